/*
 * Value holding one int error code. Equality, hash and text all come from that code, and the text
 * starts with InternalError(errorCode=.
 */
package unnamed;

public final class InternalErrorInfo extends UiScheduler {
    public final int errorCode;

    public InternalErrorInfo(int i) {
        this.errorCode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalErrorInfo)) {
            return false;
        }
        return this.errorCode == ((InternalErrorInfo) obj).errorCode;
    }

    @Override
    public final int hashCode() {
        // Equal codes give equal hashes, which keeps hashing consistent with equals.
        return this.errorCode;
    }

    @Override
    public final String toString() {
        return Strings.appendAndBuild(new StringBuilder("InternalError(errorCode="), this.errorCode, ")");
    }
}
