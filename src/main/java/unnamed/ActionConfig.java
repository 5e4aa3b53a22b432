package unnamed;

import java.io.Serializable;

/**
 * The action button of a box or banner: its text and colours (#rrggbb strings).
 */
public class ActionConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public String text;
    public String textColor;
    public String backgroundColor;
    /** A subscription plan's offer: its free days and discount percent texts (SubscriptionPlansAdapter). */
    public String offText;
    public String offPercent;
}
