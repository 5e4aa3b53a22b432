/*
 * Event that carries a login failure message; it is compared, hashed and printed by that message
 * alone, which may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFailedEvent extends ColdEvent {
    public final String msg;

    public LoginFailedEvent(String msg) {
        this.msg = msg;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LoginFailedEvent)) return false;
        LoginFailedEvent loginFailedEvent = (LoginFailedEvent) object;
        if (!Intrinsics.areEqual((Object) this.msg, (Object) loginFailedEvent.msg)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        String message = this.msg;
        // A null message hashes to 0, consistent with equals, where two null messages compare
        // equal.
        if (message == null) {
            hash = 0;
        } else {
            hash = message.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        return MessageFormatter.build(new StringBuilder("LoginFailedColdEvent(msg="), this.msg, ")");
    }
}
