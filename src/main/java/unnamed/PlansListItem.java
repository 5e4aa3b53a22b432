package unnamed;

import ir.zennetro.mybook.taghchecore.data.netobject.ActionConfig;

import java.io.Serializable;

/**
 * One subscription plan of the subscription tab's plans row (list type 18): where choosing it
 * leads (its Destination carries the plan to buy).
 */
public class PlansListItem implements Serializable {
    public String title;
    public String subtitle;
    public String price;
    public Destination destination;
    /** The plan's offer (free days, discount) shown on its card. */
    public ActionConfig actionConfig;

    public PlansListItem() {
    }

    public Destination getDestination() {
        return destination;
    }
}
