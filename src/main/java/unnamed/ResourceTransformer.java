/*
 * A Glide Key that also transforms a resource for a requested output width and height.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer extends Key {
  Resource transform(
      Context context,
      Resource resource,
      int outWidth,
      int outHeight);
}
