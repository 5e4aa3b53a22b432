/*
 * Paints a moving gradient over its bounds. On each bounds change, updateShader builds a linear or
 * radial gradient sized from config. draw then shifts and tilts that gradient using the explicit
 * progress, or else the animator's value. startAnimationIfNeeded starts the animator only when
 * config auto-starts and a callback is attached. config and animator are assigned from outside,
 * and nothing is drawn without a config.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable extends Drawable {
    /**
     * Any negative value, including the initial -1, means the animator's value is used instead.
     */
    public float progress;
    public ValueAnimator animator;
    public ShimmerConfig config;
    public final ShimmerUpdateListener updateListener;
    public final Paint paint;
    public final Rect bounds;
    public final Matrix matrix;

    public  ShimmerDrawable() {
        this.updateListener = new ShimmerUpdateListener(this, 10);
        this.paint = new Paint();
        this.bounds = new Rect();
        this.matrix = new Matrix();
        this.progress = -1.0F;
        this.paint.setAntiAlias(true);
    }
    
    public final void startAnimationIfNeeded() {
        if (this.animator != null && !this.animator.isStarted()) {
            ShimmerConfig config = this.config;
            // A null callback means the drawable is not attached, so starting waits for a later
            // call such as the next bounds change.
            if (config != null && config.autoStart && this.getCallback() != null) {
                this.animator.start();
            }
        }
    }

    public final void updateShader() {
        Rect bounds = this.getBounds();
        int containerWidth = bounds.width();
        int containerHeight = bounds.height();
        // Zero-sized bounds leave the previous shader in place.
        if (containerWidth != 0 && containerHeight != 0) {
            ShimmerConfig config = this.config;
            if (config != null) {
                int width = config.fixedWidth;

                // A positive fixed width wins; otherwise, for example, a ratio of 0.5 on a 200 px
                // container gives 100.
                if (width <= 0) {
                    width = Math.round(config.widthRatio * containerWidth);
                }

                // Despite its name, duration holds the gradient height: the fixed height, or
                // heightRatio times the container height.
                int duration = this.config.fixedHeight;

                if (duration <= 0) {
                    duration = Math.round(this.config.heightRatio * containerHeight);
                }

                Shader shader;
                if (this.config.shape != 1) {
                    int direction = this.config.direction;
                    // Directions 1 and 3 run the gradient vertically, ending at (0, height); all
                    // others run it horizontally, ending at (width, 0).
                    boolean vertical = direction == 1 || direction == 3;

                    float boundX = vertical ? 0.0F : (float) width;
                    float boundY = vertical ? (float) duration : 0.0F;

                    ShimmerConfig linearShimmer = this.config;
                    shader = new LinearGradient(0.0F, 0.0F, boundX, boundY, linearShimmer.colors, linearShimmer.positions, Shader.TileMode.CLAMP);
                } else {
                    ShimmerConfig radialShimmer = this.config;
                    // The radius is max(w, h)/√2; for 100 by 60 it is about 70.7.
                    shader = new RadialGradient(width / 2.0F, duration / 2.0F, (float) (Math.max(width, duration) / Math.sqrt(2.0)),
                            radialShimmer.colors, radialShimmer.positions, Shader.TileMode.CLAMP);
                }

                this.paint.setShader(shader);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.config != null) {
            if (this.paint.getShader() != null) {
                // The tilt widens the travel distance; for a 200 by 100 box at 20 degrees, tan is
                // about 0.364 and maxWidth is about 236.4.
                float tilt = (float) Math.tan(Math.toRadians(this.config.tilt));
                float maxHeight = this.bounds.width() * tilt + this.bounds.height();
                float maxWidth = tilt * this.bounds.height() + this.bounds.width();
                float localProgress = this.progress;
                if (localProgress < 0.0F) {
                    if (this.animator != null) {
                        localProgress = (Float) this.animator.getAnimatedValue();
                    } else {
                        localProgress = 0.0F;
                    }
                }

                // Move the gradient along the configured direction.
                float dy;
                float dx = 0.0F;
                // Directions 2 and 3 move from negative to positive distance, while 1 and the
                // default move from positive to negative.
                switch (this.config.direction) {
                    case 1:
                        dy = Strings.interpolate(maxHeight, -maxHeight, localProgress, -maxHeight);
                        break;
                    case 2:
                        dx = Strings.interpolate(-maxWidth, maxWidth, localProgress, maxWidth);
                        dy = 0.0F;
                        break;
                    case 3:
                        dy = Strings.interpolate(-maxHeight, maxHeight, localProgress, maxHeight);
                        break;
                    default:
                        dx = Strings.interpolate(maxWidth, -maxWidth, localProgress, -maxWidth);
                        dy = 0.0F;
                }

                this.matrix.reset();
                this.matrix.setRotate(this.config.tilt, this.bounds.width() / 2.0F, this.bounds.height() / 2.0F);
                // preTranslate applies the shift before the rotation, so the gradient slides along
                // the tilted axis.
                this.matrix.preTranslate(dx, dy);
                this.paint.getShader().setLocalMatrix(this.matrix);
                // Draws into the bounds copy that onBoundsChange keeps current.
                canvas.drawRect(this.bounds, this.paint);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        ShimmerConfig config = this.config;
        // -3 is PixelFormat.TRANSLUCENT and -1 is PixelFormat.OPAQUE.
        return config != null && (config.hasTransparency || config.usesAlpha) ? -3 : -1;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The shader is rebuilt for the new size before the animation is started.
        this.bounds.set(bounds);
        this.updateShader();
        this.startAnimationIfNeeded();
    }
}
