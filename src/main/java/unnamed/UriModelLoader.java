/*
 * Decides which MediaStore content Uris to load and how, in three variants. Variants 1 and 2
 * accept non-video and video Uris respectively, and serve them as thumbnails only for small
 * requested sizes. Any other variant accepts every MediaStore Uri and fetches it directly. handles
 * runs the Uri check, and loadData builds a ModelLoadData pairing a u93 key with a fetcher, or
 * returns null when no thumbnail applies.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements ContentObserver2 {
    public final Context context;
    public final int variant;

    public UriModelLoader(Context context, int variant) {
        this.variant = variant;
        // Variants 1 and 2 keep the application context, while any other value keeps the context
        // as given.
        switch (variant) {
            case 1:
                Context imageAppContext = context.getApplicationContext();
                this.context = imageAppContext;
                break;
            case 2:
                Context videoAppContext = context.getApplicationContext();
                this.context = videoAppContext;
                break;
            default:
                this.context = context;
        }
    }

    // variant 1 accepts non-video MediaStore uris, variant 2 only video ones
    public final boolean isSupportedUri(Uri uri) {
        boolean supported = false;
        switch (variant) {
            case 1:
                // "video" must match a whole path segment: a path like .../video/media/5 counts as
                // video, but a segment such as videos does not.
                if (DeviceUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video")) {
                    supported = true;
                }
                break;
            case 2:
                if (DeviceUtils.isMediaStoreUri(uri) && uri.getPathSegments().contains("video")) {
                    supported = true;
                }
                break;
            default:
                // Any variant other than 1 or 2 accepts every MediaStore Uri, whatever its path.
                supported = DeviceUtils.isMediaStoreUri(uri);
        }
        return supported;
    }

    public final ModelLoadData buildLoadData(Uri uri, int width, int height, ad3 options) {
        ModelLoadData loadData = null;


        switch (variant) {
            case 1:
                // thumbnails are only used for small requested sizes
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    // Example: a 512x384 or 100x100 request gets a thumbnail, while 513x100 or a
                    // dimension of Integer.MIN_VALUE falls through and returns null.
                    u93 imageKey = new u93(uri);
                    ImageThumbnailSource imageSource = new ImageThumbnailSource(context.getContentResolver());
                    loadData = new ModelLoadData(imageKey, ThumbnailFetcher.build(context, uri, imageSource));
                }
                break;
            case 2:
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    // Video thumbnails also need the options value under this Glide key to be
                    // exactly -1. A missing value or any other value leaves the result null.
                    Long targetFrame = (Long) options.c(com.bumptech.glide.load.resource.bitmap.b.d);
                    if (targetFrame != null && targetFrame.longValue() == -1L) {
                        u93 videoKey = new u93(uri);
                        VideoThumbnailSource videoSource = new VideoThumbnailSource(context.getContentResolver());
                        loadData = new ModelLoadData(videoKey, ThumbnailFetcher.build(context, uri, videoSource));
                    }
                }
                break;
            default:
                // The default variant builds load data for any size, with no size check.
                u93 key = new u93(uri);
                MediaStoreUriFetcher fetcher = new MediaStoreUriFetcher(context, uri);
                loadData = new ModelLoadData(key, fetcher);
        }

        return loadData;
    }


    @Override
    public final boolean handles(Object model) {
        // Every branch makes the same call; the variant takes effect inside isSupportedUri.
        switch (variant) {
            case 0:
                return this.isSupportedUri((Uri) model);
            case 1:
                return this.isSupportedUri((Uri) model);
            default:
                return this.isSupportedUri((Uri) model);
        }
    }

    @Override
    public final ModelLoadData loadData(Object model, int width, int height, ad3 options) {
        // Each branch casts the model to Uri, so a non-Uri model throws ClassCastException.
        switch (variant) {
            case 0:
                return this.buildLoadData((Uri) model, width, height, options);
            case 1:
                return this.buildLoadData((Uri) model, width, height, options);
            default:
                return this.buildLoadData((Uri) model, width, height, options);
        }
    }
}
