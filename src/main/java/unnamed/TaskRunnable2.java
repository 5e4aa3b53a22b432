/*
 * Runnable that defers one call until run time. The constructor stores a kind plus a target and an
 * argument, and run casts both to the types that kind expects before handing them to the matching
 * static helper or inline code. Kinds 0 through 28 each have their own case, and every other value
 * falls to the default slide-in animation. If the stored objects do not match the kind, the cast
 * fails with a ClassCastException when run is called, not at construction. Each case returns after
 * its single action, so no case falls through.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.media.AudioTrack;
import android.net.Uri;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import ir.zennetro.mybook.core.MainActivity;

import java.util.List;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the case in run and is fixed at construction.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is kind, target, argument, and most helpers receive target before
     * argument.
     */
    public TaskRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 0 to 2 forward target and argument unchanged to static helpers of the target's
            // own class.
            case 0:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.target, (Uri) this.argument);
                return;
            case 1:
                ViewTransition.a((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 2:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 3: {
                ExecutorLocationListener executorLocationListener = (ExecutorLocationListener) this.target;
                List<Location> list = (List) this.argument;
                FlushListenerHolder flushListenerHolder = executorLocationListener.delegate;
                // The location list is delivered only while the listener's delegate is set; with a
                // null delegate the update is dropped.
                if (flushListenerHolder != null) {
                    flushListenerHolder.listener.onLocationChanged(list);
                    return;
                }
                return;
            }
            case 4: {
                ExecutorLocationListener executorLocationListener = (ExecutorLocationListener) this.target;
                Location location = (Location) this.argument;
                FlushListenerHolder flushListenerHolder = executorLocationListener.delegate;
                // Single-location variant of kind 3, with the same null-delegate check.
                if (flushListenerHolder != null) {
                    flushListenerHolder.listener.onLocationChanged(location);
                    return;
                }
                return;
            }
            // Kinds 5 to 13 pass target then argument unchanged. In kind 7 the target is a String,
            // and in kind 11 it is a Runnable with the TransactionExecutor as argument.
            case 5:
                DefaultSpecialEffectsController.c((androidx.fragment.app.e) this.target, (SpecialEffectsController.Operation) this.argument);
                return;
            case 6:
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 7:
                FragmentStrictMode.a((String) this.target, (Violation) this.argument);
                return;
            case 8:
                DispatchQueue.a((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 9:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.target, (Context) this.argument);
                return;
            case 10:
                MultiInstanceInvalidationClient$callback$1.o0((MultiInstanceInvalidationClient) this.target, (String[]) this.argument);
                return;
            case 11:
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.argument);
                return;
            case 12:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (List) this.argument);
                return;
            case 13:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target, (WindowLayoutInfo) this.argument);
                return;
            case 14:
                WorkerWrapper workerWrapper = (WorkerWrapper) this.target;
                // This is the one case that swaps the order: the WorkSpecRecord argument is passed
                // first and the WorkerWrapper target second.
                WorkerWrapper.a((WorkSpecRecord) this.argument, workerWrapper);
                return;
            // Kinds 15 to 18 forward work-library objects to their helpers in stored order.
            case 15:
                TimeLimiter.a((TimeLimiter) this.target, (StartStopToken) this.argument);
                return;
            case 16:
                // Here the target is a List and the tracker itself arrives as the argument.
                ConstraintTracker.a((List) this.target, (ConstraintTracker) this.argument);
                return;
            case 17:
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.target, (SettableFuture) this.argument);
                return;
            case 18:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.target, (WorkSpecRecord) this.argument);
                return;
            // Kinds 19 to 26 pass exoplayer event dispatchers, the audio sink helper, the network
            // observer and the spherical view their stored values. Kind 20 uses the AudioTrack
            // directly as target.
            case 19:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 20:
                DefaultAudioSink.a((AudioTrack) this.target, (ConditionVariable) this.argument);
                return;
            case 21:
                NetworkTypeObserver.a((NetworkTypeObserver) this.target, (NetworkTypeObserver.Listener) this.argument);
                return;
            case 22:
                Util.d((PlayerSource) this.target, (WorkSpecRecord) this.argument);
                return;
            case 23:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 24:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.target, (VideoSize) this.argument);
                return;
            case 25:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) this.target, (Exception) this.argument);
                return;
            case 26:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            case 27:
                BookListFragment bookListFragment = (BookListFragment) this.target;
                BookReaderState bookReaderState = (BookReaderState) this.argument;
                boolean debug = BookListFragment.sDebug;
                MainActivity mainActivity = (MainActivity) bookListFragment.activity;
                // Only operation type 1 shows the overlay content. For any other type,
                // mainActivity.getClass() runs, which has no effect beyond throwing if the
                // activity is null.
                if (bookReaderState.cover.getBookData().overlayContentConfig.operationType != 1) {
                    mainActivity.getClass();
                    return;
                } else {
                    mainActivity.showOverlayContent(true);
                    return;
                }
            case 28: {
                // Constants is assigned to PaginatedListFragment, so it is a subtype of it.
                // removeItem runs before notifyAdapterChanged, so the notification comes after the
                // list has changed.
                PaginatedListFragment paginatedListFragment = (Constants) this.target;
                Comment comment = (Comment) this.argument;
                int state = Constants.STATE;
                paginatedListFragment.removeItem(comment);
                paginatedListFragment.notifyAdapterChanged();
                return;
            }
            default: {
                Fragment fragment = (Constants) this.target;
                View view = (View) this.argument;
                int state = Constants.STATE;
                fragment.getClass();
                // The animation starts the view one fragment_container_height below its place and
                // slides it up to 0 over 200 ms. The int cast truncates that height to whole
                // pixels.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (int) fragment.getResources().getDimension(R.dimen.fragment_container_height), 0.0f);
                translateAnimation.setDuration(200L);
                // Visibility 0 is View.VISIBLE, and it is set before the animation starts so the
                // slide is visible.
                view.setVisibility(0);
                view.startAnimation(translateAnimation);
                return;
            }
        }
    }
}
