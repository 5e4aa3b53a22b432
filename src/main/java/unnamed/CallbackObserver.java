/*
 * Wraps a downstream Observer2 and runs side actions on each signal before forwarding it. A done
 * flag lets at most one terminal event through: a failing onNext action disposes upstream and
 * turns into onError, and later signals are dropped, except that a late error goes to the global
 * error reporter.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class CallbackObserver implements Observer2, Disposable2 {
  public final Observer2 downstream;

  public final ValueConsumer onNextAction;

  public final ValueConsumer onErrorAction;

  public final EmptyAction onCompleteAction;

  public final EmptyAction onFinallyAction;

  /**
   * Set by onSubscribe; onNext's failure path and dispose assume it is non-null.
   */
  public Disposable2 upstream;

  public boolean done;

  public CallbackObserver(Observer2 downstream, ValueConsumer onNextAction, ValueConsumer onErrorAction, EmptyAction onCompleteAction, EmptyAction onFinallyAction) {
    this.downstream = downstream;
    this.onNextAction = onNextAction;
    this.onErrorAction = onErrorAction;
    this.onCompleteAction = onCompleteAction;
    this.onFinallyAction = onFinallyAction;
  }

  @Override
  public final void onSubscribe(Disposable2 d) {
    if (DisposableHelper.validate(upstream, d)) {
      upstream = d;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onNext(Object t) {
    if (done) {
      return;
    }
    try {
      onNextAction.accept(t);
    } catch (Throwable e) {
      AppUtils.rethrowIfFatal(e);
      upstream.dispose();
      onError(e);
      return;
    }
    downstream.onNext(t);
  }

  @Override
  public final void onError(Throwable e) {
    if (done) {
      AppUtils3.reportError(e);
      return;
    }
    done = true;
    try {
      onErrorAction.accept(e);
    } catch (Throwable e2) {
      AppUtils.rethrowIfFatal(e2);
      // Downstream receives the original error and the handler's failure together, so neither is
      // lost.
      e = new CompositeException(e, e2);
    }
    downstream.onError(e);
    try {
      onFinallyAction.getClass();
    } catch (Throwable e2) {
      AppUtils.rethrowIfFatal(e2);
      AppUtils3.reportError(e2);
    }
  }

  @Override
  public final void onComplete() {
    if (done) {
      return;
    }
    try {
      onCompleteAction.getClass();
    } catch (Throwable e) {
      AppUtils.rethrowIfFatal(e);
      onError(e);
      return;
    }
    // done is set only after the complete action succeeds, so a failure there can still be
    // delivered through onError.
    done = true;
    downstream.onComplete();
    try {
      onFinallyAction.getClass();
    } catch (Throwable e) {
      AppUtils.rethrowIfFatal(e);
      AppUtils3.reportError(e);
    }
  }

  @Override
  public final void dispose() {
    upstream.dispose();
  }
}
