/*
 * Continuation for the suspending TransformableKt.detectZoom. Its fields keep that function's
 * pointer scope, states, last event, accumulated pan and zoom, timing and counters across
 * suspension points, and resumeLabel records where the function continues.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZoomGestureScope extends ContinuationImpl {
  public AwaitPointerEventScope pointerScope;
  public State panState;
  public EventChannel zoomChange;
  public State zoomState;
  public PointerEvent lastPointerEvent;
  public float accumulatedPan;
  public float accumulatedZoom;
  public float velocity;
  public long startTime;
  public int changeCount;
  public int pointerCount;
  public int pointerIndex;
  public Object resultValue;
  public int resumeLabel;

  public ZoomGestureScope(Continuation continuation2) {
    super(continuation2);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.resultValue = result;
    // Setting the sign bit of resumeLabel marks this object as being resumed, so detectZoom can
    // continue from the saved state in these fields instead of starting over.
    this.resumeLabel |= Integer.MIN_VALUE;
    return TransformableKt.detectZoom(null, null, null, null, this);
  }
}
