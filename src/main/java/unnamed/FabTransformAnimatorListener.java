/*
 * Applies one frame of a floating action button transform: each update reads the animator's float
 * value as progress. It sets the button's alpha, its X and Y scale and an image matrix held by the
 * host. Alpha goes through AnimationMath.interpolateWithRange with the window 0 to 0.2, while both
 * scales head to the same endScale from separate starts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

public final class FabTransformAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final float startAlpha;
  public final float endAlpha;
  public final float startScaleX;
  public final float endScale;
  public final float startScaleY;
  public final float startValue;
  public final float endValue;
  public final FloatingActionButtonTransform host;
  public final Matrix matrix;

  public FabTransformAnimatorListener(FloatingActionButtonTransform host, float startAlpha, float endAlpha, float startScaleX, float endScale, float startScaleY, float startValue, float endValue, Matrix matrix) {
    this.host = host;
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
    this.startScaleX = startScaleX;
    this.endScale = endScale;
    this.startScaleY = startScaleY;
    this.startValue = startValue;
    this.endValue = endValue;
    this.matrix = matrix;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values, otherwise this cast fails.
    float progress = (Float) animation.getAnimatedValue();
    FloatingActionButtonTransform host = this.host;
    host.fab.setAlpha(AnimationMath.interpolateWithRange(this.startAlpha, this.endAlpha, 0.0F, 0.2F, progress));
    float scaleX = AnimationMath.interpolate(this.startScaleX, this.endScale, progress);
    float scaleY = AnimationMath.interpolate(this.startScaleY, this.endScale, progress);
    host.fab.setScaleX(scaleX);
    host.fab.setScaleY(scaleY);
    // The interpolated value is stored on the host as currentValue and passed to
    // updateImageMatrix, which fills the matrix before it is set on the button.
    host.currentValue = AnimationMath.interpolate(this.startValue, this.endValue, progress);
    float newValue = AnimationMath.interpolate(this.startValue, this.endValue, progress);
    // The Matrix given at construction is reused on every frame.
    Matrix imageMatrix = this.matrix;
    host.updateImageMatrix(newValue, imageMatrix);
    host.fab.setImageMatrix(imageMatrix);
  }
}
