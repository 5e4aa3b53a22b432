/*
 * Static wrappers that read and write the extras Bundle on a media PlaybackState and on its
 * Builder.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import androidx.annotation.DoNotInline;

public abstract class PlaybackStateHelper
{
    @DoNotInline
    public static Bundle getExtras(final PlaybackState playbackState) {
        return playbackState.getExtras();
    }
    
    @DoNotInline
    public static void setExtras(final PlaybackState.Builder builder, final Bundle bundle) {
        builder.setExtras(bundle);
    }
}
