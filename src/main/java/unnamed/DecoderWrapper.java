/*
 * Puts three decoding strategies behind one ResourceDecoder, chosen by mode at construction. Mode
 * 0 delegates to another ResourceDecoder and wraps its result with Resources. Mode 1 loads
 * android.resource Uris through a ResourceLoader and turns the drawable into a bitmap resource
 * backed by a BitmapPool. Any other mode decodes an InputStream with a BitmapDownsampler. What
 * decoder and extra hold depends on the mode, so the three-argument constructor's arguments must
 * match the casts in handles and decode, or the first call throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;

public final class DecoderWrapper implements ResourceDecoder {

    /**
     * Selects the branch in both handles and decode; any value other than 0 or 1 means stream
     * decoding.
     */
    public final   int mode;
    /**
     * Typed per mode: mode 0 pairs a ResourceDecoder with Resources in extra, mode 1 a
     * ResourceLoader with a BitmapPool, and other modes a BitmapDownsampler with an ArrayPool.
     */
    public final   Object decoder;
    public final   Object extra;

    @Override // ResourceDecoder
    public final boolean handles(Object source, Options options) throws IOException {

        switch (this.mode) {

            case 0:
                return ((ResourceDecoder) this.decoder).handles(source, options);

            case 1:
                // Only Uris whose scheme is android.resource qualify; a Uri with a null scheme
                // gives false, because equals is called on the constant.
                return "android.resource".equals(((Uri) source).getScheme());

            default: {

                InputStream input = (InputStream) source;
                // the downsampler accepts any stream; only its presence is checked
                ((BitmapDownsampler) this.decoder).getClass();
                return true;

            }

        }

    }

    @Override /* ResourceDecoder */
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {

        switch (this.mode) {

            case 0: {

                Resource decoded = ((ResourceDecoder) this.decoder).decode(source, width, height, options);
                // A null from the wrapped decoder means it could not decode, and that null is
                // passed on instead of being wrapped.
                if (decoded != null) {
                    return new ResourcesResource((Resources) this.extra, decoded);
                }
                return null;

            }

            case 1: {

                Uri     uri    = (Uri)      source;
                Options loaderOptions = (Options) options;

                Resource loaded = ((ResourceLoader) this.decoder).load(uri, loaderOptions);
                if (loaded == null) {
                    return null;
                }

                // The loader's result must be a DrawableWrapper here; its drawable is converted
                // with the requested width and height using the pool from extra.
                Drawable drawable = (Drawable) ((DrawableWrapper) loaded).get();
                return CoroutineUtils.toBitmapResource((BitmapPool) this.extra, drawable, width, height);

            }

            default: {

                InputStream input = (InputStream) source;
                Options    opts  = (Options)      options;
                boolean    wrapped;
                com.bumptech.glide.load.resource.bitmap.a stream;

                // A stream already of this wrapper type is used as is and left for its owner to
                // release. Any other stream is wrapped with the ArrayPool from extra, and wrapped
                // records that this call owns that wrapper.
                if (input instanceof com.bumptech.glide.load.resource.bitmap.a) {
                    stream = (com.bumptech.glide.load.resource.bitmap.a) input;
                    wrapped = false;
                } else {
                    wrapped = true;
                    stream = new com.bumptech.glide.load.resource.bitmap.a(input, (ArrayPool) this.extra);
                }

                ArrayDeque pool = RecyclableBuffer.pool;
                RecyclableBuffer buffer;

                // The shared pool is locked only while polling, so decoding threads can take
                // buffers concurrently; an empty pool gives null and a fresh buffer is made.
                synchronized (pool) {
                    buffer = (RecyclableBuffer) pool.poll();
                }

                if (buffer == null) {
                    buffer = new RecyclableBuffer();
                }
                // The buffer reads from the wrapped stream, and the mark-limited stream handed to
                // the downsampler reads through the buffer.
                buffer.stream = stream;

                LimitedMarkInputStream mark = new LimitedMarkInputStream(buffer);
                TaskWrapper2 taskWrapper = new TaskWrapper2(4, stream, buffer);
                try {
                    BitmapDownsampler bitmapDownsampler = (BitmapDownsampler) this.decoder;
                    List parsers = bitmapDownsampler.parsers;
                    ArrayPool arrayPool = bitmapDownsampler.arrayPool;
                    return bitmapDownsampler.decode(
                            new ColorSpec(arrayPool, mark, parsers),
                            width, height, opts, taskWrapper
                    );
                } finally {
                    // Runs whether decoding returns or throws. The buffer is always released, but
                    // the stream wrapper only when this call created it, so a stream passed in
                    // already wrapped is not released here.
                    buffer.release();
                    if (wrapped) {
                        stream.release();
                    }
                }

            }
        }
    }

    public DecoderWrapper(int mode, Object decoder, Object extra) {
        this.mode = mode;
        this.decoder = decoder;
        this.extra = extra;
    }

    /**
     * Shortcut for mode 0, with the Resources used to wrap each decoded result.
     */
    public DecoderWrapper(Resources resources, ResourceDecoder decoder) {
        this.mode = 0;
        this.extra = resources;
        this.decoder = decoder;
    }

}
