package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import io.appmetrica.analytics.impl.A0;

import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment;
import ir.zennetro.presentation.components.progress.CircularProgressBar;
import ir.privazo.generics.base.BaseActivity;
import ir.privazo.generics.base.BigCoverDialogFragment;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

/**
 * One Runnable type for many posted actions. Kind selects the action and the type target must
 * have. A target of the wrong type fails with ClassCastException only when run, not when posted.
 */
public final class DeferredActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((A0) this.target).o();
                return;
            case 1:
                ActivityCompat.a((Activity) this.target);
                return;
            case 2:
                AndroidComposeView.d((AndroidComposeView) this.target);
                return;
            case 3:
                AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                return;
            case 4:
                ((eq) this.target).d();
                return;
            case 5:
                ((AudioBookViewHolder) ((ActivityCallbackHolder) this.target).value).loadCover();
                return;
            case 6:
                // Kinds 5 and 6 both reload the cover, but the holder is reached through different
                // wrapper types.
                AudioBookViewHolder audioBookViewHolder = (AudioBookViewHolder) ((TargetHolder) this.target).value;
                audioBookViewHolder.loadCover();
                Prefs prefs = audioBookViewHolder.prefs;
                // The bookmark message is shown at most once. The flag is stored after the toast,
                // so later runs only reload the cover.
                if (!prefs.sharedPreferences.getBoolean("BOOKMARK_MESSAGE_FLAG", false)) {
                    AppCompatActivity host = (AppCompatActivity) audioBookViewHolder.host;
                    ToastHelper.INSTANCE.show(host, host.getString(2131951768));
                    PreferenceUtils.putBoolean(prefs.sharedPreferences, "BOOKMARK_MESSAGE_FLAG", true);
                    return;
                }
                return;
            case 7:
                ((AudioPlayerActivity) this.target).refreshActionBar();
                return;
            case 8:
                BaseActivity.resolvePlayServicesError((BaseActivity) this.target);
                return;
            case 9:
                ((ItemsClickListener) this.target).invoke();
                return;
            case 10:
                ((SwitchLambda) this.target).invoke();
                return;
            case 11:
                BigCoverDialogFragment.getDelegate(((BigCoverDialogHelper) ((TargetHolder) this.target).value).dialog).inVisibleView();
                return;
            case 12:
                ((BigCoverDialogFragment) ((ActivityCallbackHolder) this.target).value).dismissAllowingStateLoss();
                return;
            case 13:
                CoverRequest coverRequest = ((CoverRequestHolder) this.target).request;
                BookCoverRepository bookCoverRepository = coverRequest.repository;
                new AlertDialog.Builder(coverRequest.repository.application).setMessage(bookCoverRepository.application.getResources().getString(2131953356)).setPositiveButton(bookCoverRepository.application.getResources().getString(2131951893), new DialogClickListener(0)).show();
                return;
            case 14:
                ((ListAdapterHolder) this.target).adapter.notifyDataSetChanged();
                return;
            case 15:
                AudioPlaybackBridge.onDeferredRun((AudioPlaybackBridge) this.target);
                return;
            case 16:
                AudioPresenter.onDeferredRun((AudioPresenter) this.target);
                return;
            case 17:
                AutoScrollController autoScrollController = (AutoScrollController) this.target;
                ma3.m(autoScrollController, "this$0");
                // The time is stamped when the scroll back to the top starts.
                autoScrollController.lastScrollTime = System.currentTimeMillis();
                RecyclerView.SmoothScroller smoothScroller = autoScrollController.smoothScroller;
                // The target position must be set before startSmoothScroll, because it is read
                // when the scroll begins.
                smoothScroller.setTargetPosition(0);
                autoScrollController.layoutManager.startSmoothScroll(smoothScroller);
                return;
            case 18:
                Carousel.a((Carousel) this.target);
                return;
            case 19:
                th4 stateUpdater = (th4) ((CacheCleanupTask) this.target).value;
                stateUpdater.g = false;
                stateUpdater.g(false);
                return;
            case 20:
                BookListItemViewHolder bookListItemViewHolder = (BookListItemViewHolder) this.target;
                int width = bookListItemViewHolder.coverImage.getWidth();
                // getWidth() is 0 before the first layout, so the layout-params width is tried
                // instead. MATCH_PARENT and WRAP_CONTENT are negative, fail the > 0 test, and
                // leave the container unchanged.
                if (width <= 0 && bookListItemViewHolder.coverImage.getLayoutParams() != null) {
                    width = bookListItemViewHolder.coverImage.getLayoutParams().width;
                }
                if (width > 0) {
                    // This cast requires progressContainer to sit inside a FrameLayout.
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) bookListItemViewHolder.progressContainer.getLayoutParams();
                    layoutParams2.width = width;
                    // 80 is Gravity.BOTTOM, which pins the progress bar to the cover's lower edge.
                    layoutParams2.gravity = 80;
                    bookListItemViewHolder.progressContainer.setLayoutParams(layoutParams2);
                    return;
                }
                return;
            case 21:
                ChangeUsernameDialogFragment.getLayoutBinding((ChangeUsernameDialogFragment) ((TargetHolder) this.target).value).usernameEdt.requestFocus();
                return;
            case 22:
                CheckInBoxHolder checkInBoxHolder = (CheckInBoxHolder) this.target;
                checkInBoxHolder.getClass();
                LayoutWidthProvider layoutWidthProvider = BoxAdapter.layoutWidthProvider;
                // With no layout width provider, the portrait listener is used.
                // addOnScrollListener does not check for an existing registration, so each run
                // adds the listener again.
                if (layoutWidthProvider != null ? layoutWidthProvider.isLandscape() : false) {
                    checkInBoxHolder.recyclerView.addOnScrollListener(checkInBoxHolder.landscapeScrollListener);
                    return;
                } else {
                    checkInBoxHolder.recyclerView.addOnScrollListener(checkInBoxHolder.portraitScrollListener);
                    return;
                }
            case 23:
                CircularProgressBar.onPostedRun((CircularProgressBar) this.target);
                return;
            case 24:
                CommentRatingFragment.onPostedRun((CommentRatingFragment) this.target);
                return;
            case 25:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 26:
                androidx.activity.b activityCallback = (androidx.activity.b) this.target;
                Runnable runnable = activityCallback.b;
                // The stored runnable runs at most once, because b is cleared after it runs. If
                // run throws, b stays set.
                if (runnable != null) {
                    runnable.run();
                    activityCallback.b = null;
                    return;
                }
                return;
            case 27:
                ComponentDialog.a((ComponentDialog) this.target);
                return;
            case 28:
                CompositingVideoSinkProvider.a((CompositingVideoSinkProvider) this.target);
                return;
            // Any kind above 28, or a negative kind, is treated as a ConstraintTrackingWorker.
            default:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.target);
                return;
        }
    }
}
