/*
 * Holds one mutable session string; the constructor stores it without checks, null included.
 */
package unnamed;

public class SessionHolder {
    public String session;

    public SessionHolder(String session) {
        this.session = session;
    }

}
