/*
 * A static wrapper around Context.getExternalMediaDirs, kept out of line by DoNotInline.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.DoNotInline;

import java.io.File;

public abstract class MediaDirsUtil {
    @DoNotInline
    public static File[] getMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
