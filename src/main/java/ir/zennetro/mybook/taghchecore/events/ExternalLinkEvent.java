/*
 * Carries one URL string for an external link.
 */
package ir.zennetro.mybook.taghchecore.events;

public class ExternalLinkEvent {

    public String url;

    public ExternalLinkEvent(String url) {
        this.url = url;
    }
}
