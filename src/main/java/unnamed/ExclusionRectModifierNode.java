/*
 * Keeps a composable's on-screen bounds registered as a system gesture exclusion rectangle on the
 * hosting Android view. Each global positioning pass computes a rectangle in root coordinates and
 * passes it to updateExclusionRect. That method swaps the rectangle this node added last for the
 * new one and keeps rectangles set by anyone else. onDetach passes null so the node's rectangle is
 * removed, and lastExclusionRect is the only state carried between calls, so it must match what
 * was last written to the view.
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExclusionRectModifierNode extends Modifier.Node
	implements GlobalPositionAwareModifierNode, CompositionLocalConsumerModifierNode {
	
	/**
	 * Optional mapper from this node's coordinates to a local rectangle. When it is null, the
	 * node's whole bounds are used.
	 */
	public Function1 boundsProvider;
	/**
	 * The rectangle this node last wrote, kept so the next update can take it back out of the
	 * view's list.
	 */
	public Rect lastExclusionRect;
	
	public final void updateExclusionRect(Rect exclusionRect) {
		// The view's current list is copied rather than overwritten so rectangles from other
		// sources survive. The vector starts with room for 16 and grows when needed.
		final MutableVector<Rect> rectVector = new MutableVector<>(new Rect[16], 0);
		List<Rect> systemGestureExclusionRects = CompositionLocalConsumerModifierNodeKt.currentValueOf(this, AndroidCompositionLocals_androidKt.getLocalView()).getSystemGestureExclusionRects();
		Intrinsics.checkNotNullExpressionValue(systemGestureExclusionRects, "view.systemGestureExclusionRects");
		rectVector.addAll(rectVector.getSize(), systemGestureExclusionRects);
		Rect rect = this.lastExclusionRect;
		if (rect != null) {
			// Removes one entry whose coordinates equal the previous rectangle, found by Rect
			// equality.
			rectVector.remove(rect);
		}
		// A null or empty rectangle is not added, which is how onDetach clears this node's entry.
		if (exclusionRect != null && !exclusionRect.isEmpty()) {
			rectVector.add(exclusionRect);
		}
		CompositionLocalConsumerModifierNodeKt.currentValueOf(this, AndroidCompositionLocals_androidKt.getLocalView()).setSystemGestureExclusionRects(rectVector.asMutableList());
		// Recorded even when null or empty, so the next call removes exactly what this call might
		// have added.
		this.lastExclusionRect = exclusionRect;
	}
	
	@Override
	public final void onDetach() {
		super.onDetach();
		updateExclusionRect((Rect) null);
	}
	
	@Override
	public final void onGloballyPositioned(LayoutCoordinates coordinates) {
		LayoutCoordinates rootCoordinates = coordinates;
		Intrinsics.checkNotNullParameter(coordinates, "coordinates");
		Rect rect = null;
		if (this.boundsProvider == null) {
			// Without a provider, the node's bounds in the root are rounded to whole pixels.
			androidx.compose.ui.geometry.Rect boundsInRoot = LayoutCoordinatesKt.boundsInRoot(coordinates);
			rect = new Rect(AppHelper.roundToIntFloat(boundsInRoot.getLeft()), AppHelper.roundToIntFloat(boundsInRoot.getTop()), AppHelper.roundToIntFloat(boundsInRoot.getRight()), AppHelper.roundToIntFloat(boundsInRoot.getBottom()));
		} else {
			Function1 provider = this.boundsProvider;
			Intrinsics.checkNotNull(provider);
			androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) provider.invoke(coordinates);
			// Walk up to the root layout so the corners are mapped into root space
			while (true) {
				LayoutCoordinates parentLayoutCoordinates = rootCoordinates.getParentLayoutCoordinates();
				if (parentLayoutCoordinates == null) {
					break;
				}
				rootCoordinates = parentLayoutCoordinates;
			}
			// All four corners are mapped separately because transforms such as rotation can move
			// any corner to any side in root space.
			long topLeftPosition = rootCoordinates.localPositionOf_R5De75A(coordinates, bounds.getTopLeft_F1C5BW0());
			long topRightPosition = rootCoordinates.localPositionOf_R5De75A(coordinates, bounds.getTopRight_F1C5BW0());
			long bottomLeftPosition = rootCoordinates.localPositionOf_R5De75A(coordinates, bounds.getBottomLeft_F1C5BW0());
			long bottomRightPosition = rootCoordinates.localPositionOf_R5De75A(coordinates, bounds.getBottomRight_F1C5BW0());
			// The minimum and maximum over the mapped corners give the axis-aligned box that
			// encloses them. For example, corners at x = 40, 60, 20 and 40 give left 20 and right
			// 60.
			float left = AppUtils3.minOf(Offset.getX_impl(topLeftPosition), Offset.getX_impl(topRightPosition), Offset.getX_impl(bottomLeftPosition), Offset.getX_impl(bottomRightPosition));
			float top = AppUtils3.minOf(Offset.getY_impl(topLeftPosition), Offset.getY_impl(topRightPosition), Offset.getY_impl(bottomLeftPosition), Offset.getY_impl(bottomRightPosition));
			float right = AppUtils3.maxOf(Offset.getX_impl(topLeftPosition), Offset.getX_impl(topRightPosition), Offset.getX_impl(bottomLeftPosition), Offset.getX_impl(bottomRightPosition));
			float bottom = AppUtils3.maxOf(Offset.getY_impl(topLeftPosition), Offset.getY_impl(topRightPosition), Offset.getY_impl(bottomLeftPosition), Offset.getY_impl(bottomRightPosition));
			rect = new Rect(AppHelper.roundToIntFloat(left), AppHelper.roundToIntFloat(top), AppHelper.roundToIntFloat(right), AppHelper.roundToIntFloat(bottom));
		}
		updateExclusionRect(rect);
	}
}
