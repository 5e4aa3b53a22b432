/*
 * Draws the stock ProgressBar rendering rotated 180 degrees about the view's centre, so the bar
 * appears flipped. save and restore keep the rotation from affecting anything drawn later.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class ProgressBar extends android.widget.ProgressBar {

	public ProgressBar(Context context) {
		super(context);
	}

	public ProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		canvas.rotate(180, getWidth() / 2, getHeight() / 2);
		super.onDraw(canvas);
		canvas.restore();
	}

}
