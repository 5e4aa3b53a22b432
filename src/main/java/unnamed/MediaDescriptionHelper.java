/*
 * Static wrappers that read and set the media Uri of a MediaDescription and of its Builder.
 * @DoNotInline keeps each platform call in its own method. The Uri may be null both when read and
 * when set.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class MediaDescriptionHelper {
    @DoNotInline
    @Nullable
    public static Uri extractMediaUri(MediaDescription mediaDescription) {
        return mediaDescription.getMediaUri();
    }

    @DoNotInline
    public static void setBuilderMediaUri(MediaDescription.Builder builder, @Nullable Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }
}
