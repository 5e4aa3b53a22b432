/*
 * Flow collector that makes each emitted value the current value of a Compose ProduceStateScope,
 * so the produced state follows the flow.
 */
package unnamed;

import androidx.compose.runtime.ProduceStateScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProduceStateCollector implements FlowCollector {
    public final int kind;
    public final ProduceStateScope scope;

    public ProduceStateCollector(ProduceStateScope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        // Both kinds perform the same assignment; emit returns Unit straight away, so collection
        // never suspends here.
        switch (this.kind) {
            case 0: {
                ProduceStateScope produceStateScope = this.scope;
                produceStateScope.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                ProduceStateScope produceStateScope = this.scope;
                produceStateScope.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
