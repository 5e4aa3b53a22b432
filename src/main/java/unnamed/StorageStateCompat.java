/*
 * Wraps Environment.getExternalStorageState(File) in a separate class whose method is marked
 * DoNotInline, so the call is not inlined into callers.
 */
package unnamed;

import android.os.Environment;

import androidx.annotation.DoNotInline;

import java.io.File;

public abstract class StorageStateCompat {
    @DoNotInline
    public static String getExternalStorageState(File file) {
        return Environment.getExternalStorageState(file);
    }
}
