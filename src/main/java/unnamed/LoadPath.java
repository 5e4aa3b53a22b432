/*
 * Decodes a resource by trying each DecodePath in list order and returning the first non-null
 * result. Each GlideException thrown along the way goes into a scratch list borrowed from a pool.
 * If no path succeeds, one GlideException is thrown with a summary message and a copy of all the
 * causes, and the list is always returned to the pool.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath {


    /**
     * Supplies the scratch lists that hold the exceptions from one load call.
     */
    public final Pools.Pool listPool;
    public final List decodePaths;

    public final String failureMessage;

    /**
     * Rejects an empty path list; the message reads like "Failed
     * LoadPath{InputStream->Bitmap->Drawable}" from the three class names.
     */
    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass, List list, ObjectPool objectPool) {



        this.listPool = objectPool;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.decodePaths = list;
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public final Resource load(int width, int height, Options options, ValueProvider2 valueProvider2, DecodeListener decodeListener) throws GlideException {
        Pools.Pool pool = this.listPool;
        // The pool must return a list; requireNonNull guards against an empty pool.
        Object acquire = pool.acquire();
        AppUtils.requireNonNull(acquire);
        List list = (List) acquire;
        try {
            int size = this.decodePaths.size();
            Resource resource = null;
            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                DecodePath decodePath = (DecodePath) this.decodePaths.get(index);
                try {
                    // A path that returns null without throwing adds no cause, and the loop moves
                    // on to the next path.
                    resource = decodePath.decode(width, height, options, valueProvider2, decodeListener);
                } catch (GlideException e) {
                    list.add(e);
                }
                if (resource != null) {
                    break;
                }
                index++;
            }
            if (resource != null) {
                return resource;
            }
            // The causes are copied because the pooled list goes back to the pool in finally.
            throw new GlideException(this.failureMessage, new ArrayList(list));
        } finally {
            pool.release(list);
        }
    }

    @Override
    public final String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + "}";
    }
}
