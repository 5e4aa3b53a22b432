package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Kind 0 reads an asset, with source as the path String and argument as the AssetManager. Any
 * other kind opens a content Uri through argument as the ContentResolver. Mismatched arguments
 * throw ClassCastException on load.
 */
public abstract class AssetOrContentLoader implements qa1 {
    public final Object argument;
    public final int kind;
    public Object result;
    public final Comparable source;

    public AssetOrContentLoader(int kind, Comparable source, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.source = source;
    }

    private final void placeholderOne() {}

    private final void placeholderTwo() {}

    public abstract void close(Object data) throws IOException;

    public abstract Object openAsset(AssetManager assetManager, String path) throws IOException;

    public abstract Object openUri(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    @Override
    public final void cancel() {
        switch (this.kind) {
            default: {
                return;
            }
            case 0:
                return;
        }
    }

    @Override
    public final int e() {
        switch (this.kind) {
            default: {
                return 1;
            }
            case 0:
        }
        return 1;
    }

    @Override
    public final void c(vd5 priority, pa1 callback) {
        switch (this.kind) {
            case 0:
                // result is assigned before the callback so b() can close it later. On failure it
                // keeps its earlier value and the callback gets the exception.
                try {
                    this.result = this.openAsset((AssetManager) this.argument, (String) this.source);
                    callback.h(this.result);
                } catch (IOException iOException) {
                    callback.d(iOException);
                }
                return;
            default:
                try {
                    Uri uri = (Uri) this.source;
                    this.result = this.openUri((ContentResolver) this.argument, uri);
                    callback.h(this.result);
                } catch (FileNotFoundException fileNotFoundException) {
                    callback.d(fileNotFoundException);
                }
                return;
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0: {
                Object object = this.result;
                if (object != null) {
                    try {
                        this.close(object);
                    } catch (IOException iOException) {
                        // failures while closing are ignored
                    }
                }
                return;
            }
            default: {
                Object object = this.result;
                if (object != null) {
                    try {
                        this.close(object);
                    } catch (IOException iOException) {
                        // failures while closing are ignored
                    }
                }
                return;
            }
        }
    }
}
