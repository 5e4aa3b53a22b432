/*
 * A continuation that keeps its fields across suspension; when resumed, it stores the value, sets
 * the sign bit of state and calls x44.A back with itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendStateMachine extends zl0 {

    public Object result;

    public int state;

    public oy3 source;

    public am1 collector;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return x44.A(null, null, this);
    }

    public SuspendStateMachine(xl0 completion) {
        super(completion);
    }
}
