package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function. Values wrapped in a one-shot
 * ResourceState are unwrapped and handed on only the first time (a rotated screen does not replay
 * a finished request); other values are handed on as they are. kind is kept for the callers that
 * tell their observers apart by it.
 */
public final class LiveDataObserver2 implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public LiveDataObserver2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        if (value instanceof ResourceState) {
            Object content = ((ResourceState) value).getContentIfNotHandled();
            if (content != null) {
                function.invoke(content);
            }
            return;
        }
        function.invoke(value);
    }
}
