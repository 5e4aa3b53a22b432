/*
 * Carries a permission request code and its grant result as plain ints.
 */
package ir.zennetro.mybook.taghchecore.events;

public class PermissionEvent {

    public int requestCode;
    public int grantResult;

    public PermissionEvent(int requestCode, int grantResult) {
        this.requestCode = requestCode;
        this.grantResult = grantResult;
    }
}
