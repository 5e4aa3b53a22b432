/*
 * Carries a URL with a flag saying whether the link is external.
 */
package ir.zennetro.mybook.taghchecore.events;

public class LinkEvent {

    public String url;
    public boolean isExternal;

    public LinkEvent(String url, boolean isExternal) {
        this.url = url;
        this.isExternal = isExternal;
    }
}
