/*
 * Holds display data for a content block; both getters create default objects on first use, so
 * they never return null.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.data.netobject.ActionConfig;

public final class ContentBlock {

    public String videoUrl;
    public String backgroundColor;
    public String imageUrl;
    public String footer;
    public String subfooter;
    private BookClickListener3 destination;
    private ActionConfig actionConfig;

    public BookClickListener3 getDestination() {
        if (destination == null) {
            // The default destination has type 0, and later calls return this same object.
            destination = new BookClickListener3();
            destination.type = 0;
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
