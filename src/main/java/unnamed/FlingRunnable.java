/*
 * Deferred fling: when run, it passes the stored velocities and minimum coordinates, together with
 * two values read from the owner's GL view, to that view's gl_fling call.
 */
package unnamed;

import com.radaee.reader.GLView;

public final class FlingRunnable implements Runnable {

    public final float velocityX;
    public final float velocityY;
    public final float minX;
    public final float minY;

    public final AnnotSelection owner;

    public FlingRunnable(AnnotSelection owner, float velocityX, float velocityY, float minX, float minY) {
        this.owner = owner;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.minX = minX;
        this.minY = minY;
    }

    @Override
    public void run() {
        GLView.t(owner.glView)
                .gl_fling(GLView.p(owner.glView), GLView.q(owner.glView), velocityX, velocityY, minX, minY);
    }
}
