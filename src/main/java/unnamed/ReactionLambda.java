/*
 * Routes one-argument callbacks through a single Function1 class. The constructor fixes a case id
 * and a receiver, and invoke switches on that id to decide what to cast the receiver and the
 * argument to, and what to do with them. The branches cover fragment theme and player-state
 * updates, Compose snapshot state setters and read recording, pointer icons, disposing or
 * cancelling on completion, a progress-bar animation, set collection and paging load states.
 * Several ids do nothing and just return Unit. Every branch returns Unit except id 17, which
 * returns the receiver's own value.
 */
package unnamed;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;
import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment;
import ir.privazo.register.webView.RegisterWebViewFragment;
import ir.privazo.repository.model.db.DbRepository;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReactionLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own case and any other value falls
     * through to the paging load-state handler in default.
     */
    public final int caseId;
    /**
     * Receiver whose real type depends on caseId; pairing an id with the wrong receiver type only
     * fails at invoke time, with a ClassCastException.
     */
    public final Object target;

    /**
     * Passing 1 to Lambda declares the arity, matching Function1's single argument.
     */
    public ReactionLambda(Object target, int caseId) {
        super(1);
        this.caseId = caseId;
        this.target = target;
    }

    // Records a read of the given state object in the observer's current scope map.
    private final Object recordRead(Object obj) {
        // SnapshotStateObserver internals (private members, R8-renamed scope map): cut; only a case for Compose's own observer reaches it.
        return Unit.INSTANCE;
    }

    
    @Override 
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.caseId) {
            case 0:
                // checkNotNullParameter throws a NullPointerException naming "appTheme" if the
                // theme is null, before the fragment is touched.
                ThemeResourceProvider themeResourceProvider = (ThemeResourceProvider) obj;
                Intrinsics.checkNotNullParameter(themeResourceProvider, "appTheme");
                PlayerControlSampleFragment playerControlSampleFragment = (PlayerControlSampleFragment) this.target;
                // The theme is stored before syncTheme runs, so the sync works from the new theme.
                playerControlSampleFragment.setAppTheme(themeResourceProvider);
                playerControlSampleFragment.syncTheme();
                return Unit.INSTANCE;
            case 1:
                PlayerState playerState = (PlayerState) obj;
                // A null player state throws here instead of reaching the fragment.
                Intrinsics.checkNotNull(playerState);
                ((PlayerDrivingModeFragment) this.target).applyPlayerStatesAction(playerState);
                return Unit.INSTANCE;
            case 2:
                // case 2 (IndexUpdateEvent exists nowhere; nothing builds kind 2): cut.
                return Unit.INSTANCE;
            case 3:
                PointerIcon pointerIcon = (PointerIcon) obj;
                ((PointerIconService) this.target).setIcon(pointerIcon);
                return Unit.INSTANCE;
            case 4:
                // case 4 (RTLBookDetailsCartViewPagerAdapter's hint handler, which HorizontalBookDetailsFragment subscribes itself; nothing builds kind 4): cut.
                return Unit.INSTANCE;
            case 5:
                // case 5 (DeskProgress exists nowhere and ReadingDeskViewModel has no progress; nothing builds kind 5): cut.
                return Unit.INSTANCE;
            case 6:
                // case 6 (the older reading-time card's clear-desk handler; nothing builds kind 6, and the built ReadingTimeLayout.kt has no readingDeskControllerOf): cut.
                return Unit.INSTANCE;
            case 7:
                // Records the read value on the composition, so this case fits a snapshot
                // read-observer callback.
                Intrinsics.checkNotNullParameter(obj, "value");
                ((ControlledComposition) this.target).recordReadOf(obj);
                return Unit.INSTANCE;
            case 8:
                // case 8 (RegisterWebViewFragment has no splash/sendRefreshedHotEvent; nothing builds kind 8): cut.
                return Unit.INSTANCE;
            case 9:
                // The completion cause is ignored; success or failure both cancel the receiver
                // with a null cause.
                Throwable th2 = (Throwable) obj;
                ((Disposable2) this.target).cancel((java.util.concurrent.CancellationException) null);
                return Unit.INSTANCE;
            case 10:
                // case 10 (TransactionContext exists nowhere; nothing builds kind 10): cut.
                return Unit.INSTANCE;
            case 11:
                // As in case 9, the throwable is not inspected; any completion disposes the RxJava
                // subscription.
                Throwable th4 = (Throwable) obj;
                ((io.reactivex.disposables.Disposable) this.target).dispose();
                return Unit.INSTANCE;
            case 12:
                // case 12 (MapWrapper exists nowhere; nothing builds kind 12): cut.
                return Unit.INSTANCE;
            case 13:
                // case 13 was a Compose/DataStore library internal (private members, R8-renamed classes) that nothing built uses: cut.
                return Unit.INSTANCE;
            case 14:
                // case 14 (SearchTabResultsLoader and the obfuscated lv6/pe1 exist nowhere; nothing builds kind 14): cut.
                return Unit.INSTANCE;
            case 15:
                // case 15 was a Compose/DataStore library internal (private members, R8-renamed classes) that nothing built uses: cut.
                return Unit.INSTANCE;
            case 16:
                // case 16 (ReleasableHandle exists nowhere; nothing builds kind 16): cut.
                return Unit.INSTANCE;
            case 17:
                // The argument is only null-checked and then dropped; the result comes entirely
                // from the provider.
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((ValueProvider) this.target).invoke();
            case 18:
                // case 18 was a Compose/DataStore library internal (private members, R8-renamed classes) that nothing built uses: cut.
                return Unit.INSTANCE;
            case 19:
                // case 19 was a Compose/DataStore library internal (private members, R8-renamed classes) that nothing built uses: cut.
                return Unit.INSTANCE;
            case 20:
                // Restarts a five-second progress sweep on the given bar, with a short scale-up at
                // the same time.
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) obj;
                Intrinsics.checkNotNullParameter(contentLoadingProgressBar, "progressBar");
                AutoSliderController autoSliderController = (AutoSliderController) this.target;
                Animator animator = autoSliderController.scaleXAnimator;
                // Running animators from an earlier call are cancelled first, so two runs never
                // drive the same bar's progress or scale at once.
                if (animator != null) {
                    animator.cancel();
                }
                Animator animator2 = autoSliderController.scaleYAnimator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                Animator animator3 = autoSliderController.animator;
                if (animator3 != null) {
                    animator3.cancel();
                }
                Animator animator4 = autoSliderController.scaleXAnimator;
                if (animator4 != null) {
                    animator4.cancel();
                }
                Animator animator5 = autoSliderController.scaleYAnimator;
                if (animator5 != null) {
                    animator5.cancel();
                }
                // The max equals the animator's end value and its duration in milliseconds, so
                // progress rises about one unit per millisecond; after 2500 ms it reads 2500, half
                // the bar.
                contentLoadingProgressBar.setMax(5000);
                // With a single target value, ObjectAnimator starts from the bar's current scaleX
                // and reaches 1.5 in 150 ms; scaleY goes to 1.4 the same way.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(contentLoadingProgressBar, "scaleX", new float[]{1.5f});
                ofFloat.setDuration(150L);
                autoSliderController.scaleXAnimator = ofFloat;
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(contentLoadingProgressBar, "scaleY", new float[]{1.4f});
                ofFloat2.setDuration(150L);
                autoSliderController.scaleYAnimator = ofFloat2;
                // The listener gets both the controller and the bar, so it can reach them when the
                // progress animation ends or is cancelled.
                ProgressAnimatorListener progressAnimatorListener = new ProgressAnimatorListener(autoSliderController, contentLoadingProgressBar);
                ObjectAnimator ofInt = ObjectAnimator.ofInt(contentLoadingProgressBar, "progress", new int[]{0, 5000});
                ofInt.setDuration(5000L);
                ofInt.addListener(progressAnimatorListener);
                autoSliderController.animator = ofInt;
                // Progress starts first; the scale animators were assigned just above, so their
                // null checks pass in this path.
                ofInt.start();
                ObjectAnimator objectAnimator = autoSliderController.scaleXAnimator;
                if (objectAnimator != null) {
                    objectAnimator.start();
                }
                ObjectAnimator objectAnimator2 = autoSliderController.scaleYAnimator;
                if (objectAnimator2 != null) {
                    objectAnimator2.start();
                }
                return Unit.INSTANCE;
            case 21:
                // case 21 (SnackbarItem exists nowhere; nothing builds kind 21): cut.
                return Unit.INSTANCE;
            case 22:
                ((SnapshotMutableDoubleStateImpl) this.target).setDoubleValue(((Number) obj).doubleValue());
                return Unit.INSTANCE;
            case 23:
                ((SnapshotMutableFloatStateImpl) this.target).setFloatValue(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 24:
                ((SnapshotMutableIntStateImpl) this.target).setIntValue(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 25:
                ((SnapshotMutableLongStateImpl) this.target).setLongValue(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 26:
                ((SnapshotMutableStateImpl) this.target).setValue(obj);
                return Unit.INSTANCE;
            case 27:
                // A null element throws; a duplicate leaves the set unchanged, and elements keep
                // their first insertion order.
                Intrinsics.checkNotNullParameter(obj, "it");
                ((LinkedHashSet) this.target).add(obj);
                return Unit.INSTANCE;
            case 28:
                // recordRead does no work and returns Unit.
                return recordRead(obj);
            default:
                // Default handler, reached by any caseId outside 0 to 28, reacting to paging load
                // states on the comment list.
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
                Intrinsics.checkNotNullParameter(combinedLoadStates, "loadStates");
                LoadState prepend = combinedLoadStates.getSource().getPrepend();
                if (prepend instanceof LoadState.NotLoading) {
                    // The shimmer is hidden only when the source's prepend and refresh are both
                    // NotLoading; if refresh is still loading it stays visible.
                    if (combinedLoadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
                        ((SubmittedCommentListFragment) this.target).displayShimmerLoading(false);
                    }
                } else if (!(prepend instanceof LoadState.Loading) && (prepend instanceof LoadState.Error)) {
                    ((SubmittedCommentListFragment) this.target).displayErrorPage();
                }
                return Unit.INSTANCE;
        }
    }
}
