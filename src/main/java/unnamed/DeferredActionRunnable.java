package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.R;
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
                // (AppMetrica's internal A0.o() post: the served AppMetrica has no such member; nothing posts kind 0 here.)
                return;
            case 1:
                ActivityCompat.recreate((Activity) this.target);
                return;
            case 2:
                // (Compose's AndroidComposeView internal post, unreachable from outside Compose; nothing posts kind 2.)
                return;
            case 3:
                // (Compose's accessibility-delegate internal post; nothing posts kind 3.)
                return;
            case 4:
                // The progress dialog was cancelled: the purchase answer is dropped.
                ((CancelablePresenter) this.target).cancel();
                return;
            // kinds 5 and 6 (cover reload after a wishlist change) served the left-out AudioBookViewHolder (older twin)
            case 7:
                ((AudioPlayerActivity) this.target).refreshActionBar();
                return;
            case 8:
                BaseActivity.resolvePlayServicesError((BaseActivity) this.target);
                return;
            case 9:
                // (ItemsClickListener exists nowhere in the tree; nothing posts kind 9.)
                return;
            case 10:
                ((kotlin.jvm.functions.Function0<?>) this.target).invoke();
                return;
            case 11:
                // (BigCoverDialogHelper exists nowhere in the tree; nothing posts kind 11.)
                return;
            case 12:
                ((BigCoverDialogFragment) ((ActivityCallbackHolder) this.target).value).dismissAllowingStateLoss();
                return;
            case 13:
                BookCoverRepository bookCoverRepository = (BookCoverRepository) this.target;
                // The application context has no window for a dialog, so the message is a toast.
                Toast.makeText(bookCoverRepository.application, bookCoverRepository.application.getResources().getString(2131953356), Toast.LENGTH_LONG).show();
                return;
            case 14:
                // (ListAdapterHolder exists nowhere in the tree; nothing posts kind 14.)
                return;
            case 15:
                AudioPlaybackBridge.onDeferredRun((AudioPlaybackBridge) this.target);
                return;
            case 16:
                AudioPresenter.onDeferredRun((AudioPresenter) this.target);
                return;
            case 17:
                // (A list auto-scroller's scroll-back-to-top: its AutoScrollController, with a smooth
                // scroller and layout manager, exists nowhere (the reader's one is another class);
                // nothing posts kind 17.)
                return;
            case 18:
                // (ConstraintLayout Carousel's private update runnable; nothing posts kind 18.)
                return;
            case 19:
                // (An obfuscated library state updater "th4" that exists nowhere; nothing posts kind 19.)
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
                    // BOTTOM pins the progress bar to the cover's lower edge.
                    layoutParams2.gravity = Gravity.BOTTOM;
                    bookListItemViewHolder.progressContainer.setLayoutParams(layoutParams2);
                    return;
                }
                return;
            case 21:
                ChangeUsernameDialogFragment.getLayoutBinding((ChangeUsernameDialogFragment) ((ObjectAdapter) this.target).target).usernameEditText.requestFocus();
                return;
            case 22:
                CheckInBoxHolder checkInBoxHolder = (CheckInBoxHolder) this.target;
                checkInBoxHolder.getClass();
                LayoutWidthProvider layoutWidthProvider = BoxAdapter.layoutConfig;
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
                // (The rewritten CircularProgressBar neither posts this nor has the member it ran.)
                return;
            case 24:
                // (The rewritten CommentRatingFragment neither posts this nor has the member it ran.)
                return;
            case 25:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 26:
                // (androidx.activity's obfuscated internal "b" exists nowhere; nothing posts kind 26.)
                return;
            case 27:
                // (ComponentDialog's private back-press lambda; nothing posts kind 27.)
                return;
            case 28:
                // (Media3's CompositingVideoSinkProvider internal post; nothing posts kind 28.)
                return;
            // Any kind above 28, or a negative kind, is treated as a ConstraintTrackingWorker.
            default:
                // (WorkManager's ConstraintTrackingWorker internal post; nothing posts these kinds.)
                return;
        }
    }
}
