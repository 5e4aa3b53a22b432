/*
 * Holds a session and reports it as inactive: isActive always returns false, and getSession
 * returns the session given to the constructor.
 */
package unnamed;

public final class InactiveSession implements SessionStatus {

    public final Session session;

    public InactiveSession(Session session) {
        this.session = session;
    }

    @Override
    public final Session getSession() {
        return this.session;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
