/*
 * Overrides recycleBitmap to ignore every bitmap passed to it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapTarget extends AppHelpers {

	public NoOpBitmapTarget() {
		super();
	}

	@Override
	public final void recycleBitmap(Bitmap bmp) {
		// no-op
	}
}
