/*
 * Continuation frame for a suspended RxPagingSource.load call. Resuming it stores the result and
 * calls load again with null parameters and this frame.
 */
package unnamed;

import androidx.paging.rxjava2.RxPagingSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RxPagingSourceContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public final RxPagingSource source;

  public RxPagingSourceContinuation(RxPagingSource source, Continuation completion) {
    super(completion);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks the frame as resumed for load's state machine.
    label |= 0x80000000;
    return source.load(null, this);
  }
}
