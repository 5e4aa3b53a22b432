/*
 * Static helpers for an AwaitPointerEventScope: a zero size, a set of density conversions, and two
 * chains of timed-await entry points. Each conversion passes the scope as the density receiver to
 * the matching DensityDefaults helper. Each await chain runs from awaitDelegate or
 * awaitDelegateAlt through awaitInternal or awaitInternalAlt to awaitInvoke or awaitInvokeAlt,
 * passing all four arguments on unchanged. awaitPointerEventDefaults fills in a default pass from
 * a bit mask before it calls the scope's own awaitPointerEvent.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.DpRect;

public abstract class AwaitPointerEventKt {
    /**
     * Returns the packed long that Size.Zero uses; the scope argument has no effect on the result.
     */
    public static long zeroSize(AwaitPointerEventScope awaitPointerEventScope) {
        return Size.Companion.getZero_NH_jbRc();
    }

    /**
     * Middle hop of the first await chain; the result of awaitInvoke comes back through here as
     * is.
     */
    public static Object awaitInternal(AwaitPointerEventScope scope, long timeMillis, BinaryFunction block, CoroutineContinuation continuation) {
        return awaitInvoke(scope, timeMillis, block, continuation);
    }

    public static Object awaitInternalAlt(AwaitPointerEventScope scope, long timeMillis, BinaryFunction block, CoroutineContinuation continuation) {
        return awaitInvokeAlt(scope, timeMillis, block, continuation);
    }

    public static long zeroSizeDelegate(AwaitPointerEventScope scope) {
        return zeroSize(scope);
    }

    /**
     * From here down, each conversion returns the DensityDefaults result for the same arguments,
     * so units and rounding are decided there, not in this class.
     */
    public static int toIntSize(AwaitPointerEventScope scope, long size) {
        return DensityDefaults.toIntSize(scope, size);
    }

    public static int dpToPx(AwaitPointerEventScope scope, float dp) {
        return DensityDefaults.dpToPx(scope, dp);
    }

    public static float toDp(AwaitPointerEventScope scope, long sp) {
        return DensityDefaults.toDp(scope, sp);
    }

    public static float toDpFloat(AwaitPointerEventScope scope, float f) {
        return DensityDefaults.toDpFloat(scope, f);
    }

    public static float toDpFromPx(AwaitPointerEventScope scope, int px) {
        return DensityDefaults.toDpFromPx(scope, px);
    }

    public static long toDpSize(AwaitPointerEventScope scope, long size) {
        return DensityDefaults.toDpSize(scope, size);
    }

    public static float toSp(AwaitPointerEventScope scope, long sp) {
        return DensityDefaults.toSp(scope, sp);
    }

    public static float toSpFloat(AwaitPointerEventScope scope, float f) {
        return DensityDefaults.toSpFloat(scope, f);
    }

    public static Rect toRect(AwaitPointerEventScope scope, DpRect rect) {
        return DensityDefaults.toRect(scope, rect);
    }

    public static long toDpRect(AwaitPointerEventScope scope, long dp) {
        return DensityDefaults.toDpRect(scope, dp);
    }

    public static long toSizeFromDp(AwaitPointerEventScope scope, float f) {
        return DensityDefaults.toSizeFromDp(scope, f);
    }

    public static long toSizeFromDpAlt(AwaitPointerEventScope scope, float f) {
        return DensityDefaults.toSizeFromDpAlt(scope, f);
    }

    public static long toSizeFromPx(AwaitPointerEventScope scope, int i) {
        return DensityDefaults.toSizeFromPx(scope, i);
    }

    /**
     * Outer entry of the first await chain: awaitDelegate calls awaitInternal, which calls
     * awaitInvoke, with the same scope, time, block and continuation at every hop.
     */
    public static Object awaitDelegate(AwaitPointerEventScope scope, long timeMillis, BinaryFunction block, CoroutineContinuation continuation) {
        return awaitInternal(scope, timeMillis, block, continuation);
    }

    public static Object awaitDelegateAlt(AwaitPointerEventScope scope, long timeMillis, BinaryFunction block, CoroutineContinuation continuation) {
        return awaitInternalAlt(scope, timeMillis, block, continuation);
    }

    /**
     * Default-argument bridge: bit 0 of i marks pointerEventPass as not supplied. obj must be
     * null, because a call that reaches here through super with default arguments is rejected with
     * UnsupportedOperationException.
     */
    public static Object awaitPointerEventDefaults(AwaitPointerEventScope awaitPointerEventScope, PointerEventPass pointerEventPass, CoroutineContinuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
        }
        // Example: i = 1 or i = 3 replaces the given pass with PointerEventPass.Main; i = 0 or i =
        // 2 keeps the caller's pass.
        if ((i & 1) != 0) {
            pointerEventPass = PointerEventPass.Main;
        }
        return awaitPointerEventScope.awaitPointerEvent(pointerEventPass, continuation);
    }

    /**
     * End of both chains: block gets the scope as its first argument and the continuation as its
     * second, and its return value goes back unchanged through every wrapper above.
     */
    public static Object awaitInvoke(AwaitPointerEventScope scope, long timeMillis, BinaryFunction block, CoroutineContinuation continuation) {
        return block.invoke(scope, continuation);
    }

    public static Object awaitInvokeAlt(AwaitPointerEventScope scope, long timeMillis, BinaryFunction block, CoroutineContinuation continuation) {
        return block.invoke(scope, continuation);
    }
}
