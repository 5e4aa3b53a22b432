/*
 * Model loader whose type code selects its behaviour. Type 0 accepts every model, treats it as a
 * File, keys it with an ObjectKey and fetches it through an ObjectDataFetcher. Any other type
 * accepts nothing and builds no load data.
 */
package unnamed;

import java.io.File;

public final class FileLoaderFactory implements ModelLoader {
    public final int type;

    public FileLoaderFactory(int type) {
        this.type = type;
    }

    @Override
    public final boolean handles(Object model) {
        switch (type) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final LoadData buildLoadData(Object model, int i, int i2, Options options) {
        switch (type) {
            case 0:
                File file = (File) model;
                return new LoadData(new ObjectKey(file), new ObjectDataFetcher(file, 0));
            default:
                return null;
        }
    }
}
