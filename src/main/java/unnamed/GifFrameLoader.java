/*
 * Drives GIF playback by loading one decoded frame at a time through a bitmap image request and
 * handing each finished frame to the registered drawables. loadNextFrame advances the decoder's
 * frame index, creates a GifFrame target due after the current frame's duration and starts the
 * request. onFrameReady takes the result, makes it currentFrame, updates the registered drawables
 * and calls loadNextFrame again, so the two form a loop while started is true. The started,
 * loading and paused flags gate that loop, and a frame that is replaced is posted to the
 * main-thread handler.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class GifFrameLoader {
    public boolean started;
    /**
     * True while a frame request is in flight; a second request cannot start until onFrameReady
     * clears it.
     */
    public boolean loading;
    public GifFrame currentFrame;
    public boolean paused;
    public GifFrame nextFrame;
    /**
     * Bitmap passed to setFrame; it is returned to the pool when the first decoded frame with a
     * bitmap replaces it.
     */
    public Bitmap bitmap;
    /**
     * Frame that finished while playback was not started, kept until loadNextFrame delivers it.
     */
    public GifFrame pendingFrame;
    public int byteSize;
    public int width;
    public int height;
    public final ArrayList callbacks;
    public final BitmapRecycler requestManager;
    public final BitmapPool bitmapPool;
    public final Handler handler;
    public ImageRequestBuilder requestBuilder;
    public final FrameDecoder frameSource;

    public GifFrameLoader(Glide glide, GifDecoderState gifDecoderState, int width, int height, IdentityTransformation identityTransformation, Bitmap bitmap) {
        BitmapPool bitmapPool = glide.bitmapPool;
        ContextWrapper glideContext = glide.glideContext;
        BitmapRecycler bitmapRecycler = Glide.with(glideContext.getBaseContext());
        // Frames are requested as bitmaps with the given disk cache mode, no transition and
        // fit-center scaling, sized to the width and height passed in.
        ImageRequestBuilder imageRequestBuilderApply = Glide.with(glideContext.getBaseContext()).asBitmap().apply(((DefaultOptions) ((DefaultOptions) ((DefaultOptions) new DefaultOptions().diskCache(OptionsHolder2.DEFAULT_MODE)).noTransition()).fitCenter()).override(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = bitmapRecycler;
        // The handler runs on the main looper, so the messages it receives, released frames among
        // them, are handled on the UI thread.
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallbackHandler(this, 1));
        this.bitmapPool = bitmapPool;
        this.requestBuilder = imageRequestBuilderApply;
        this.frameSource = gifDecoderState;
        setFrame(identityTransformation, bitmap);
    }

    public final void loadNextFrame() {
        if (!this.started || this.loading) {
            return;
        }
        GifFrame gifFrame = this.pendingFrame;
        if (gifFrame != null) {
            this.pendingFrame = null;
            onFrameReady(gifFrame);
            return;
        }
        this.loading = true;
        FrameDecoder frameDecoder = this.frameSource;
        GifDecoderState gifDecoderState = (GifDecoderState) frameDecoder;
        GifFrameState gifFrameState = gifDecoderState.state;
        int frameCount = gifFrameState.count;
        int delay;
        // The delay is the duration of the frame now shown; it is 0 with no frames or before the
        // first advance (index below 0), and -1 when the index is past the frame list.
        if (frameCount > 0 && gifDecoderState.frameIndex >= 0) {
            int frameIndex = gifDecoderState.frameIndex;
            delay = frameIndex < frameCount ? ((GifFrameInfo) gifFrameState.items.get(frameIndex)).duration : -1;
        } else {
            delay = 0;
        }
        long targetTime = SystemClock.uptimeMillis() + delay;
        // The advance wraps around: with 4 frames and index 3 the next index is 0, and the target
        // time is now plus frame 3's duration.
        int nextIndex = gifDecoderState.frameIndex = (gifDecoderState.frameIndex + 1) % gifDecoderState.state.count;
        this.nextFrame = new GifFrame(this.handler, nextIndex, targetTime);
        ImageRequestBuilder imageRequestBuilder = this.requestBuilder;
        // A new random signature on each request keeps successive frame requests from sharing a
        // cache key.
        DefaultOptions signatureOptions = (DefaultOptions) new DefaultOptions().signature(new ObjectKey(Math.random()));
        imageRequestBuilder.apply(signatureOptions).intoTarget(frameDecoder).into(this.nextFrame);
    }

    public final void onFrameReady(GifFrame gifFrame) {
        this.loading = false;
        // While paused, the finished frame is not shown; it goes to the handler as message 2, the
        // same path that replaced frames take.
        if (this.paused) {
            this.handler.obtainMessage(2, gifFrame).sendToTarget();
            return;
        }
        // When not started, the frame is kept, so the next loadNextFrame shows it without issuing
        // a new request.
        if (!this.started) {
            this.pendingFrame = gifFrame;
            return;
        }
        if (gifFrame.bitmap != null) {
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.bitmap = null;
            }
            GifFrame previousFrame = this.currentFrame;
            this.currentFrame = gifFrame;
            ArrayList arrayList = this.callbacks;
            // Walking from the end means that removing the entry at the current index leaves the
            // entries not yet visited in place.
            for (int index = arrayList.size() - 1; index >= 0; index--) {
                GifDrawable gifDrawable = (GifDrawable) ((FrameCallback) arrayList.get(index));
                Drawable.Callback callback = gifDrawable.getCallback();
                // Climbs through wrapping drawables to the outermost callback; a null there means
                // the drawable has no host to draw into, so it is stopped.
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    gifDrawable.stop();
                    gifDrawable.invalidateSelf();
                } else {
                    gifDrawable.invalidateSelf();
                    GifFrameLoader gifFrameLoader = gifDrawable.state.loader;
                    GifFrame loaderFrame = gifFrameLoader.currentFrame;
                    // currentFrame already holds the new frame here, so reaching the last index
                    // (count - 1) counts one completed loop.
                    if ((loaderFrame != null ? loaderFrame.index : -1) == ((GifDecoderState) gifFrameLoader.frameSource).state.count - 1) {
                        gifDrawable.currentLoop++;
                    }
                    int loopCount = gifDrawable.loopCount;
                    // A loopCount of -1 loops forever; otherwise the end listeners fire and the
                    // drawable stops once currentLoop reaches the limit.
                    if (loopCount != -1 && gifDrawable.currentLoop >= loopCount) {
                        ArrayList animationCallbacks = gifDrawable.animationCallbacks;
                        if (animationCallbacks != null) {
                            int size = animationCallbacks.size();
                            for (int callbackIndex = 0; callbackIndex < size; callbackIndex++) {
                                ((Animatable2Compat.AnimationCallback) gifDrawable.animationCallbacks.get(callbackIndex)).onAnimationEnd(gifDrawable);
                            }
                        }
                        gifDrawable.stop();
                    }
                }
            }
            if (previousFrame != null) {
                this.handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        // Runs even when the frame had no bitmap, so playback keeps requesting frames.
        loadNextFrame();
    }

    public final void setFrame(ResourceTransformer resourceTransformer, Bitmap bitmap) {
        // Both arguments are required; a null argument throws before any state changes.
        if (resourceTransformer == null) {
            throw new NullPointerException("Argument must not be null");
        }
        if (bitmap == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bitmap = bitmap;
        // The transformation is added to the shared request builder, so every later frame request
        // applies it.
        this.requestBuilder = this.requestBuilder.apply(new DefaultOptions().transform(resourceTransformer, true));
        this.byteSize = BitmapUtils2.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
