package unnamed;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Interface to be implemented for receiving image load events.
 **/
public interface ImageLoadCallback{
    /**
     * Reports a failed load with Glide's exception and the target.
     */
    void onLoadFailed(GlideException e, LoadTarget target);

    void onEvent(int Event, Object Resource, Object Start);
}
