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
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavDeepLink;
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
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.zennetro.mybook.slider.IntroSliderActivity;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.zennetro.mybook.slider.IntroSliderActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One object stands for many unrelated callbacks. The type given at construction picks the branch
 * in each method, and target is cast to the class that branch expects, so a mismatched type and
 * target pair fails with ClassCastException only when the callback fires.
 */
public final class MultiCallback extends Lambda implements ValueFunction {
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

    // onEvent(...) cut: it needs BaseActivityView, CommentModel, CommentResultEvent, DeskBookView, Subscription2 (in no file of the tree); the left-out RateBookDialogFragment, ReadingDeskBookHolder.

    /**
     * This serves types 14 and 24. Type 14 expects a SubmittedCommentsFragment, and any other type
     * expects a TransactionFragment.
     */
    public final void onLoadStatesChanged(CombinedLoadStates loadStates) {
        // VISIBLE (0) by default; it becomes GONE (8) only when the adapter is empty.
        int visibility = 0;
        Object owner = this.target;
        switch (this.type) {
            // case 14 cut: it needs FooterItemBinding, SubmittedCommentsFragment (in no file of the tree), and nothing in the tree creates type 14.
            // default cut: the TransactionFragment's binding has no appbar/nsvTransaction and its callback is no PagingDataAdapter here.
        }
    }

    /**
     * Completion handler: a null error means the work ended normally.
     */
    public final void invoke(Throwable error) {
        switch (this.type) {
            // Type 5 ignores the error and runs the same teardown whether it is null or not.
            case 5:
                ((SimpleProducerScope) this.target).close(null);
                return;
            // cases 0, 4, 10, 11 and 12 cut: MutableValueFlow, SingleProcessDataStore, ValueFlowImpl, Subscription2, CancellableTask are in no file of the tree; CachedPageEventFlow.mutableSharedSrc and JobListenableFuture.underlying are private.
            // case 17 cut: InvitationHistoryViewModel is no BaseViewModel and has no errorMessage.
            case 0: case 4: case 10: case 11: case 12: case 17:
                return; // the cut arms above do nothing, rather than reach the desk's default arm
            default:
                if (error != null) {
                    ((ReadingDeskViewModel) this.target).eventFlowBus.postEvent(new DeskBookResponseEvent(false, 0));
                    error.printStackTrace();
                }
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
            // case 1 cut: it needs MAX_NUMBER (in no file of the tree).
            case 2:
                String key = (String) p0;
                Intrinsics.checkNotNullParameter(key, "key");
                // True when the key is not one of the deep link's argument names.
                return Boolean.valueOf(!((NavDeepLink) owner).getArgumentsNames$navigation_common_release().contains(key));
            // case 3 cut: it needs AccessorState (in no file of the tree).
            case 4:
                invoke((Throwable) p0);
                return unit;
            case 5:
                invoke((Throwable) p0);
                return unit;
            // case 6 cut: it needs IterableUtils (in no file of the tree).
            // case 7 cut: it needs ds1 (in no file of the tree).
            // case 8 cut: it needs androidx.paging's AccessorState, which is not public in the served paging.
            // case 9 cut: it needs OrderedPair, ValueHolder (in no file of the tree).
            case 10:
                invoke((Throwable) p0);
                return unit;
            case 11:
                invoke((Throwable) p0);
                return unit;
            case 12:
                invoke((Throwable) p0);
                return unit;
            // case 13 cut: it needs the left-out SliderBannerHolder.
            case 14:
                onLoadStatesChanged((CombinedLoadStates) p0);
                return unit;
            // case 15 cut: it needs BookDetailHintEvent (in no file of the tree); the left-out BookListAdapter4.
            // case 16 cut: it needs BaseObserverFragment, RefreshEvent (in no file of the tree); the left-out ObserverFragment.
            case 17:
                invoke((Throwable) p0);
                return unit;
            // case 18 cut: it needs SelectableListAdapter (in no file of the tree).
            // case 19 cut: it needs CommentResultEvent (in no file of the tree).
            // case 20 cut: it needs LoggedOutColdEvent (in no file of the tree); its only creator is the left-out ReadingTimeView (the older reading-time card).
            // case 21 cut: it needs CommentResultEvent (in no file of the tree).
            case 22:
                invoke((Throwable) p0);
                return unit;
            case 23:
                Event2 event = (Event2) p0;
                // Success and failure are forwarded on the event bus. A success must carry a
                // String payload, and no other state posts anything.
                if (event instanceof OnSuccess) {
                    IntroSliderActivity introSliderActivity = (IntroSliderActivity) owner;
                    introSliderActivity.getEventFlowBus().postEvent(new LoginSucceededEvent((String) ((OnSuccess) event).data));
                } else if (event instanceof OnErrorState) {
                    ((IntroSliderActivity) owner).getEventFlowBus().postEvent(new LoginFailedEvent(((OnErrorState) event).message));
                } else if (event instanceof InProgressState) {
                    if (((InProgressState) event).state) {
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
                BookOpenedEvent bookRequest = (BookOpenedEvent) p0;
                Intrinsics.checkNotNullParameter(bookRequest, "it");
                AudioPlayerActivity playerActivity = (AudioPlayerActivity) owner;
                AudioPlayerService audioPlayerService = playerActivity.getAudioService();
                // The service must be bound here; a null service throws before any check.
                Intrinsics.checkNotNull(audioPlayerService);
                BookWrapper bookWrapper = audioPlayerService.getActiveBook();
                // Acts only when a book is active and the service runs. A borrow check is
                // scheduled after 1500 ms when the opened book is playable, not audio, and the
                // current book is borrowed.
                if (bookWrapper != null && AudioPlayerService.serviceRunning) {
                    BookType2 audioType = BookType2.TYPE_AUDIO;
                    if (bookRequest.type != audioType && bookRequest.isSample && bookWrapper.isBorrowed()) {
                        UiScheduler.runDelayed(1500L, new BorrowCheckTask(playerActivity, null));
                    }
                }
                return unit;
            // default (a ReloadEvent with types 26 ThemedFragment, 27 PlaybackControllerHost/PlayerFragment, 28 RefreshableListFragment/ReloadableListFragment) cut: those classes are in no file of the tree (PlaybackController is left out).
            default:
                throw new IllegalArgumentException("MultiCallback type " + this.type);
        }
    }
}
