package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavDeepLink;
import androidx.paging.AccessorState;
import androidx.paging.AccessorState$BlockState;
import androidx.paging.AccessorState$PendingRequest;
import androidx.paging.CachedPageEventFlow;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.LoadType;
import androidx.paging.PagingDataAdapter;
import androidx.paging.SimpleProducerScope;
import androidx.work.JobListenableFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.material.appbar.AppBarLayout;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentCommentsSubmittedListBinding;
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.zennetro.mybook.slider.IntroSliderActivity;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * One object stands for many unrelated callbacks. The type given at construction picks the branch
 * in each method, and target is cast to the class that branch expects, so a mismatched type and
 * target pair fails with ClassCastException only when the callback fires.
 */
public final class MultiCallback extends LambdaBase implements ValueFunction {
    public final int type;
    public final Object target;

    /**
     * Types with no case of their own fall to the default branches, which cast target to yet other
     * classes.
     */
    public MultiCallback(Object obj, int i) {
        super(1);
        this.type = i;
        this.target = obj;
    }

    /**
     * This serves types 19 and 21. Type 19 expects a DeskBookView target and any other type a
     * ReadingDeskBookHolder. A success without a comment, or a failure without a message, shows
     * nothing, but loading is still hidden.
     */
    public final void onEvent(CommentResultEvent event) {
        Object owner = this.target;
        switch (this.type) {
            case 19:
                Preconditions2.checkNotNullParameter(event, "event");
                if (event.success) {
                    CommentModel commentModel = event.comment;
                    if (commentModel != null) {
                        DeskBookView deskBookView = (DeskBookView) owner;
                        int state = DeskBookView.DEFAULT_STATE;
                        DialogFragment dialog = new RateBookDialogFragment(deskBookView.book, commentModel, deskBookView.rateDialogCallback, deskBookView.bookActionsCallback);
                        // Not cancelable, so back presses and outside taps cannot dismiss the
                        // rating dialog.
                        dialog.setCancelable(false);
                        dialog.show(deskBookView.activity.getSupportFragmentManager(), "DeskRateBookTag");
                    }
                } else {
                    String str = event.message;
                    if (str != null) {
                        BaseActivityView activityView = (DeskBookView) owner;
                        DialogManager dialogManager = DialogManager.INSTANCE;
                        int state = DeskBookView.DEFAULT_STATE;
                        MainActivity activity = activityView.activity;
                        Preconditions2.checkNotNullExpressionValue(activity, "access$getActivity$p$s-660027434(...)");
                        dialogManager.showMessage(activity, str);
                        DialogManager.dismiss();
                    }
                }
                // The subscription is cancelled after either outcome, and only on the DeskBookView
                // path.
                DeskBookView deskBookView = (DeskBookView) owner;
                Subscription2 subscription2 = deskBookView.subscription;
                if (subscription2 != null) {
                    Preconditions2.cancel(subscription2);
                }
                deskBookView.activity.hideLoading();
                return;
            default:
                Preconditions2.checkNotNullParameter(event, "event");
                if (event.success) {
                    CommentModel commentModel = event.comment;
                    if (commentModel != null) {
                        ReadingDeskBookHolder readingDeskBookHolder = (ReadingDeskBookHolder) owner;
                        int state = ReadingDeskBookHolder.DEFAULT_STATE;
                        readingDeskBookHolder.getClass();
                        BookWrapper item = readingDeskBookHolder.book;
                        // Reading an unset item throws here rather than passing null into the
                        // dialog.
                        if (item == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        DialogFragment dialog = new RateBookDialogFragment(item, commentModel, readingDeskBookHolder.rateDialogCallback, readingDeskBookHolder.bookActionsCallback);
                        dialog.setCancelable(false);
                        dialog.show(readingDeskBookHolder.activity.getSupportFragmentManager(), "ShowDeskRateBookDialogTag");
                    }
                } else {
                    String str = event.message;
                    if (str != null) {
                        ReadingDeskBookHolder readingDeskBookHolder = (ReadingDeskBookHolder) owner;
                        DialogManager.INSTANCE.showMessage(readingDeskBookHolder.activity, str);
                        DialogManager.dismiss();
                    }
                }
                ((ReadingDeskBookHolder) owner).activity.hideLoading();
                return;
        }
    }

    /**
     * This serves types 14 and 24. Type 14 expects a SubmittedCommentsFragment, and any other type
     * expects a TransactionFragment.
     */
    public final void onLoadStatesChanged(CombinedLoadStates loadStates) {
        // VISIBLE (0) by default; it becomes GONE (8) only when the adapter is empty.
        int visibility = 0;
        Object owner = this.target;
        switch (this.type) {
            case 14:
                Preconditions2.checkNotNullParameter(loadStates, "loadStates");
                LoadState prepend = loadStates.getSource().getPrepend();
                // Loading is cleared only when both prepend and refresh are NotLoading. Prepend
                // Loading, or any other state, leaves it as it is.
                if (prepend instanceof LoadState.NotLoading) {
                    if (loadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
                        SubmittedCommentsFragment commentsFragment = (SubmittedCommentsFragment) owner;
                        int state = SubmittedCommentsFragment.DEFAULT_STATE;
                        commentsFragment.setLoading(false);
                        return;
                    }
                    return;
                } else if (prepend instanceof LoadState.Loading) {
                    return;
                } else {
                    if (prepend instanceof LoadState.Error) {
                        SubmittedCommentsFragment fragment = (SubmittedCommentsFragment) owner;
                        int state = SubmittedCommentsFragment.DEFAULT_STATE;
                        FooterItemBinding footerItemBinding = FooterItemBinding.inflate(LayoutInflater.from(fragment.getActivity()));
                        Preconditions2.checkNotNullExpressionValue(footerItemBinding, "inflate(...)");
                        FragmentCommentsSubmittedListBinding fragmentCommentsSubmittedListBinding = fragment.binding;
                        Preconditions2.checkNotNull(fragmentCommentsSubmittedListBinding);
                        // The footer is added before the set is cloned, so the clone and applyTo
                        // find it among the root's children.
                        fragmentCommentsSubmittedListBinding.getRoot().addView(footerItemBinding.getRoot());
                        View root = footerItemBinding.getRoot();
                        Preconditions2.checkNotNullExpressionValue(root, "getRoot(...)");
                        ConstraintSet clone = new ConstraintSet();
                        FragmentCommentsSubmittedListBinding fragmentCommentsSubmittedListBinding2 = fragment.binding;
                        Preconditions2.checkNotNull(fragmentCommentsSubmittedListBinding2);
                        clone.clone(fragmentCommentsSubmittedListBinding2.getRoot());
                        // Sides 3, 4, 2 and 1 are TOP, BOTTOM, RIGHT and LEFT. The footer is
                        // pinned to all four edges of the root, so it covers the list area.
                        clone.connect(root.getId(), 3, fragmentCommentsSubmittedListBinding2.getRoot().getId(), 3, 0);
                        clone.connect(root.getId(), 4, fragmentCommentsSubmittedListBinding2.getRoot().getId(), 4, 0);
                        clone.connect(root.getId(), 2, fragmentCommentsSubmittedListBinding2.getRoot().getId(), 2, 0);
                        clone.connect(root.getId(), 1, fragmentCommentsSubmittedListBinding2.getRoot().getId(), 1, 0);
                        clone.applyTo(fragmentCommentsSubmittedListBinding2.getRoot());
                        footerItemBinding.getRoot().setBackgroundColor(ThemeManager.getInstance().getThemeSize2(fragment.getActivity()));
                        footerItemBinding.message.setTextColor(ThemeManager.getInstance().getThemeSize114(fragment.getActivity()));
                        footerItemBinding.icon.setImageDrawable(ThemeManager.getInstance().getThemeIcon58(fragment.getActivity()));
                        footerItemBinding.retry.setOnClickListener(new ClickHandler(12, (Object) footerItemBinding, (Object) fragment));
                        return;
                    }
                    return;
                }
            default:
                Preconditions2.checkNotNullParameter(loadStates, "loadState");
                TransactionFragment transactionFragment = (TransactionFragment) owner;
                // Views are toggled only once append has reached the end of pagination; before
                // that they keep their current visibility.
                if (loadStates.getAppend().getEndOfPaginationReached()) {
                    int state = TransactionFragment.DEFAULT_STATE;
                    View emptyListView = transactionFragment.getBinding().srlEmptyList;
                    Preconditions2.checkNotNullExpressionValue(emptyListView, "srlEmptyList");
                    PagingDataAdapter adapter = transactionFragment.themeListener;
                    // An empty adapter shows the empty view and hides the app bar and transaction
                    // list. One item or more does the reverse.
                    emptyListView.setVisibility(adapter.getItemCount() < 1 ? 0 : 8);
                    AppBarLayout appBarLayout = transactionFragment.getBinding().appbar;
                    Preconditions2.checkNotNullExpressionValue(appBarLayout, "appbar");
                    appBarLayout.setVisibility(adapter.getItemCount() > 0 ? 0 : 8);
                    View transactionView = transactionFragment.getBinding().nsvTransaction;
                    Preconditions2.checkNotNullExpressionValue(transactionView, "nsvTransaction");
                    if (adapter.getItemCount() <= 0) {
                        visibility = 8;
                    }
                    transactionView.setVisibility(visibility);
                    return;
                }
                return;
        }
    }

    /**
     * Completion handler: a null error means the work ended normally.
     */
    public final void invoke(Throwable error) {
        switch (this.type) {
            case 0:
                if (error != null) {
                    // The failure is published downstream before the file's active entry is
                    // released.
                    MutableValueFlow downstreamFlow = ((SingleProcessDataStore) this.target).downstreamFlow;
                    ErrorState errorState = new ErrorState(error);
                    ((ValueFlowImpl) downstreamFlow).update(errorState);
                }
                SingleProcessDataStore.Companion companion = SingleProcessDataStore.Companion;
                Object lock = companion.getActiveFilesLock$datastore_core();
                SingleProcessDataStore dataStore = (SingleProcessDataStore) this.target;
                // The active-files set is shared across instances and guarded by this lock.
                // Removing the path lets a new store be opened for the same file.
                synchronized (lock) {
                    companion.getActiveFiles$datastore_core().remove(dataStore.getFile().getAbsolutePath());
                }
                return;
            // Types 4, 5, 10 and 11 ignore the error and run the same teardown whether it is null
            // or not.
            case 4:
                ((CachedPageEventFlow) this.target).mutableSharedSrc.emit(null);
                return;
            case 5:
                ((SimpleProducerScope) this.target).close(null);
                return;
            case 10:
                ((Subscription2) this.target).cancel(null);
                return;
            case 11:
                ((CancellableTask) ((Cancellable) this.target)).cancel(null);
                return;
            case 12:
                Object futureOwner = this.target;
                // Normal completion requires the underlying future to be done already; otherwise
                // IllegalArgumentException is thrown. A CancellationException cancels it with
                // interruption. Any other error is unwrapped one level, so a wrapper with cause X
                // sets X, and an error with no cause sets itself.
                if (error == null) {
                    if (!((JobListenableFuture) futureOwner).underlying.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (error instanceof CancellationException) {
                    ((JobListenableFuture) futureOwner).underlying.cancel(true);
                } else {
                    SettableFuture future = ((JobListenableFuture) futureOwner).underlying;
                    Throwable cause = error.getCause();
                    future.setException(cause != null ? cause : error);
                }
                return;
            case 17:
                BaseViewModel viewModel = (InvitationHistoryViewModel) this.target;
                String message;
                // A null error or null message becomes "", so errorMessage always receives a
                // non-null value.
                if (error == null || (message = error.getMessage()) == null) {
                    message = "";
                }
                viewModel.getClass();
                viewModel.errorMessage.setValue(message);
                return;
            default:
                ((ReadingDeskViewModel) this.target).events.post(new DeskBookResponseEvent(false, 0));
                error.printStackTrace();
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        boolean matches = true;
        Object owner = this.target;
        Sentinel unit = Sentinel.INSTANCE;
        // the type picks which of the bundled callbacks this instance stands for
        switch (this.type) {
            case 0:
                invoke((Throwable) p0);
                return unit;
            case 1:
                Map.Entry entry = (Map.Entry) p0;
                Preconditions2.checkNotNullParameter(entry, "entry");
                // Type 1 checks the transition name of the entry's view against the collection
                // held in target.
                return MAX_NUMBER.contains((Iterable) (Collection) owner, ViewCompat.getTransitionName((View) entry.getValue()));
            case 2:
                String key = (String) p0;
                Preconditions2.checkNotNullParameter(key, "key");
                // True when the key is not one of the deep link's argument names.
                return Boolean.valueOf(!((NavDeepLink) owner).getArgumentsNames$navigation_common_release().contains(key));
            case 3:
                AccessorState$PendingRequest request = (AccessorState$PendingRequest) p0;
                Preconditions2.checkNotNullParameter(request, "it");
                // True only when the request's load type is the same as the one in target.
                if (request.getLoadType() != ((LoadType) owner)) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 4:
                invoke((Throwable) p0);
                return unit;
            case 5:
                invoke((Throwable) p0);
                return unit;
            case 6:
                List paged = (List) p0;
                Preconditions2.checkNotNullParameter(paged, "list");
                Iterable items = (Iterable) paged;
                Function fn = (Function) owner;
                // Presized from the source; elements are mapped in order, and an empty list yields
                // an empty list.
                ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(items));
                for (Object item : items) {
                    arrayList.add(fn.apply(item));
                }
                return arrayList;
            case 7:
                Reference reference = (WeakReference) p0;
                Preconditions2.checkNotNullParameter(reference, "it");
                // True when the reference is cleared or points at target. False only when it still
                // holds a different object.
                if (reference.get() != null && reference.get() != ((ds1) owner)) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 8:
                AccessorState accessorState = (AccessorState) p0;
                Preconditions2.checkNotNullParameter(accessorState, "accessorState");
                // The three states are captured before the b slots are cleared, and the decisions
                // below use only this snapshot.
                LoadState refresh = accessorState.b(LoadType.REFRESH);
                LoadState append = accessorState.b(LoadType.APPEND);
                LoadState prepend = accessorState.b(LoadType.PREPEND);
                // LoadStates takes refresh, prepend, append in that order, which differs from the
                // order they were read.
                LoadStates states = new LoadStates(refresh, prepend, append);
                boolean refreshFailed = states.getRefresh() instanceof LoadState.Error;
                int errorCount = accessorState.b.length;
                for (int i = 0; i < errorCount; i++) {
                    accessorState.b[i] = null;
                }
                // A failed refresh is the only type recorded in that case. With refresh and append
                // both in Error, target gets [REFRESH], yet APPEND is still passed to a below.
                if (refreshFailed) {
                    ((List) owner).add(LoadType.REFRESH);
                    accessorState.d(LoadType.REFRESH, AccessorState$BlockState.UNBLOCKED);
                }
                if (states.getAppend() instanceof LoadState.Error) {
                    if (!refreshFailed) {
                        ((List) owner).add(LoadType.APPEND);
                    }
                    accessorState.a(LoadType.APPEND);
                }
                if (states.getPrepend() instanceof LoadState.Error) {
                    if (!refreshFailed) {
                        ((List) owner).add(LoadType.PREPEND);
                    }
                    accessorState.a(LoadType.PREPEND);
                }
                return unit;
            case 9:
                List values = (List) p0;
                Preconditions2.checkNotNullParameter(values, "it");
                OrderedPair built = OrderedPair.FACTORY.build(values);
                ValueHolder holder = (ValueHolder) owner;
                OrderedPair current = (OrderedPair) holder.value;
                built.getClass();
                Preconditions2.checkNotNullParameter(current, "other");
                // Keeps the smaller pair, comparing first and then second. New (1,5) against
                // current (1,7) replaces it. An equal pair keeps the current one. current must be
                // non-null.
                int compared = Preconditions2.compare(built.first, current.first);
                // keep the smaller pair, ordered by first and then by second
                if ((compared == 0 ? Preconditions2.compare(built.second, current.second) : compared) < 0) {
                    holder.value = built;
                }
                return unit;
            case 10:
                invoke((Throwable) p0);
                return unit;
            case 11:
                invoke((Throwable) p0);
                return unit;
            case 12:
                invoke((Throwable) p0);
                return unit;
            case 13:
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) p0;
                Preconditions2.checkNotNullParameter(progressBar, "progressBar");
                SliderBannerHolder sliderBannerHolder = (SliderBannerHolder) owner;
                // All three old animators are cancelled before being replaced, so none keeps
                // driving the same progress bar.
                Animator autoScroll = sliderBannerHolder.autoScrollAnimator;
                if (autoScroll != null) {
                    autoScroll.cancel();
                }
                Animator indicator = sliderBannerHolder.indicatorAnimator;
                if (indicator != null) {
                    indicator.cancel();
                }
                Animator fade = sliderBannerHolder.fadeAnimator;
                if (fade != null) {
                    fade.cancel();
                }
                // Max and animated range are both 5000, over 5000 ms, which gives one progress
                // unit per millisecond.
                progressBar.setMax(5000);
                sliderBannerHolder.indicatorAnimator = SliderBannerHolder.createFloatAnimator(progressBar, "scaleX", 1.8f);
                sliderBannerHolder.fadeAnimator = SliderBannerHolder.createFloatAnimator(progressBar, "scaleY", 2.0f);
                ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 5000);
                progressAnimator.setDuration(5000L);
                // The listener is attached before start, so it sees the whole run.
                progressAnimator.addListener(new ProgressAnimatorListener(sliderBannerHolder, progressBar));
                sliderBannerHolder.autoScrollAnimator = progressAnimator;
                progressAnimator.start();
                ObjectAnimator indicatorToStart = sliderBannerHolder.indicatorAnimator;
                if (indicatorToStart != null) {
                    indicatorToStart.start();
                }
                ObjectAnimator fadeToStart = sliderBannerHolder.fadeAnimator;
                if (fadeToStart != null) {
                    fadeToStart.start();
                }
                return unit;
            case 14:
                onLoadStatesChanged((CombinedLoadStates) p0);
                return unit;
            case 15:
                Preconditions2.checkNotNullParameter((BookDetailHintEvent) p0, "it");
                BookListAdapter4 bookListAdapter = (BookListAdapter4) owner;
                // Handling the hint event sets all five book-detail hint flags at once.
                MessageFormatter.putBoolean(bookListAdapter.activity3.prefsManager.preferences, "PREFS_BD_SWIPE_VIEW_FLAG", true);
                MservicesActivity activity = bookListAdapter.activity3;
                MessageFormatter.putBoolean(activity.prefsManager.preferences, "PREFS_BD_TAGS_END_FLAG", true);
                MessageFormatter.putBoolean(activity.prefsManager.preferences, "PREFS_BD_REVIEW_END_FLAG", true);
                MessageFormatter.putBoolean(activity.prefsManager.preferences, "PREFS_BD_QUOTE_END_FLAG", true);
                MessageFormatter.putBoolean(activity.prefsManager.preferences, "PREFS_BD_SCROLL_END_FLAG", true);
                return unit;
            case 16:
                Preconditions2.checkNotNullParameter((RefreshEvent) p0, "it");
                BaseObserverFragment observerFragment = (ObserverFragment) owner;
                int defaultValue = ObserverFragment.DEFAULT_VALUE;
                observerFragment.refresh();
                return unit;
            case 17:
                invoke((Throwable) p0);
                return unit;
            case 18:
                // p0 is an index into the current list. An out-of-range index throws only after
                // every item has already been deselected.
                int pos = ((Number) p0).intValue();
                SelectableListAdapter listAdapter = (SelectableListAdapter) owner;
                Iterator itemIterator = listAdapter.getCurrentList().iterator();
                while (itemIterator.hasNext()) {
                    ((SelectableItem) itemIterator.next()).selected = false;
                }
                ((SelectableItem) listAdapter.getCurrentList().get(pos)).selected = true;
                // The items are changed in place and no new list is submitted, so the whole set is
                // redrawn.
                listAdapter.notifyDataSetChanged();
                Object currentItem = listAdapter.getCurrentList().get(pos);
                Preconditions2.checkNotNullExpressionValue(currentItem, "get(...)");
                listAdapter.onItemSelected.invoke(currentItem);
                return unit;
            case 19:
                onEvent((CommentResultEvent) p0);
                return unit;
            case 20:
                Preconditions2.checkNotNullParameter((LoggedOutColdEvent) p0, "it");
                ReadingTimeView readingTimeView = (ReadingTimeView) owner;
                // On logout, every desk book is taken off the desk in storage and the adapter is
                // cleared. The reminder is then reset to its default and marked inactive.
                ReadingDeskController readingDeskController = ReadingTimeView.readingDeskControllerOf(readingTimeView);
                List list = readingDeskController.deskBooksList;
                // Reading the list before it is set throws instead of skipping the cleanup.
                if (list == null) {
                    Preconditions2.throwUninitializedPropertyAccessException("deskBooksList");
                    throw null;
                }
                ReadingDeskViewModel deskViewModel = readingDeskController.viewModel;
                deskViewModel.getClass();
                Iterator bookIterator = list.iterator();
                while (bookIterator.hasNext()) {
                    deskViewModel.deskStorage.setOnDesk(((BookWrapper) bookIterator.next()).getId(), false);
                }
                BaseRecyclerAdapter deskBookAdapter = readingDeskController.deskAdapter;
                if (deskBookAdapter != null) {
                    deskBookAdapter.clear();
                }
                ReadingReminderController readingReminderController = ReadingTimeView.readingReportControllerOf(readingTimeView);
                View parentLayout = readingReminderController.parentLayout;
                Context contextDef = parentLayout.getContext();
                Preconditions2.checkNotNullExpressionValue(contextDef, "getContext(...)");
                ReadingReportViewModel reportViewModel = readingReminderController.viewModel;
                reportViewModel.updateDefaultAlarm(contextDef, false);
                Context context = parentLayout.getContext();
                Preconditions2.checkNotNullExpressionValue(context, "getContext(...)");
                RealmBookRepository repository = reportViewModel.readingStorage;
                Preconditions2.checkNotNullParameter(repository, "dbRepository");
                ReminderWrapper reminder = repository.getReminder();
                // The default reminder is 20:00, non-repeating, with no repeat days.
                reminder.setHour(20);
                reminder.setMinute(0);
                reminder.setTitle("\u0648\u0642\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u0634\u062f. \u06a9\u062a\u0627\u0628\u200c\u0647\u0627 \u0631\u0648\u06cc \u0645\u06cc\u0632 \u0645\u0637\u0627\u0644\u0639\u0647 \u0645\u0646\u062a\u0638\u0631\u062a \u0647\u0633\u062a\u0646\u062f.");
                reminder.setRepeatingDays(null);
                reminder.setRepeating(false);
                repository.updateReminder(reminder);
                // The preference file name, leading space included, must match exactly wherever
                // this flag is read.
                context.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", 0).edit().putBoolean("keyFirstReminderSet", false).apply();
                AppUtils4.saveReminderActive(context, false);
                return unit;
            case 21:
                onEvent((CommentResultEvent) p0);
                return unit;
            case 22:
                invoke((Throwable) p0);
                return unit;
            case 23:
                LoginState event = (LoginState) p0;
                // Success and failure are forwarded on the event bus. A success must carry a
                // String payload, and no other state posts anything.
                if (event instanceof LoginSuccess) {
                    IntroSliderActivity introSliderActivity = (IntroSliderActivity) owner;
                    introSliderActivity.getEventFlowBus().post(new LoginSucceededEvent((String) ((LoginSuccess) event).data));
                } else if (event instanceof LoginFailure) {
                    ((IntroSliderActivity) owner).getEventFlowBus().post(new LoginFailedEvent(((LoginFailure) event).message));
                } else if (event instanceof LoginLoading) {
                    if (((LoginLoading) event).loading) {
                        IntroSliderActivity sliderActivity = (IntroSliderActivity) owner;
                        int index = IntroSliderActivity.DEFAULT_INDEX;
                        sliderActivity.getClass();
                    } else {
                        ((IntroSliderActivity) owner).isDestroyed();
                    }
                }
                return unit;
            case 24:
                onLoadStatesChanged((CombinedLoadStates) p0);
                return unit;
            case 25:
                BookRequest3 bookRequest = (BookRequest3) p0;
                Preconditions2.checkNotNullParameter(bookRequest, "it");
                AudioPlayerActivity playerActivity = (AudioPlayerActivity) owner;
                AudioPlayerService audioPlayerService = playerActivity.audioService;
                // The service must be bound here; a null service throws before any check.
                Preconditions2.checkNotNull(audioPlayerService);
                BookWrapper bookWrapper = audioPlayerService.activeBook;
                // Acts only when a book is active and commands are enabled. A borrow check is
                // scheduled after 1500 ms when the request is active, not audio, and the current
                // book is borrowed.
                if (bookWrapper != null && AudioPlayerService.commandsEnabled) {
                    BookType audioType = BookType.TYPE_AUDIO;
                    if (bookRequest.bookType != audioType && bookRequest.active && bookWrapper.isBorrowed()) {
                        UiScheduler.runDelayed(1500L, new BorrowCheckTask(playerActivity, null));
                    }
                }
                return unit;
            case 26:
                ThemeProvider appTheme = (ThemeProvider) p0;
                Preconditions2.checkNotNullParameter(appTheme, "appTheme");
                ThemedFragment themedFragment = (ThemedFragment) owner;
                int themeState = ThemedFragment.DEFAULT_STATE;
                themedFragment.getClass();
                // The theme is stored before applyTheme so that the call reads the new value.
                themedFragment.appTheme = appTheme;
                themedFragment.applyTheme();
                return unit;
            case 27:
                PlaybackController playbackController = (PlaybackController) p0;
                PlaybackControllerHost host = (PlayerFragment) owner;
                // A null controller throws before the host is touched.
                Preconditions2.checkNotNull(playbackController);
                host.setPlaybackController(playbackController);
                return unit;
            case 28:
                {
                    ReloadEvent reloadEvent = (ReloadEvent) p0;
                    // Type 28 refreshes a RefreshableListFragment. Any other type reloads a
                    // ReloadableListFragment.
                    switch (this.type) {
                        case 28:
                            {
                                Preconditions2.checkNotNullParameter(reloadEvent, "it");
                                RefreshableListFragment refreshableFragment = (RefreshableListFragment) owner;
                                int state = RefreshableListFragment.DEFAULT_STATE;
                                refreshableFragment.refresh();
                                break;
                            }
                        default:
                            {
                                Preconditions2.checkNotNullParameter(reloadEvent, "it");
                                ReloadableListFragment reloadableFragment = (ReloadableListFragment) owner;
                                int state = ReloadableListFragment.DEFAULT_STATE;
                                reloadableFragment.reload();
                                break;
                            }
                    }
                    return unit;
                }
            // Every type not matched above lands here and is handled as a ReloadEvent.
            default:
                {
                    ReloadEvent reloadEvent = (ReloadEvent) p0;
                    switch (this.type) {
                        case 28:
                            {
                                Preconditions2.checkNotNullParameter(reloadEvent, "it");
                                RefreshableListFragment refreshableFragment = (RefreshableListFragment) owner;
                                int state = RefreshableListFragment.DEFAULT_STATE;
                                refreshableFragment.refresh();
                                break;
                            }
                        default:
                            {
                                Preconditions2.checkNotNullParameter(reloadEvent, "it");
                                ReloadableListFragment reloadableFragment = (ReloadableListFragment) owner;
                                int state = ReloadableListFragment.DEFAULT_STATE;
                                reloadableFragment.reload();
                                break;
                            }
                    }
                    return unit;
                }
        }
    }
}
