/*
 * Image transition that fades an ImageView from its current drawable to a new one through a
 * two-layer TransitionDrawable running for the given duration, and reports the transition as
 * handled.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public final class TransitionImageLoader implements ImageTransition {
    public final int duration;
    /**
     * False unless set by the two-argument constructor; when false the new layer draws over the
     * old one without fading it out.
     */
    public boolean crossFade;

    public TransitionImageLoader(int duration) {
        this.duration = duration;
    }

    public TransitionImageLoader(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public final boolean transition(Object drawable, TransitionTarget target) {
        Drawable to = (Drawable) drawable;
        ImageView view = (ImageView) ((d92) target).a;
        Drawable from = view.getDrawable();

        // An empty view gets a transparent start layer so the new image still fades in.
        if (from == null)
            from = new ColorDrawable(Color.TRANSPARENT);

        TransitionDrawable trans = new TransitionDrawable(new Drawable[]{from, to});
        trans.setCrossFadeEnabled(crossFade);
        trans.startTransition(duration);
        view.setImageDrawable(trans);
        return true;
    }
}
