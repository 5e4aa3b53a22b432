/*
 * Declares one operation that maps a Glide Resource to another, given load Options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ValueTransformer {
    Resource transform(Resource resource, Options options);
}
