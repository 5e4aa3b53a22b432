/*
 * Dialog fragment that shows genres in a grid in one of three modes, STATE_INTRO, STATE_STORE or
 * STATE_PROFILE, read from the STATE_BUNDLE argument. setState stores the mode before creation and
 * onCreate reads it. onCreateView then inflates and themes the layout, sets cancelability, texts
 * and listeners from the mode, subscribes to bus events, observes the view model and starts
 * loadGenres. Rx subscriptions gather in disposables and bus jobs in subscriptions, and onDestroy
 * releases both.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.android.schedulers.AndroidSchedulers;

import ir.zennetro.mybook.databinding.DialogFragmentSelectInterestBinding;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment$configureData$3$1;
import ir.zennetro.mybook.selectgenre.SelectGenreViewModel;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class SelectInterestDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView; each method that reads it throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public DialogFragmentSelectInterestBinding binding;
    public EventFlowBus eventFlowBus;
    public GenreListAdapter selectGenreAdapter;
    /**
     * Used as a GridLayoutManager by onConfigurationChanged, which throws if it is still null.
     */
    public SelectGenreDialogFragment$configureData$3$1 manager;
    public GenreListResponse themeHolder;
    public BackDelegate navigator;
    public boolean pendingRegister;
    /**
     * Defaults to STATE_INTRO and is replaced in onCreate. A string other than the three known
     * modes leaves cancelability, button text and subtitle untouched.
     */
    public String state = "STATE_INTRO";

    public final Lazy viewModelLazy;

    /**
     * Each loadGenres call adds its observer here; disposing in onDestroy stops a late result from
     * reaching the destroyed fragment.
     */
    public final DisposableBag disposables;
    /**
     * True until the first onCreateDialog, so the window animation is set only on the first dialog
     * and not on dialogs recreated later.
     */
    public boolean firstShow;
    /**
     * Keeps the bus collect jobs started in onCreateView; onDestroy calls runPendingJobs on it.
     */
    public final DelegatingAdapter subscriptions;

    /**
     * Hides the list, the bottom register area and the progress bar, and shows the empty view. It
     * throws if called before onCreateView has set binding.
     */
    public static final void showEmptyState(SelectInterestDialogFragment fragment) {
        DialogFragmentSelectInterestBinding binding = fragment.binding;
        if (binding != null) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.registerInterestRoot.setVisibility(View.GONE);
            binding.progressbar.setVisibility(View.GONE);
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final CharSequence getTitle() {
        return "";
    }

    /**
     * kotlin.Lazy creates the view model on first access and returns that same instance
     * afterwards.
     */
    public final SelectGenreViewModel getViewModel() {
        return (SelectGenreViewModel) this.viewModelLazy.getValue();
    }

    // Loads the genres on the io scheduler and delivers the result on the main thread.
    public final void loadGenres() {
        // The result is discarded, but the call still forces the view model to be created before
        // the load starts.
        getViewModel();
        LoadGenresCallable callable = new LoadGenresCallable();
        CallableSingle single = new CallableSingle(callable, 0);
        TaskScheduler ioScheduler = SchedulerProvider.ioScheduler;
        // A null io scheduler fails here, before anything is subscribed.
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        ScheduledFlowable scheduledFlowable = new ScheduledFlowable(single, ioScheduler, 1);
        TaskScheduler scheduler = AndroidSchedulers.mainThread();
        Deferred observable = new ScheduledFlowable(scheduledFlowable, scheduler, 0);
        SelectGenreLambda onSuccess = new SelectGenreLambda(this, 5);
        ConsumerAdapter consumer = new ConsumerAdapter(17, onSuccess);
        ErrorCallback errorConsumer = ThemeManager.errorConsumer;
        CallbackObserver observer = new CallbackObserver(consumer, errorConsumer);
        // Subscribing starts the load. Success values go to the SelectGenreLambda built with 5 and
        // errors to the shared ThemeManager.errorConsumer. Repeated calls each add another
        // observer to disposables.
        observable.subscribe(observer);
        this.disposables.add(observer);
    }

    /**
     * Rebuilds the grid for the new configuration: new span count, fresh item decoration, rebound
     * items and a new register button width.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        DialogFragmentSelectInterestBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GridLayoutManager manager = this.manager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        FragmentActivity activity = this.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
        // The span count must be set before the decoration is built, because the decoration is
        // given the count read back from the manager below.
        manager.setSpanCount(new ScreenMetrics(activity).spanCount());
        DialogFragmentSelectInterestBinding dialogFragmentSelectInterestBinding = this.binding;
        if (dialogFragmentSelectInterestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every old decoration is removed first; otherwise each configuration change would stack
        // another GenreItemDecoration on top of the old ones.
        while (dialogFragmentSelectInterestBinding.recyclerView.getItemDecorationCount() > 0) {
            dialogFragmentSelectInterestBinding.recyclerView.removeItemDecorationAt(0);
        }
        RecyclerView recyclerView = binding.recyclerView;
        FragmentActivity activity2 = this.activity;
        Intrinsics.checkNotNullExpressionValue(activity2, "activity");
        GridLayoutManager gridLayoutManager = this.manager;
        if (gridLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        int spanCount2 = gridLayoutManager.getSpanCount();
        recyclerView.addItemDecoration(new GenreItemDecoration(activity2, spanCount2));
        RecyclerView.Adapter adapter = this.selectGenreAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectGenreAdapter");
            throw null;
        }
        // Rebinds every item after the span change.
        adapter.notifyDataSetChanged();
        DialogFragmentSelectInterestBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // In landscape the button is fixed at 400 dp converted to pixels. Otherwise -1, which is
        // ViewGroup.LayoutParams.MATCH_PARENT, makes it fill the width.
        if (DeviceUtils.isLandscape(this.activity)) {
            binding2.registerInterest.getLayoutParams().width = DeviceUtils.dpToPx(400.0F, this.activity);
        } else {
            binding2.registerInterest.getLayoutParams().width = -1;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            // With no arguments the field keeps STATE_INTRO, and a bundle without the key also
            // gives STATE_INTRO through the default value.
            String string = arguments.getString("STATE_BUNDLE", "STATE_INTRO");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.state = string;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // Only the first dialog created gets the window animation, and only when it has a window.
        // A dialog recreated later, for example after rotation, appears without it.
        if (this.firstShow) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes;
            if (window != null) {
                attributes = window.getAttributes();
            } else {
                attributes = null;
            }
            if (attributes != null) {
                attributes.windowAnimations = 2132017399;
            }
            this.firstShow = false;
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater info, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(info, "inflater");
        // The inflater parameter is only null-checked; the layout is inflated from
        // getLayoutInflater() instead.
        DialogFragmentSelectInterestBinding view = DialogFragmentSelectInterestBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        this.binding = view;
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        DialogFragmentSelectInterestBinding themed = this.binding;
        if (themed == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        themed.getRoot().setBackground(theme.getBackgroundDrawable(activity));
        themed.frame.setBackground(theme.getBackgroundDrawable(activity));
        themed.actionBar1.actionBarRightArrow.setColorFilter(theme.getIconColor(activity));
        themed.actionBar1.actionBarTitle.setTextColor(theme.getActionBarTitleColor(activity));
        themed.actionBar2.actionBarLeftClose.setColorFilter(theme.getIconColor(this.getContext()));
        themed.actionBar2.txtTitle.setTextColor(theme.getTitleColor(activity));
        themed.actionBar2.txtSubTitle.setTextColor(theme.getSubtitleColor(activity));
        themed.registerInterestRoot.setBackgroundColor(theme.getBottomBarColor(activity));
        themed.registerInterest.setBackground(theme.getButtonBackground(activity));
        String str5 = this.state;
        // Intro mode is not cancelable, so back or an outside tap cannot dismiss it; store and
        // profile modes are.
        switch (str5.hashCode()) {
            case 308631411:
                if (str5.equals("STATE_STORE")) {
                    this.setCancelable(true);
                }
                break;
            case 1816889275:
                if (str5.equals("STATE_PROFILE")) {
                    this.setCancelable(true);
                }
                break;
            case 299222270:
                if (str5.equals("STATE_INTRO")) {
                    this.setCancelable(false);
                }
                break;
        }

        DialogFragmentSelectInterestBinding bind = this.binding;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewCompat.setElevation(bind.actionBar1.actionBarRightArrow, 4.0f);
        // The register button starts disabled and nothing in this method enables it.
        bind.registerInterest.setEnabled(false);
        // Only the second action bar is shown, though the first one's arrow is still styled and
        // given a listener.
        bind.actionBar1.getRoot().setVisibility(View.GONE);
        bind.actionBar2.getRoot().setVisibility(View.VISIBLE);
        bind.actionBar2.txtTitle.setText(activity.getString(2131952478));
        String string5 = this.state;
        // Profile and store share one button text and intro uses another. Profile hides the
        // subtitle, while store and intro show the same subtitle.
        switch (string5.hashCode()) {
            case 1816889275:
                if (string5.equals("STATE_PROFILE")) {
                    bind.registerInterest.setText(activity.getString(2131952842));
                    bind.actionBar2.txtSubTitle.setVisibility(View.GONE);
                }
                break;
            case 308631411:
                if (string5.equals("STATE_STORE")) {
                    bind.registerInterest.setText(activity.getString(2131952842));
                    bind.actionBar2.txtSubTitle.setText(activity.getString(2131952476));
                    bind.actionBar2.txtSubTitle.setVisibility(View.VISIBLE);
                }
                break;
            case 299222270:
                if (string5.equals("STATE_INTRO")) {
                    bind.registerInterest.setText(activity.getString(2131952843));
                    bind.actionBar2.txtSubTitle.setText(activity.getString(2131952476));
                    bind.actionBar2.txtSubTitle.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Each listener gets this fragment and an index from 0 to 3, one for each clickable view:
        // arrow, close, retry and register.
        bind.actionBar1.actionBarRightArrow.setOnClickListener(new SelectInterestClickListener(this, 0));
        bind.actionBar2.actionBarLeftClose.setOnClickListener(new SelectInterestClickListener(this, 1));
        bind.firstPageErrorRetryBtn.setOnClickListener(new SelectInterestClickListener(this, 2));
        bind.registerInterest.setOnClickListener(new SelectInterestClickListener(this, 3));
        // Bus subscriptions are made only if eventFlowBus has been set. Logged-in and session
        // events go to separate SelectGenreLambda instances, and each collect job is kept in
        // subscriptions.
        EventFlowBus bus = this.eventFlowBus;
        DelegatingAdapter subscriptions = this.subscriptions;
        if (bus != null) {
            if (bus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventFlowBus");
                throw null;
            }
            subscriptions.addJob(bus.events(AccountLoggedInEvent.class).collect(new SelectGenreLambda(this, 1)));
        }
        EventFlowBus bus2 = this.eventFlowBus;
        if (bus2 != null) {
            if (bus2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventFlowBus");
                throw null;
            }
            subscriptions.addJob(bus2.events(SessionEvent.class).collect(new SelectGenreLambda(this, 2)));
        }
        // Both view-model streams are observed with this fragment as the lifecycle owner, and the
        // load starts only after both observers are attached.
        getViewModel().genres.observe(this, new LambdaObserver(new SelectGenreLambda(this, 3)));
        getViewModel().status.observe(this, new LambdaObserver(new SelectGenreLambda(this, 4)));
        this.loadGenres();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposal comes first, so an in-flight genre load cannot call back after this point. Then
        // the bus jobs held in subscriptions are run.
        this.disposables.dispose();
        this.subscriptions.runPendingJobs();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Set again on every resume; a Dialog keeps a single OnKeyListener, so this replaces
            // any earlier one.
            dialog.setOnKeyListener(new AppLifecycleListener2(this, 3));
        }
    }

    /**
     * Replaces the whole arguments bundle, and onCreate reads the mode only from it, so this must
     * be called before the fragment is created. Fragment.setArguments also throws once the
     * fragment is added and its state is saved.
     */
    public final void setState(String state) {
        Bundle bundle = new Bundle();
        bundle.putString("STATE_BUNDLE", state);
        setArguments(bundle);
    }

    /**
     * Builds the view-model Lazy without creating the view model; the owner, store, extras and
     * factory producers are used only when getViewModel first needs the instance.
     */
    public SelectInterestDialogFragment() {
        super();
        this.state = "STATE_INTRO";
        FragmentProducer fragmentProducer = new FragmentProducer(this, 16);
        Lazy ownerLazy = Preconditions2.lazy(new OwnerProducer(fragmentProducer, 10));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, ClassReferences.get(SelectGenreViewModel.class),
                new ViewModelStoreProducer(ownerLazy, 8), new SelectInterestExtrasProducer(ownerLazy),
                new SelectInterestFactoryProducer(this, ownerLazy));
        this.disposables = new DisposableBag(0);
        this.firstShow = true;
        this.subscriptions = new DelegatingAdapter();
    }
}
