/*
 * Shows the reading-time screen: a header with a title and a theme-dependent logo, and a
 * ReadingTimeView built lazily with three view models scoped to this fragment. The primary action
 * only sets pendingRefresh. The secondary action either posts every offline book to the desk on an
 * IO thread and closes, or, with no offline books and a pending refresh, refreshes the view and
 * closes. The header item ids built in createHeaderItems are the ids that onActionClicked handles.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import carbon.widget.FrameLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel;
import ir.zennetro.presentation.TextView;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class ReadingTimeFragment extends MservicesFragment implements ActionCallback3, ScrollablePage {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Set by onPrimaryAction and cleared by onSecondaryAction after it refreshes and closes; it
     * matters only when there are no offline books.
     */
    public boolean pendingRefresh;
    /**
     * Becomes non-null on the first onCreateView, and that is what stops the subscriptions from
     * being made again.
     */
    public Subscription2 subscription;
    public ConnectivityMonitor connectivityMonitor;
    public ReadingTimeViewModel readingTimeViewModel;
    public EventFlowBus eventBus;
    public ImageView logoView;
    /**
     * True when the current theme was a ThemeResources at header build time; it picks darkLogo
     * over logo_new.
     */
    public boolean useDarkLogo;
    /**
     * Cached by createReadingTimeView and null while reading time is off; each method here checks
     * it before use.
     */
    public ReadingTimeView readingTimeView;
    /**
     * Glide target that receives the header logo drawable.
     */
    public final ImageTargetCallback scrollListener = new ImageTargetCallback(this, 1);

    @Override
    public final boolean hasDividers() {
        return false;
    }

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final CharSequence getSubtitle() {
        return null;
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    @Override
    public final boolean isToolbarVisible() {
        return false;
    }

    /**
     * Differs from DEFAULT_REQUEST_CODE, which is the value clearCurrentCallback puts back into
     * currentRequestCode.
     */
    @Override
    public final int getRequestCode() {
        return 17;
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These subscriptions are made on the first view creation only. Only the logged-out one is
        // kept in subscription.
        if (this.subscription == null) {
            this.eventBus.observe(RefreshedEvent.class)
                    .subscribe(new ReadingTimeListener(this, 0));

            this.subscription = this.eventBus.observe(LoggedOutColdEvent.class)
                    .subscribe(new ReadingTimeListener(this, 1));
        }

        // Unlike the subscriptions above, this runs on every view creation once the reading view
        // exists.
        if (this.readingTimeView != null) {
            readingTimeView.observeDeskEvents();
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onPrimaryAction() {
        // Only recorded here; onSecondaryAction acts on it when no offline books exist.
        pendingRefresh = true;
    }

    @Override
    public final void onSecondaryAction() {
        Context context = requireContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the count is used here; the ids are fetched again from the view model's application
        // below.
        int length = AppUtils3.getOfflineBookIds(context).length;
        // For example, three offline ids give three ReadingDeskBodyItem entries, each tagged
        // "Add", in one DeskBooksRequest. The fragment closes in this branch even when the view or
        // view model is missing, in which case nothing is posted.
        if (length != 0) {
            if (this.readingTimeView != null) {
                ReadingTimeViewModel viewModel = this.readingTimeViewModel;
                if (viewModel != null) {
                    ArrayList<ReadingDeskBodyItem> deskBodyItems = new ArrayList<>();

                    // Add all offline books to the desk
                    for (int offlineBookId : AppUtils3.getOfflineBookIds(viewModel.application)) {
                        deskBodyItems.add(new ReadingDeskBodyItem(offlineBookId, "Add"));
                    }

                    DeskBooksRequest deskBooksRequest = new DeskBooksRequest(deskBodyItems);
                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread to SyncViewModelCallback; closeFragment below does not wait for it.
                    new MapObservable(viewModel.apiProvider.getApiService().postDeskBooks(deskBooksRequest),
                            new FunctionWrapper(15, CompletionHandler.ARITY_6))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CallbackObserver2(new SyncViewModelCallback(viewModel), new FunctionWrapper(16, CompletionHandler.ARITY_7)));
                }
            }
            closeFragment();
        } else if (pendingRefresh) {
            stopReadingTime();
            closeFragment();
            pendingRefresh = false;
        }
    }

    @Override
    public final void onStop() {

        super.onStop();
        // Casting requires the host to be a MainActivity; a null slider holder is skipped.
        SliderBannerHolder sliderBannerHolder = ((MainActivity) this.activity).sliderHolder;
        if (sliderBannerHolder != null) {
            sliderBannerHolder.saveResumePosition(true);
        }
        // The loading dialog is dismissed only once the reading view has been built.
        if (readingTimeView != null) {
            this.activity.dismissLoadingDialog();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        startReadingTime();
    }

    @Override
    public final void stopReadingTime() {
        // onSecondaryAction calls this before closing; nothing happens unless the view exists and
        // its layout is attached.
        if (this.readingTimeView != null) {
            ReadingTimeView readingTimeView = this.readingTimeView;
            if (readingTimeView.isLayoutAttached()) {
                readingTimeView.refreshViews();
            }
        }
    }

    @Override
    public final View createReadingTimeView() {
        // Returns null when the config hides reading time or reading is disabled; otherwise it
        // returns the cached view, or builds and caches one.
        if (SessionConfig.getConfig().readingTimeShow) {
            if (AppUtils.isReadingEnabled() && this.readingTimeView != null) {
                return this.readingTimeView;
            } else {
                if (AppUtils.isReadingEnabled()) {


                    // Casting requires the host to be an AudioPlayerActivity; it serves as both
                    // the view's context and its parent activity.
                    AudioPlayerActivity parentActivity = (AudioPlayerActivity) this.activity;

                    // Each ViewModelProvider(this) scopes the model to this fragment, so later
                    // calls get back the same instances.
                    ReadingDeskViewModel readingDeskViewModel = new ViewModelProvider(this).get(ReadingDeskViewModel.class);
                    ReadingReportViewModel readingReportViewModel = new ViewModelProvider(this).get(ReadingReportViewModel.class);
                    // Also kept in the field, because onSecondaryAction posts desk books through
                    // it.
                    this.readingTimeViewModel = new ViewModelProvider(this).get(ReadingTimeViewModel.class);
                    ReadingTimeViewModel readingTimeViewModel = this.readingTimeViewModel;

                    Intrinsics.checkNotNullParameter(parentActivity, "parentActivity");
                    Intrinsics.checkNotNullParameter(readingTimeViewModel, "readingTimeViewModel");
                    Intrinsics.checkNotNullParameter(readingDeskViewModel, "readingDeskViewModel");
                    Intrinsics.checkNotNullParameter(readingReportViewModel, "readingReportViewModel");


                    ReadingTimeView readingTimeView = new ReadingTimeView(parentActivity);
                    readingTimeView.setParentActivity(parentActivity);
                    readingTimeView.readingTimeViewModel = readingTimeViewModel;
                    readingTimeView.readingDeskViewModel = readingDeskViewModel;
                    readingTimeView.readingReportViewModel = readingReportViewModel;

                    this.readingTimeView = readingTimeView;
                    return readingTimeView;
                }
            }
        }
        return null;
    }

    @Override
    public final void clearCurrentCallback() {
        this.currentCallback = null;
        this.currentRequestCode = 0;
    }

    @Override
    public final void onActionClicked(int actionId, View view) {
        super.onActionClicked(actionId, view);
        // These ids match the HeaderItem ids from createHeaderItems: 1 is the title text and 2 is
        // the logo.
        if (actionId == 1) {
            this.activity.showFragment(new MainCategoryFragment());
            // The event is logged only when AppUtils.appState is set, with the account id under
            // user_id.
            int accountId = SessionConfig.getAccountId();
            AnalyticsTracker appState = AppUtils.appState;
            if (appState != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", accountId);
                appState.logEvent(bundle, "tg_main_category");
            }
        } else if (actionId == 2) {
            this.activity.showFragment(new AboutUsFragment());
        }
    }

    @Override
    public final void onBackStackResult(BackStackResult backStackResult) {
        // The header is refreshed before the base class handles the result.
        this.activity.refreshHeader();
        super.onBackStackResult(backStackResult);
    }

    @Override
    public final ArrayList createHeaderItems() {
        TextView textView = new TextView(this.activity);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.setMargins((int) getResources().getDimension(2131166613), 0, 0, 0);
        layoutParams.gravity = 19;
        textView.setLayoutParams(layoutParams);
        textView.setText(2131951800);
        // -1 is opaque white as an ARGB int.
        textView.setTextColor(-1);
        textView.setTextSize(0, getResources().getDimension(2131166750));
        textView.setBackground(ResourcesCompat.getDrawable(requireContext().getResources(), 2131230976, requireContext().getTheme()));
        textView.setPadding((int) getResources().getDimension(2131166618), 0, (int) getResources().getDimension(2131166618), (int) getResources().getDimension(2131166615));
        MservicesActivity mservicesActivity = this.activity;
        this.logoView = new ImageView(mservicesActivity);
        // The logo is 30 dp high with a 13 dp top margin; the same 30 dp pixel height goes to
        // appendSizeParams, with width 0, to build the load string.
        int dpToPixels = DeviceUtils.dpToPixelsWithContext(30, this.activity);
        ViewGroup.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(-2, dpToPixels);
        marginLayoutParams.setMargins(0, DeviceUtils.dpToPixelsWithContext(13, this.activity), getResources().getDimensionPixelSize(2131166613), 0);
        this.logoView.setLayoutParams(marginLayoutParams);
        this.logoView.setImportantForAccessibility(2);
        this.useDarkLogo = ThemeManager.getCurrentTheme() instanceof ThemeResources;
        String str = this.useDarkLogo ? SessionConfig.getConfig().darkLogo : SessionConfig.getConfig().logo_new;
        this.logoView.setScaleType(ImageView.ScaleType.FIT_END);
        // Any exception while building or starting the Glide request is only printed; the header
        // list is still returned.
        try {
            ((GlideRequest) ((GlideRequest) DeviceUtils.getGlideRequestManager(this.activity)
                    .asDrawable())
                    .load(AppUtils.appendSizeParams(0, DeviceUtils.dpToPixelsWithContext(30, this.activity), str)))
                    .into(this.scrollListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList arrayList = new ArrayList();
        // The first int of each HeaderItem is the id that onActionClicked receives.
        arrayList.add(new HeaderItem(1, textView, 1));
        arrayList.add(new HeaderItem(2, this.logoView, 0));
        return arrayList;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so false is the value left in hasPendingInit.
        this.hasPendingInit = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the base view setup is complete before the scroll
        // listener is set.
        this.recyclerView.setOnScrollListener(new ReadingTimeScrollListener(this, this, 0));
    }
}
