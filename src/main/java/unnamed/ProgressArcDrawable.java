/*
 * Draws a circular progress ring from a CircularProgressSpec. init has to run before drawArc and
 * drawTrack, since it moves the origin to the ring's center, rotates so angle 0 points up, and
 * sets the radius, stroke width, cap size and direction that both draw methods read. The progress
 * argument scales the stroke and cap, and in some start, end and RTL combinations shifts the
 * radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ProgressArcDrawable extends BaseProgressDrawable {

	public float radius;
	public float strokeWidth;
	public float capSize;
	public int direction;

	public ProgressArcDrawable(CircularProgressSpec spec) {
		super(spec);

		direction = 1;
	}

	@Override
	public final void init(Canvas canvas, float progress) {
		CircularProgressSpec circularProgressSpec = (CircularProgressSpec) spec;
		// Example: size 40 and inset 4 give offset 24, the ring's center, and a clip square from
		// -24 to 24.
		final float offset = circularProgressSpec.size / 2.0f + circularProgressSpec.inset;
		canvas.translate(offset, offset);
		canvas.rotate(-90);
		canvas.clipRect(-offset, -offset, offset, offset);

		// Direction 0 keeps angles positive, clockwise on an Android canvas; any other value
		// negates every angle.
		direction = circularProgressSpec.direction == 0 ? 1 : -1;
		strokeWidth = circularProgressSpec.thickness * progress;
		capSize = circularProgressSpec.cap * progress;
		// The radius sits mid-stroke at full thickness, e.g. size 40 and thickness 4 give 18.
		radius = (circularProgressSpec.size - circularProgressSpec.thickness) / 2.0f;

		// When the stroke is thinner than full, adding half the missing thickness keeps the outer
		// edge fixed and subtracting keeps the inner edge fixed; other cases stay centered.
		// Example: thickness 4 and progress 0.5 shift the radius by 1.
		if ((host.isLayoutRtl() && circularProgressSpec.start == 2) ||
			(host.isTextRtl() && circularProgressSpec.end == 1)) {
			radius += (circularProgressSpec.thickness * (1.0f - progress)) / 2.0f;
		} else if ((host.isLayoutRtl() && circularProgressSpec.start == 1) ||
				(host.isTextRtl() && circularProgressSpec.end == 2)) {
			radius -= (circularProgressSpec.thickness * (1.0f - progress)) / 2.0f;
		}
	}

	@Override
	public final void drawArc(Canvas canvas, float startFraction, float endFraction, int color, Paint paint) {
		// Equal fractions draw nothing, so a zero-length arc never paints caps either.
		if (startFraction == endFraction) {
			return;
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.BUTT);
		paint.setAntiAlias(true);
		paint.setColor(color);
		paint.setStrokeWidth(strokeWidth);

		float startAngle = startFraction * 360.0f * direction;

		float span;
		// An end below the start wraps past the top: start 0.9 and end 0.1 give span 0.2, a
		// 72-degree sweep from 324 degrees.
		if (endFraction >= startFraction) {
			span = endFraction - startFraction;
		} else {
			span = (1 + endFraction) - startFraction;
		}
		float sweepAngle = span * 360.0f * direction;
		canvas.drawArc(
				new RectF(-radius, -radius, radius, radius),
				startAngle, sweepAngle, false, paint);

		// Caps are skipped on a full circle, where both ends would meet.
		if (capSize > 0 && Math.abs(sweepAngle) < 360.0f) {
			paint.setStyle(Paint.Style.FILL);
			drawCap(canvas, paint, strokeWidth, capSize, startAngle);
			drawCap(canvas, paint, strokeWidth, capSize, startAngle + sweepAngle);
		}
	}

	@Override
	public final void drawTrack(Canvas canvas, Paint paint) {
		// The track is a full 360-degree ring at the same radius and stroke width as the arcs,
		// colored from blendColor of the spec's track color and the host's default color.
		int color = CoroutineScopeFactory.blendColor(((CircularProgressSpec) spec).trackColor, host.defaultColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.BUTT);
		paint.setAntiAlias(true);
		paint.setColor(color);
		paint.setStrokeWidth(strokeWidth);

		canvas.drawArc(
				new RectF(-radius, -radius, radius, radius),
				0, 360, false, paint);
	}

	@Override
	public final int getIntrinsicWidth() {
		// Size plus the inset on both sides, e.g. 40 + 2 * 4 = 48, matching the clip square set in
		// init.
		return ((CircularProgressSpec) spec).size + ((CircularProgressSpec) spec).inset * 2;
	}

	@Override
	public final int getIntrinsicHeight() {
		return ((CircularProgressSpec) spec).size + ((CircularProgressSpec) spec).inset * 2;
	}

	// Draws a rounded cap on the ring, rotated to the given angle.
	public final void drawCap(Canvas canvas, Paint paint, float strokeWidth, float roundedCornerRadius, float startAngle) {
		// save and restore limit the rotation to this cap, so the transform set up in init stays
		// in place for later arcs.
		canvas.save();
		canvas.rotate(startAngle);
		canvas.drawRoundRect(
			new RectF(
					radius - strokeWidth / 2.0f,
					roundedCornerRadius,
					radius + strokeWidth / 2.0f,
					-roundedCornerRadius),
				roundedCornerRadius, roundedCornerRadius, paint);
		canvas.restore();
	}
}
