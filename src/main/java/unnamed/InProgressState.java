/*
 * An Event2 carrying one boolean, compared by value: two instances are equal exactly when their
 * state matches.
 */
package unnamed;

public final class InProgressState extends Event2 {
    public final boolean state;

    public InProgressState(boolean state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgressState)) {
            return false;
        }
        InProgressState inProgressState = (InProgressState) obj;
        return this.state == inProgressState.state;
    }

    public final int hashCode() {
        // 1231 and 1237 are the hashes Boolean uses for true and false, keeping hashCode
        // consistent with equals.
        return this.state ? 1231 : 1237;
    }

    public final String toString() {
        boolean z = this.state;
        StringBuilder sb = new StringBuilder("InProgress(state=");
        return Strings.appendAndBuild(sb, z, ")");
    }
}
