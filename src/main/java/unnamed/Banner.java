/*
 * A serializable banner as filled from server data: image or video URL, footer texts, background
 * colour and where a tap leads. Both getters create an empty Destination or ActionConfig on first
 * use, so callers never get null.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.data.netobject.ActionConfig;

import java.io.Serializable;

/**
 * One banner of a banner box: an image with optional texts, colour and a destination.
 */
public class Banner implements Serializable {
    private static final long serialVersionUID = 1L;

    public int bannerId;
    public String imageUrl;
    public String videoUrl;
    public String footer;
    public String subfooter;
    public String backgroundColor;
    public Destination destination;
    public ActionConfig actionConfig;

    public Destination getDestination() {
        if (destination == null) {
            destination = new Destination();
        }
        return destination;
    }

    public ActionConfig getActionConfig() {
        if (actionConfig == null) {
            actionConfig = new ActionConfig();
        }
        return actionConfig;
    }
}
