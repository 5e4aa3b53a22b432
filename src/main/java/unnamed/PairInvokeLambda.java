/*
 * Suspend-lambda wrapper that runs a stored BinaryFunction on two stored arguments inside a
 * coroutine. invoke first builds a fresh copy bound to the given continuation through create, then
 * runs that copy's body at once. invokeSuspend passes the resume result to
 * ViewUtils2.throwOnFailure and then returns block(first, second) directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PairInvokeLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final BinaryFunction block;
  public final Object first;
  public final Object second;

  public PairInvokeLambda(BinaryFunction block, Object first, Object second, Continuation completion){
    super(2, completion);
    this.block = block;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Continuation create(Object value, Continuation completion){
    BinaryFunction block = this.block;
    Object first = this.first;
    Object second = this.second;
    return new PairInvokeLambda(block, first, second, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation){
    // The scope is only cast; it reaches create, which does not keep it.
    return ((PairInvokeLambda) this.create((CoroutineScope) scope, (Continuation) continuation))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result){
    Object v = CoroutineSingletons.COROUTINE_SUSPENDED;
    ViewUtils2.throwOnFailure(result);
    BinaryFunction block = this.block;
    Object first = this.first;
    Object second = this.second;
    return block.invoke(first, second);
  }
}
