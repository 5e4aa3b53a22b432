/*
 * Packs one deferred call into a Runnable. The kind chosen at construction picks the callback, and
 * run casts target and argument to the types that callback expects. Most kinds delegate to a
 * static helper on a library class. A few do the work inline: swapping a surface texture, adding
 * an overlay view, capturing a view's screen bounds and snapshot, or routing a destination to the
 * main activity. All fields are final, so one instance makes the same call each time it runs.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.idsync.internal.model.RequestConfig;
import io.appmetrica.analytics.impl.Dg;
import io.appmetrica.analytics.impl.Lg;
import io.appmetrica.analytics.impl.T9;
import io.appmetrica.analytics.impl.X;

import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewJavaScriptInterface;

import java.lang.ref.Reference;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    // Selects which callback run() invokes with target and argument.
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing ties kind to the runtime types of target and argument. A mismatch only shows up as a
     * ClassCastException when run executes.
     */
    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0 to 21 have explicit cases, and any other value, including negative ones, falls
        // through to the default.
        switch (kind) {
            case 0:
                SimpleBasePlayer.p((SimpleBasePlayer) target, (Payload) argument);
                return;
            case 1: {
                TextureHolder holder = (TextureHolder) target;
                // The old texture and surface are captured before the fields are replaced. This
                // lets them be released only after the holder already points at the new pair.
                SurfaceTexture oldTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                SurfaceTexture newTexture = (SurfaceTexture) argument;
                Surface newSurface = new Surface(newTexture);
                holder.surfaceTexture = newTexture;
                holder.surface = newSurface;
                Iterator iterator = holder.listeners.iterator();
                if (iterator.hasNext()) {
                    throw d84.j(iterator);
                }
                // Both releases are guarded because the first texture a holder receives has no
                // predecessor to free.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 2:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                return;
            case 3:
                T9.a((T9) target, (Dg) argument);
                return;
            case 4:
                // Kind 4 passes a different pair of types than kind 3. The static argument types
                // pick which T9.a overload runs.
                T9.a((Dg) target, (Lg) argument);
                return;
            case 5: {
                ViewGroup host = (ViewGroup) target;
                Intrinsics.checkNotNullParameter(host, "$host");
                FrameLayout overlay = (FrameLayout) argument;
                Intrinsics.checkNotNullParameter(overlay, "$overlay");
                // addView with no index appends the overlay as the last child, so it is drawn
                // after the host's existing children.
                host.addView(overlay);
                return;
            }
            case 6:
                TimeLimiter.a((TimeLimiter) target, (StartStopToken) argument);
                return;
            case 7:
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) argument);
                return;
            case 8:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) target, (Uri) argument);
                return;
            case 9:
                Util.b((PlaybackTimeline) target, (Payload) argument);
                return;
            case 10:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                return;
            case 11:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (Exception) argument);
                return;
            case 12:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 13: {
                // getLocationOnScreen fills loc with the view's top-left screen x and y. For
                // example, a 200x50 view at (40, 100) gives bounds Rect(40, 100, 240, 150).
                int[] loc = new int[2];
                TapTargetBuilder builder = (TapTargetBuilder) target;
                View view = builder.view;
                view.getLocationOnScreen(loc);
                int left = loc[0];
                int top = loc[1];
                int right = loc[0] + view.getWidth();
                int bottom = loc[1] + view.getHeight();
                builder.bounds = new Rect(left, top, right, bottom);
                // The snapshot is taken only once, while no drawable exists yet. It also requires
                // a laid-out view with positive width and height, because Bitmap.createBitmap
                // rejects zero sizes.
                if (builder.drawable == null && view.getWidth() > 0 && view.getHeight() > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(bitmap));
                    Resources res = view.getContext().getResources();
                    BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
                    builder.drawable = drawable;
                    // The drawable's bounds are set to its own intrinsic size, anchored at the
                    // origin, rather than to the on-screen rect stored in bounds.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), builder.drawable.getIntrinsicHeight());
                }
                ((UiActionRunnable) argument).run();
                return;
            }
            case 14:
                ViewTransition.a((ViewTransition) target, (View[]) argument);
                return;
            case 15: {
                ReferenceHolder holder = (ReferenceHolder) target;
                Reference ref = holder.reference;
                // The referent is checked before the string is converted, so no work is done once
                // the host is gone. A null conversion result is silently ignored.
                if (ref.get() != null) {
                    Destination dest = (Destination) new uu2().c(Destination.class, (String) argument);
                    if (dest != null) {
                        MainActivityInterface host = (MainActivityInterface) ref.get();
                        host.actOnBoxClicked(dest);
                    }
                }
                return;
            }
            case 16: {
                WebViewJavaScriptInterface iface = (WebViewJavaScriptInterface) target;
                Intrinsics.checkNotNullParameter(iface, "this$0");
                Destination destination = (Destination) argument;
                Intrinsics.checkNotNullParameter(destination, "$destination");
                // Browsing is finished before the destination is handed to the main activity.
                iface.browserHost.finishBrowsing();
                iface.mainActivity.actOnBoxClicked(destination);
                return;
            }
            case 17:
                WorkForegroundRunnable.a((WorkForegroundRunnable) target, (SettableFuture) argument);
                return;
            case 18: {
                WorkerWrapper worker = (WorkerWrapper) target;
                // The helper takes the argument first and the worker second, the reverse of the
                // field order.
                WorkerWrapper.a((Payload) argument, worker);
                return;
            }
            case 19:
                io.appmetrica.analytics.impl.bb.a((Dg) target, (io.appmetrica.analytics.impl.bb) argument);
                return;
            case 20:
                io.appmetrica.analytics.impl.fc.a((io.appmetrica.analytics.impl.fc) target, (X) argument);
                return;
            case 21:
                io.appmetrica.analytics.billing.impl.j.a((io.appmetrica.analytics.billing.impl.j) target, (ProductInfo) argument);
                return;
            default:
                // Besides kind 22, this branch also receives any kind value that has no case
                // above.
                io.appmetrica.analytics.idsync.impl.n.a(
                        (io.appmetrica.analytics.idsync.impl.n) target,
                        (RequestConfig) argument
                );
        }
    }
}
