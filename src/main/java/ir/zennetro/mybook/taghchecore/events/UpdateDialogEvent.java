/*
 * Carries a message and a URL for an update dialog.
 */
package ir.zennetro.mybook.taghchecore.events;

public class UpdateDialogEvent {

    public String msg;
    public String url;

    public UpdateDialogEvent(String msg, String url) {
        this.msg = msg;
        this.url = url;
    }
}
