/*
 * Draws a shadow strip along the segment from (startX, startY) to the point held by line. The
 * strip is built in local coordinates as a rectangle as long as the segment. It is then translated
 * to the start point and rotated to the segment's angle. A vertical three-color gradient taken
 * from the shared canvas state fills it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLineDrawable
extends ShadowOperation
{

	public final float startX;
	public final float startY;
	public final LinePoint line;
	
	
	public GradientLineDrawable( final LinePoint line, final float startX, final float startY )
	{
		super();
		this.line = line;
		this.startX = startX;
		this.startY = startY;
	}


	@Override
	public final void draw( final Matrix transform, final ShadowCanvasState canvasState, final int down, final Canvas canvas )
	{
		final float dx = ( float ) ( this.line.x - this.startX );
		final float dy = ( float ) ( this.line.y - this.startY );
		// Segment length; for example, dx 3 and dy 4 give 5.
		final float length = ( float ) Math.hypot( dx, dy );
		final RectF rect = new RectF( 0, 0, length, 0 );
		final Matrix local = new Matrix( transform );
		local.preTranslate( this.startX, this.startY );
		local.preRotate( this.computeAngle() );
		// Grows the rect to height down, then shifts it up by down, so it spans from -down to 0,
		// just above the line.
		rect.bottom += down;
		rect.offset( 0, -down );
		// colors is a static array on ShadowCanvasState, overwritten on every draw with this
		// state's three colors.
		final int[] colors = ShadowCanvasState.colors;
		colors[ 0 ] = canvasState.colorStart;
		colors[ 1 ] = canvasState.colorMid;
		colors[ 2 ] = canvasState.colorEnd;
		final Paint paint = canvasState.paint;
		paint.setShader
		(
			new LinearGradient
			(
				rect.left,
				rect.top,
				rect.left,
				rect.bottom,
				colors,
				ShadowCanvasState.positions,
				Shader.TileMode.CLAMP
			)
		);
		// save and restore keep the concatenated transform from affecting later drawing on the
		// same canvas.
		canvas.save();
		canvas.concat( local );
		canvas.drawRect( rect, paint );
		canvas.restore();
	}


	public final float computeAngle()
	{
		final float dx = ( float ) ( this.line.x - this.startX );
		final float dy = ( float ) ( this.line.y - this.startY );
		// atan of dy/dx yields -90 to 90 degrees; for example, dx 1 and dy 1 give 45.
		return ( float ) Math.toDegrees( Math.atan( dy / dx ) );
	}

	
}
