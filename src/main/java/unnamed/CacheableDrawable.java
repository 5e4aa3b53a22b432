/*
 * Wraps a drawable for a resource cache, and the integer type chooses between two behaviours: type
 * 0 treats the drawable generically, while any other value treats it as a GifDrawable and works
 * directly on its frame loader and decoder. getSize estimates the bytes held, recycle dismantles
 * the GIF's loading state and returns its bitmaps and arrays to their pools, and prepare warms the
 * bitmap for drawing. A non-zero type must only be used with GifDrawable instances, because those
 * branches cast without checking.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class CacheableDrawable extends DrawableWrapper {

    public final int type;

    public CacheableDrawable(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }

    @Override
    public int getSize() {
        switch (type) {
            case 0:
                // Counts four bytes per pixel of intrinsic size with a floor of 1. For example,
                // 10x20 gives 800, while a drawable reporting width -1 and height 20 gives -80,
                // which is clamped to 1.
                return Math.max(1, drawable.getIntrinsicWidth()
                        * drawable.getIntrinsicHeight() * 4);
            default:
                GifFrameLoader frameLoader = ((GifDrawable) drawable).state.frameLoader;
                StandardGifDecoder decoder = (StandardGifDecoder) frameLoader.gifDecoder;
                // Adds the encoded data up to its limit, the index buffer, the int scratch array
                // at four bytes per entry and the size of the first decoded frame.
                int size = decoder.rawData.limit() + decoder.mainPixels.length;
                return decoder.mainScratch.length * 4 + size + frameLoader.firstFrameSize;
        }
    }

    @NonNull
    @Override
    public Class<?> getResourceClass() {
        switch (type) {
            case 0:
                // Reports the runtime class of the wrapped drawable rather than a fixed type.
                return drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public void recycle() {
        switch (type) {
            case 0:
                break;
            default:
                GifDrawable gifDrawable = (GifDrawable) drawable;
                // The animation is stopped and the drawable marked recycled before its loader
                // state is dismantled, and the callbacks are cleared so that no more frame
                // notifications arrive.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
                frameLoader.callbacks.clear();
                Bitmap firstFrame = frameLoader.firstFrame;
                if (firstFrame != null) {
                    frameLoader.bitmapPool.put(firstFrame);
                    // Each reference is nulled after it is returned, so a second recycle cannot
                    // put the same object into a pool twice.
                    frameLoader.firstFrame = null;
                }
                frameLoader.isRunning = false;
                DelayTarget current = frameLoader.current;
                RequestManager requestManager = frameLoader.requestManager;
                if (current != null) {
                    // The current, next and pending frame targets are each cleared through the
                    // request manager, which cancels their loads.
                    requestManager.clear(current);
                    frameLoader.current = null;
                }
                DelayTarget next = frameLoader.next;
                if (next != null) {
                    requestManager.clear(next);
                    frameLoader.next = null;
                }
                DelayTarget pendingTarget = frameLoader.pendingTarget;
                if (pendingTarget != null) {
                    requestManager.clear(pendingTarget);
                    frameLoader.pendingTarget = null;
                }
                // Release the decoder's buffers back to their pools.
                StandardGifDecoder decoder = (StandardGifDecoder) frameLoader.gifDecoder;
                decoder.header = null;
                byte[] mainPixels = decoder.mainPixels;
                GifBitmapProvider bitmapProvider = decoder.bitmapProvider;
                // Arrays go back to the array pool only when one is configured; otherwise they are
                // simply dropped.
                if (mainPixels != null) {
                    ArrayPool arrayPool = (ArrayPool) bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(mainPixels);
                    }
                }
                int[] mainScratch = decoder.mainScratch;
                if (mainScratch != null) {
                    ArrayPool arrayPool = (ArrayPool) bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(mainScratch);
                    }
                }
                Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) bitmapProvider.bitmapPool).put(previousImage);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.isFirstFrameTransparent = null;
                byte[] block = decoder.block;
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                frameLoader.isCleared = true;
                break;
        }
    }

    @Override
    public void prepare() {
        switch (type) {
            case 0:
                // Even for type 0 the drawable may still be a GifDrawable, so both cases are
                // checked; any other kind of drawable needs no preparation.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                }
                break;
            default:
                ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
        }
    }
}
