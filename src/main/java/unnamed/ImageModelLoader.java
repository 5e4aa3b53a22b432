/*
 * Accepts any model and builds load data keyed by the model itself, fetched through
 * ObjectDataFetcher with code 1; size and options are not used.
 */
package unnamed;

public final class ImageModelLoader implements DataModelLoader {
    public static final ImageModelLoader INSTANCE = new ImageModelLoader();

    @Override
    public final boolean handles(Object obj) {
        return true;
    }

    @Override
    public final ModelLoadData buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        return new ModelLoadData(new ModelKey(obj), new ObjectDataFetcher(obj, 1));
    }
}
