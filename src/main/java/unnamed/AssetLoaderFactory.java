/*
 * For each request, builds an AssetLoaderImpl over the held AssetManager and passes itself as the
 * factory. Both mode branches build the same loader, and the request argument is not read.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoaderFactory implements LoaderFactory {
    public final int mode;
    public final AssetManager assets;

    public AssetLoaderFactory(AssetManager assets, int mode) {
        this.mode = mode;
        this.assets = assets;
    }

    @Override
    public final AssetLoader build(AssetRequest assetRequest) {
        switch (mode) {
            case 0:
                return new AssetLoaderImpl(assets, this);
            default:
                return new AssetLoaderImpl(assets, this);
        }
    }
}
