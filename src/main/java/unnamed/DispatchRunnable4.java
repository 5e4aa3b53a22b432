package unnamed;

import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;



import ir.zennetro.mybook.fragments.SendGiftFragment;
import ir.zennetro.mybook.tablayout.TempBookListFragment;
import ir.zennetro.presentation.SwitchButton;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable for many deferred actions. kind selects the action and how target is cast, so a
 * mismatched target throws ClassCastException only when run. Kinds without a case do nothing.
 */
public final class DispatchRunnable4 implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable4(Object holder, int kind) {
        this.kind = kind;
        this.target = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SendGiftFragment.applyBookBitmap((SendGiftFragment) target);
                break;
            case 1:
                RecyclerView recyclerView = ((HorizontalCarouselHolder) target).recyclerView;
                // Clears each child's horizontal shift. Then decorations are invalidated so their
                // offsets are recomputed for the reset positions.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View childAt = recyclerView.getChildAt(i);
                    if (childAt != null) {
                        childAt.setTranslationX(0.0f);
                    }
                }
                recyclerView.invalidateItemDecorations();
                break;
            // Kinds 2 (the older intro slider's SliderLayout), 4 (ExoPlayer's spherical-view surface
            // holder), 5 (ExoPlayer's PlayerControlView) and 6 (StringTasks): their targets exist
            // nowhere in the tree (older version / library internals) and nothing posts them: cut.
            case 7:
                SwitchButton.runScheduledUpdate((SwitchButton) target);
                break;
            case 8:
                TempBookListFragment.resumeCachedResponse((TempBookListFragment) target);
                break;
            case 9:
                ((ProgressCancelTask.Cancelable) target).cancel();
                break;
            // kinds 10 and 11 served the left-out BookItemViewHolder (older twin)
            case 12:
                FrameLayout frameLayout = (FrameLayout) target;
                Intrinsics.checkNotNullParameter(frameLayout, "$toRemove");
                ViewParent parent = frameLayout.getParent();
                // A null or non-ViewGroup parent means nothing is removed, so running this twice
                // is harmless.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(frameLayout);
                }
                break;
            case 13:
                BookWrapper bookWrapper = (BookWrapper) target;
                Intrinsics.checkNotNullParameter(bookWrapper, "$book");
                DownloadProgressOverlay downloadProgressOverlay = DownloadProgressOverlay.instance;
                DownloadProgressController bookDownloadPresenter = DownloadProgressOverlay.downloadController;
                MainActivityInterface mainActivityInterface = DownloadProgressOverlay.activity;
                // The show time is recorded before dismissing. The book is opened only when the
                // controller, activity and stored copy all exist; otherwise the overlay is just
                // dismissed.
                DownloadProgressOverlay.lastShowTime = SystemClock.elapsedRealtime();
                downloadProgressOverlay.dismiss();
                if (bookDownloadPresenter != null && mainActivityInterface != null) {
                    BookWrapper bookCopy = ((DbRepository) mainActivityInterface.getPrivazoAppRepository().database).getBookCopy(bookWrapper.getId());
                    if (bookCopy != null) {
                        bookDownloadPresenter.loadBook(bookCopy, bookCopy.matchWithFilter(2), bookCopy.isBorrowed());
                        bookDownloadPresenter.onReadClicked();
                        break;
                    }
                }
                break;
            // Kinds 15 (StateToggle) and 17 (an analytics web view's WebViewJavaScriptInterface):
            // their targets exist nowhere in the tree and nothing posts them: cut.
            // The other kinds belonged to library internals (ExoPlayer's spherical view, Compose's
            // text input, AppMetrica, the data-transport store, WebEngage), whose own code posts
            // their runnables; nothing in the app posts them here.
            default:
                break;
        }
    }
}
