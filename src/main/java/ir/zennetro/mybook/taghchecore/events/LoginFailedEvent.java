/*
 * Carries the message string of a failed login.
 */
package ir.zennetro.mybook.taghchecore.events;

public class LoginFailedEvent {
    public String msg;

    public LoginFailedEvent(String msg) {
        this.msg = msg;
    }
}
