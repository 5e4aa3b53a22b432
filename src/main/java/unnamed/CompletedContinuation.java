/*
 * Immutable record of a continuation's completed state: the result plus an optional cancel
 * handler, cancellation callback, idempotent resume token and cancellation cause. Equals, hashCode
 * and toString are value-based over all five fields. The copy helper and the second constructor
 * each take a bit mask that chooses which fields are copied, taken from arguments or dropped to
 * null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Object result;
    public final ErrorConsumer2 cancelHandler;
    public final ValueFunction onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, ErrorConsumer2 cancelHandler, ValueFunction onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Mask bits map to fields: 1 result, 2 cancelHandler, 4 onCancellation, 8 idempotentResume, 16
     * cancelCause. A set bit copies that field from source. A clear bit 1, 4 or 8 nulls the field,
     * while a clear bit 2 or 16 uses the passed argument instead. For example, mask 15 keeps the
     * first four fields and takes the given cause.
     */
    public static CompletedContinuation copy$default(CompletedContinuation source, ErrorConsumer2 cancelHandler, CancellationException cancelCause, int mask) {
        Object result = (mask & 1) != 0 ? source.result : null;
        if ((mask & 2) != 0) {
            cancelHandler = source.cancelHandler;
        }
        ErrorConsumer2 handler = cancelHandler;
        ValueFunction onCancellation = (mask & 4) != 0 ? source.onCancellation : null;
        Object idempotentResume = (mask & 8) != 0 ? source.idempotentResume : null;
        Throwable cause = (mask & 16) != 0 ? source.cancelCause : cancelCause;
        source.getClass();
        return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation other = (CompletedContinuation) obj;
        return Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.cancelHandler, other.cancelHandler) && Intrinsics.areEqual(this.onCancellation, other.onCancellation) && Intrinsics.areEqual(this.idempotentResume, other.idempotentResume) && Intrinsics.areEqual(this.cancelCause, other.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Null fields count as 0 in the 31-based hash chain, in the same field order that equals
        // checks.
        int hashCode = (result == null ? 0 : result.hashCode()) * 31;
        ErrorConsumer2 handler = this.cancelHandler;
        int hashCode1 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        ValueFunction valueFunction = this.onCancellation;
        int hashCode2 = (hashCode1 + (valueFunction == null ? 0 : valueFunction.hashCode())) * 31;
        Object resume = this.idempotentResume;
        int hashCode3 = (hashCode2 + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        return hashCode3 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    public CompletedContinuation(Object result, ErrorConsumer2 cancelHandler, ValueFunction onCancellation, CancellationException cancelCause, int mask) {
        // Set bits 2, 4 and 16 null the handler, callback and cause, and idempotentResume is
        // always null. For example, mask 16 keeps the result, handler and callback but drops the
        // cause.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }
}
