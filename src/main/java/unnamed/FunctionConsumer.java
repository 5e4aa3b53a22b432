package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Hands an RxJava callback's value to a one-argument function (mode tells the call sites apart only). */
public final class FunctionConsumer implements Consumer<Object> {
    public final Function1<Object, ?> function;
    public final int mode;

    @SuppressWarnings("unchecked")
    public FunctionConsumer(Function1<?, ?> function, int mode) {
        this.function = (Function1<Object, ?>) function;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
