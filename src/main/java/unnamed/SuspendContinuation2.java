/*
 * Continuation frame that stores the resumed result, sets the sign bit of label, and re-enters
 * AppUtils.callSuspendForResult with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationFrame
{
  public Object result;
  public int label;

  public SuspendContinuation2(Continuation paramContinuation)
  {
    super(paramContinuation);
  }

  @Override
  public Object invokeSuspend(Object paramObject)
  {
    this.result = paramObject;
    this.label |= -2147483648;
    return AppUtils.callSuspendForResult(null, this);
  }
}
