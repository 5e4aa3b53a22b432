/*
 * Signals that login is needed; isDark stays false unless the flag constructor sets it.
 */
package ir.zennetro.mybook.taghchecore.events;

public class LoginNeededEvent {

    public boolean isDark = false;

    public LoginNeededEvent() {
    }

    public LoginNeededEvent(boolean isDark) {
        this.isDark = isDark;
    }
}
