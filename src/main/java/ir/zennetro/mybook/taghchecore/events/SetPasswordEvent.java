/*
 * Carries the old password string for a password change.
 */
package ir.zennetro.mybook.taghchecore.events;

public class SetPasswordEvent {
    public String oldPass;

    public SetPasswordEvent(String oldPass) {
        this.oldPass = oldPass;
    }
}
