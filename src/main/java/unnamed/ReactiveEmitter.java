/*
 * A Flow that also takes values directly, adding non-suspending tryEmit and reset.
 */
package unnamed;

public interface ReactiveEmitter extends DelegatingEmitter, ValueCollector {
   boolean tryEmit(Object value);

   void reset();

   @Override
   Object emit(Object value, SuspendCallback continuation);
}
