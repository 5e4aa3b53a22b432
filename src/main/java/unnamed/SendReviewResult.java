/*
 * Event reporting the result of sending a review: a success flag, a non-null message and an
 * optional comment. Equality and hashing cover all three fields, so results holding the same
 * values are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SendReviewResult extends ColdEvent {
    public final boolean successful;

    public final String message;

    public final Comment commentWrapper;

    public SendReviewResult(boolean successful, String message, Comment commentWrapper) {
        super();
        // A null message fails at once; commentWrapper may be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.successful = successful;
        this.message = message;
        this.commentWrapper = commentWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendReviewResult that)) {
            return false;
        }
        if (this.successful != that.successful) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentWrapper, that.commentWrapper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme: the flag adds 1231 or 1237, as Boolean.hashCode does, the
        // message is folded in by Strings.hashStep, and a null comment adds 0.
        return (Strings.hashStep(this.message, ((this.successful ? 1231 : 1237) * 31), 31)) + ((this.commentWrapper == null ? 0 : this.commentWrapper.hashCode()));
    }

    @Override
    public final String toString() {
        return "SendReviewColdEvent(successful=" + this.successful + ", message=" + this.message + ", commentWrapper=" + this.commentWrapper + ")";
    }
}
