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
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewJavaScriptInterface;
import ir.zennetro.mybook.slider.SliderLayout;
import ir.zennetro.mybook.tablayout.TempBookListFragment;
import ir.zennetro.presentation.SwitchButton;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.Iterator;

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
            case 2:
                SliderLayout sliderLayout = (SliderLayout) target;
                ma3.m(sliderLayout, "this$0");
                sliderLayout.pendingState = 0;
                break;
            case 4:
                SurfaceTextureHolder surfaceHolder = (SurfaceTextureHolder) target;
                Surface surface = surfaceHolder.surface;
                if (surface != null) {
                    Iterator it = surfaceHolder.listeners.iterator();
                    if (it.hasNext()) {
                        throw Strings.unexpectedElement(it);
                    }
                }
                // The texture is released before the surface. Both fields are then nulled, so a
                // second run releases nothing.
                SurfaceTexture surfaceTexture = surfaceHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceHolder.surfaceTexture = null;
                surfaceHolder.surface = null;
                break;
            case 5:
                ControlsView controlsView = (ControlsView) target;
                float[] floatTable = ControlsView.FLOAT_TABLE;
                // Acts only when the controller is visible and attached. The position text is not
                // overwritten while scrubbing, so a drag in progress keeps its display.
                if (controlsView.isControllerVisible() && controlsView.isAttached) {
                    TextView textView = controlsView.positionView;
                    if (textView != null && !controlsView.scrubbing) {
                        textView.setText(PlayerUtils.formatTime(controlsView.formatBuilder, controlsView.formatter, 0L));
                    }
                    SeekTimeBar timeBar = controlsView.timeBar;
                    if (timeBar != null) {
                        timeBar.setPosition(0L);
                        timeBar.setBufferedPosition(0L);
                    }
                    // Removing the pending progress callback stops further updates from replacing
                    // the zeroed position.
                    controlsView.removeCallbacks(controlsView.updateProgressAction);
                    break;
                } else {
                    break;
                }
            case 6:
                StringTasks.handle((String) target);
                break;
            case 7:
                SwitchButton.runDeferred((SwitchButton) target);
                break;
            case 8:
                TempBookListFragment.resumeCachedResponse((TempBookListFragment) target);
                break;
            case 9:
                ((PendingAction) target).perform();
                break;
            case 10:
                ((BookItemViewHolder) ((ProtoWriterAdapter) target).target).updateWishlistIcon();
                break;
            case 11:
                BookItemViewHolder bookItemViewHolder = (BookItemViewHolder) ((SplitInput) target).target;
                bookItemViewHolder.updateWishlistIcon();
                Prefs prefs = bookItemViewHolder.prefs;
                // The hint is shown once. The flag is set after showing, so later toggles only
                // refresh the icon. A missing key reads as false.
                if (!prefs.preferences.getBoolean("BOOKMARK_MESSAGE_FLAG", false)) {
                    AppCompatActivity host = (AppCompatActivity) bookItemViewHolder.host;
                    ToastHelper.INSTANCE.showMessage(host, host.getString(2131951768));
                    Strings.putBoolean(prefs.preferences, "BOOKMARK_MESSAGE_FLAG", true);
                    break;
                }
                break;
            case 12:
                FrameLayout frameLayout = (FrameLayout) target;
                ma3.m(frameLayout, "$toRemove");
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
                ma3.m(bookWrapper, "$book");
                DownloadProgressOverlay downloadProgressOverlay = DownloadProgressOverlay.instance;
                BookDownloadPresenter bookDownloadPresenter = DownloadProgressOverlay.downloadController;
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
            case 15:
                ((StateToggle) target).setActive(false);
                break;
            case 17:
                WebViewJavaScriptInterface webViewJavaScriptInterface = (WebViewJavaScriptInterface) target;
                ma3.m(webViewJavaScriptInterface, "this$0");
                webViewJavaScriptInterface.listener.finishBrowsing();
                break;
            // The other kinds belonged to library internals (ExoPlayer's spherical view, Compose's
            // text input, AppMetrica, the data-transport store, WebEngage), whose own code posts
            // their runnables; nothing in the app posts them here.
            default:
                break;
        }
    }
}
