/*
 * Draws the time picker's clock-dial selector around the dial's own content when used as a
 * drawWithContent lambda. It reads the selector position and current angle from the
 * TimePickerState and colors from the TimePickerColors, then layers circles and a line with blend
 * modes. The result is a handle in the selector color, with content that falls under the handle
 * shown in the dial content color.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.tokens.TimePickerTokens;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.DpOffset;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClockSelectorDrawer extends Lambda implements Function1 {
    public final TimePickerColors pickerColors;
    public final TimePickerState pickerState;

    public ClockSelectorDrawer(TimePickerState timePickerState, TimePickerColors timePickerColors) {
        super(1);
        this.pickerState = timePickerState;
        this.pickerColors = timePickerColors;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
        TimePickerState timePickerState = this.pickerState;
        // The selector position is a DpOffset, so each axis is converted to pixels on its own and
        // then rejoined as the Offset used as the handle's center.
        float f = contentDrawScope.toPx_0680j_4(DpOffset.getX_D9Ej5fM(timePickerState.getSelectorPos_RKDOV3M$material3_release()));
        float f2 = contentDrawScope.toPx_0680j_4(DpOffset.getY_D9Ej5fM(timePickerState.getSelectorPos_RKDOV3M$material3_release()));
        long selectorOffset = OffsetKt.Offset(f, f2);
        TimePickerTokens timePickerTokens = TimePickerTokens.INSTANCE;
        float f3 = 2;
        // The handle radius is half the handle container size. For example, a 48dp container at
        // density 2 gives 96px / 2 = 48px.
        float px_0680j_4 = contentDrawScope.toPx_0680j_4(timePickerTokens.getClockDialSelectorHandleContainerSize_D9Ej5fM()) / f3;
        long background = this.pickerColors.getSelectorColor_0d7_KjU$material3_release();
        // Clear punches a transparent hole at the handle before the content is drawn, so only the
        // content drawn afterwards sits inside the handle area.
        DrawScopeUtils.drawCircle(contentDrawScope, Color.Companion.getBlack_0d7_KjU(), px_0680j_4, selectorOffset, 0.0f, null, null, BlendMode.Companion.getClear_0nO6VwU(), 56, null);
        contentDrawScope.drawContent();
        // Xor fills the handle with the selector color only where no content pixels exist, and
        // leaves content shapes as transparent gaps.
        DrawScopeUtils.drawCircle(contentDrawScope, background, px_0680j_4, selectorOffset, 0.0f, null, null, BlendMode.Companion.getXor_0nO6VwU(), 56, null);
        float px_0680j_42 = contentDrawScope.toPx_0680j_4(timePickerTokens.getClockDialSelectorTrackContainerWidth_D9Ej5fM());
        // The track runs from the canvas center to a point one radius back along the current angle
        // from the handle center, so it stops at the handle's edge. For example, angle 0, radius
        // 48px and handle at (300,150) give an end point of (252,150).
        DrawScopeUtils.drawLine(contentDrawScope, background, SizeKt.getCenter_uvyYCjk(contentDrawScope.getSize_NH_jbRc()), Offset.minus_MK_Hz9U(selectorOffset, OffsetKt.Offset(((float) Math.cos(((Number) timePickerState.getCurrentAngle$material3_release().getValue()).floatValue())) * px_0680j_4, ((float) Math.sin(((Number) timePickerState.getCurrentAngle$material3_release().getValue()).floatValue())) * px_0680j_4)), px_0680j_42, 0, null, 0.0f, null, BlendMode.Companion.getSrcOver_0nO6VwU(), 240, null);
        // A dot at the canvas center, with radius half the center container size, anchors the
        // track.
        DrawScopeUtils.drawCircle(contentDrawScope, background, contentDrawScope.toPx_0680j_4(timePickerTokens.getClockDialSelectorCenterContainerSize_D9Ej5fM()) / f3, SizeKt.getCenter_uvyYCjk(contentDrawScope.getSize_NH_jbRc()), 0.0f, null, null, 0, 120, null);
        // DstOver paints only behind existing pixels, so it fills the gaps left by Xor with the
        // content color and leaves everything else as it is.
        DrawScopeUtils.drawCircle(contentDrawScope, this.pickerColors.clockDialContentColor_vNxB06k$material3_release(true), px_0680j_4, selectorOffset, 0.0f, null, null, BlendMode.Companion.getDstOver_0nO6VwU(), 56, null);
        return Unit.a;
    }
}
