package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;

public final class ErrorConsumer implements ValueConsumer, io.reactivex.functions.Consumer<Object> {
    /** 0 ignores every value; any other value reports the received error. */
    public final int kind;

    /** Kinds 22 to 25 (the login screen's requests): the error goes to this handler (a Function1). */
    public Object handler;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    public ErrorConsumer(int kind, Object handler) {
        this(kind);
        this.handler = handler;
    }

    @Override
    public void accept(Object value) {
        if (handler != null) {
            ((kotlin.jvm.functions.Function1) handler).invoke(value);
            return;
        }
        // Kind 0 ignores every value.
        if (this.kind == 0) {
            return;
        }
        // A value that is not a Throwable throws ClassCastException here.
        AppUtils3.reportError(new OnErrorNotImplementedException((Throwable) value));
    }

    @Override
    public String toString() {
        if (this.kind != 0) {
            return super.toString();
        }
        return "EmptyConsumer";
    }
}
