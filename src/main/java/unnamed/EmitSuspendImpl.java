package unnamed;

public final class EmitSuspendImpl extends zl0 {
   public Object result;
   public int label;
   public final IndexedFlowCollector collector;

   public EmitSuspendImpl(IndexedFlowCollector collector, xl0 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this continuation as resumed before emit is re-entered with it.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
