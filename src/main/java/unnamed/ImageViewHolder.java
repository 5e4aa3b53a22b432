/*
 * Image-view load target that also records an integer index given at construction.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageViewHolder extends ImageViewLoadTarget {
    public final int index;

    public ImageViewHolder(ImageView imageView, int i) {
        super(imageView);
        this.index = i;
    }
}
