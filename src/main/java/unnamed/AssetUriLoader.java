/*
 * Turns file URIs under the bundled assets folder into load results. handles filters the URIs, and
 * buildLoadData keys each result by its whole URI and builds an asset fetcher for the relative
 * path.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

public final class AssetUriLoader implements ContentObserver2 {
    public final AssetOpener loader;
    public final AssetManager assets;

    public AssetUriLoader(AssetManager assets, AssetOpener loader) {
        this.assets = assets;
        this.loader = loader;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return "file".equals(uri.getScheme()) && (!uri.getPathSegments().isEmpty()) && "android_asset".equals((uri.getPathSegments().get(0)));
    }

    @Override
    public final LoadResult buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // Strips the "file:///android_asset/" prefix
        String path = uri.toString().substring(22);
        ObjectKey key = new ObjectKey(uri);
        // The loader must be a TypedAssetOpener or this cast throws; kind 0 picks fetcher mode 0,
        // and any other kind picks mode 1.
        int kind = ((TypedAssetOpener) this.loader).kind;
        AssetManager assets = this.assets;
        AssetFetcher fetcher;
        switch (kind) {
            case 0:
                fetcher = new AssetFetcher(assets, path, 0);
                break;
            default:
                fetcher = new AssetFetcher(assets, path, 1);
                break;
        }
        return new LoadResult(key, fetcher);
    }

}
