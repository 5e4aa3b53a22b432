package unnamed;

import android.graphics.Bitmap;

/**
 * An image transformation for a {@link android.graphics.Bitmap}.
 */
public abstract class BitmapTransformation implements BitmapTransformer{

  /**
   * May return toTransform itself. Any other bitmap is wrapped in a new resource tied to pool.
   */
  public abstract Bitmap transformBitmap(BitmapPool pool,
      Bitmap toTransform, int outWidth, int outHeight);

  /**
   * Transforms the {@link android.graphics.Bitmap} held by the given resource to the given size.
   * A size of {@link Integer#MIN_VALUE} keeps the bitmap's own width or height.
   *
   * @param resource resource containing the {@link android.graphics.Bitmap} to transform.
   * @param outWidth the requested width.
   * @param outHeight the requested height.
   * @return the given resource if the bitmap is unchanged, otherwise a new resource.
   */

  @Override
  public final CachedResponse transform(GlideContext context,
      CachedResponse resource, int outWidth, int outHeight){

    // Each size must be positive or Integer.MIN_VALUE, the keep-original marker, as the message
    // states.
    if(!CollectionUtils.isValidDimensions(outWidth, outHeight)){
      throw new IllegalArgumentException("Cannot apply transformation on width: "
          + outWidth
          + " or height: "
          + outHeight
          + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
    BitmapPool pool = com.bumptech.glide.a.a(context).a;
    Bitmap toTransform = (Bitmap) resource.get();
    // MIN_VALUE is replaced with the source bitmap's own size first, so transformBitmap receives
    // concrete dimensions.
    if(outWidth == Integer.MIN_VALUE){
      outWidth = toTransform.getWidth();
    }
    if(outHeight == Integer.MIN_VALUE){
      outHeight = toTransform.getHeight();
    }
    Bitmap transformed = transformBitmap(pool, toTransform, outWidth, outHeight);

    final CachedResponse result;
    // If the same bitmap comes back, the original resource is returned as it is instead of being
    // wrapped again.
    if(toTransform.equals(transformed)){
      result = resource;
    } else{
      result = BitmapResource.obtain(pool, transformed);
    }

    return result;
  }

}
