package unnamed;

import android.graphics.Path;

import androidx.annotation.DoNotInline;

/**
 * Helper for approximating a {@link Path} with line segments.
 */
public abstract class PathApproximationCompat {

    /**
     * Path.approximate exists only from API 26, so callers check the SDK level first.
     */
    @DoNotInline
    public static float[] approximate(Path p, float acceptableError) {
      return p.approximate(acceptableError);
    }
  }
