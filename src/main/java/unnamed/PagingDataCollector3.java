/*
 * Kotlin suspend lambda that receives each PagingData value and pushes it into the transaction
 * view model's state flow. create builds a fresh copy that holds the value, invoke runs that
 * copy's body directly, and the body reads the stored value and updates the flow.
 */
package unnamed;

import androidx.paging.PagingData;

import ir.zennetro.mybook.transaction.TransactionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class PagingDataCollector3 extends SuspendLambda implements Function2 {
   public Object pagingData;
   public final TransactionViewModel viewModel;

   public PagingDataCollector3(TransactionViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      PagingDataCollector3 collector = new PagingDataCollector3(this.viewModel, continuation);
      collector.pagingData = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A new instance per call keeps each emission's value in its own pagingData field.
      PagingDataCollector3 collector = (PagingDataCollector3) create((PagingData) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend's result is discarded; the body has no suspension point, so it completes
      // within this call.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the incoming result carries a failure; the Unit passed from invoke just
      // continues.
      ResultKt.throwOnFailure(result);
      PagingData data = (PagingData) this.pagingData;
      this.viewModel.stateFlow.update(data);
      return Unit.INSTANCE;
   }
}
