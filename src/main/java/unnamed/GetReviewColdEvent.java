/*
 * Immutable event carrying a success flag, an optional message and a Callback4, with value
 * equality and hashing over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GetReviewColdEvent extends BaseIndexed {
	public final String message;
	public final boolean successful;
	public final Callback4 commentWrapper;

	public GetReviewColdEvent(boolean successful, String str, Callback4 commentWrapper) {
		this.successful = successful;
		this.message = str;
		this.commentWrapper = commentWrapper;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GetReviewColdEvent)) {
			return false;
		}
		GetReviewColdEvent getReviewColdEvent = (GetReviewColdEvent) obj;
		if (this.successful != getReviewColdEvent.successful) {
			return false;
		}
		// All three fields must match, each compared with Intrinsics.areEqual.
		if (!Intrinsics.areEqual(this.message, getReviewColdEvent.message)) {
			return false;
		}
		// areEqual treats two nulls as equal, which matches hashCode counting a null field as 0.
		return Intrinsics.areEqual(this.commentWrapper, getReviewColdEvent.commentWrapper);
	}

	@Override
	public int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example:
		// successful false with both fields null gives 1237 * 31 * 31 = 1188757.
		int i = this.successful ? 1231 : 1237;
		int hashCode = this.message == null ? 0 : this.message.hashCode();
		Callback4 nf = this.commentWrapper;
		int newHashCode = nf != null ? nf.hashCode() : 0;
		return ((((i * 31) + hashCode) * 31) + newHashCode);
	}

	@Override
	public String toString() {
		return "GetReviewColdEvent(successful=" + this.successful + ", message=" + this.message + ", commentWrapper=" + this.commentWrapper + ")";
	}
}
