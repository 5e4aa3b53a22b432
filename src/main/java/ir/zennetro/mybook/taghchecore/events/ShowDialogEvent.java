/*
 * Carries dialog content, with an optional button text and extra data string.
 */
package ir.zennetro.mybook.taghchecore.events;

public class ShowDialogEvent {

    public String content;
    public String buttonText;
    public String additionalData;

    /**
     * The one-argument form leaves buttonText and additionalData null.
     */
    public ShowDialogEvent(String content) {
        this.content = content;
    }

    public ShowDialogEvent(String content, String buttonText, String additionalData) {
        this.content = content;
        this.buttonText = buttonText;
        this.additionalData = additionalData;
    }
}
