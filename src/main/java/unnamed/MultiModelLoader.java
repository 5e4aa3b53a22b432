/*
 * Combines several model loaders into one. It handles a model if any loader does. It builds a
 * single request whose CombinedFetcher bundles the fetchers of every loader that handles the model
 * and returns data, using the pool given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class MultiModelLoader implements ModelDataLoader {

    public final ArrayList modelLoaders;
    public final FetcherPool fetcherFactory;

    public MultiModelLoader(ArrayList modelLoaders, FetcherPool fetcherFactory) {
        this.modelLoaders = modelLoaders;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public final boolean handles(Object model) {
        // Returns true at the first loader that handles the model; an empty list handles nothing.
        Iterator it = this.modelLoaders.iterator();
        while (true) {
            if (it.hasNext()) {
                if (((ModelDataLoader) it.next()).handles(model)) {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final Request2 buildLoadData(Object model, int i, int i2, Options2 options2) {
        ArrayList loaders = this.modelLoaders;
        int size = loaders.size();
        ArrayList fetchers = new ArrayList(size);
        HashableKey hashableKey = null;
        for (int index = 0; index < size; index++) {
            ModelDataLoader loader = (ModelDataLoader) loaders.get(index);
            if (loader.handles(model)) {
                Request2 loadData = loader.buildLoadData(model, i, i2, options2);
                if (loadData != null) {
                    fetchers.add(loadData.fetcher);
                    // The last loader with data sets the source key. If loaders A and B both
                    // return data, the key is B's and the fetchers are A's then B's.
                    hashableKey = loadData.sourceKey;
                }
            }
        }
        // No handling loader, or none returning data, gives null rather than an empty request.
        if (fetchers.isEmpty() || hashableKey == null) {
            return null;
        }
        return new Request2(hashableKey, new CombinedFetcher(fetchers, this.fetcherFactory));
    }

    @Override
    public final String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.modelLoaders.toArray()) + "}";
    }
}
