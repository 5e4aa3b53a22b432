/*
 * Describes one banner: image, optional video, footer and subfooter texts and a background color,
 * plus a destination and action config whose getters never return null.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

public class Banner {

    public String imageUrl;
    public String subfooter;
    public String footer;
    public String videoUrl;
    public String backgroundColor;

    public Destination destination;
    public ActionConfig actionConfig;

    /**
     * Creates and stores a default config on first access, so later calls return the same object.
     */
    public ActionConfig getActionConfig() {

        if (actionConfig == null)
            actionConfig = new ActionConfig();

        return actionConfig;
    }


    /**
     * Fills a null field with a stored no-where destination, so callers can read type without a
     * null check.
     */
    public Destination getDestination() {

        if (destination == null) {
            destination = new Destination();
            destination.type = Destination.DESTINATIN_NO_WHERE;
        }

        return destination;
    }
}
