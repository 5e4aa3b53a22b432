package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;

public final class ErrorConsumer implements ValueConsumer {
    /** 0 ignores every value; any other value reports the received error. */
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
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
