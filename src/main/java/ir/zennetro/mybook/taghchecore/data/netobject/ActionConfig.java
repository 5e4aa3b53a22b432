/*
 * Carries an action's label text, discount labels and two colors, which default to a white
 * background and black text.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Objects;

public class ActionConfig implements Serializable {
    public String text;
    /** A subscription plan's free days and discount labels (SubscriptionPlansAdapter). */
    public String offText;
    public String offPercent;
    public String backgroundColor= "#FFFFFF";
    public String textColor= "#000000";

    /**
     * Two configs are equal when text and both colors match; offText and offPercent are not
     * compared, and null fails the instanceof check, giving false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof ActionConfig)) return false;
        ActionConfig other = (ActionConfig) obj;

        return Objects.equals(other.text, text) && Objects.equals(other.backgroundColor, backgroundColor)
                && Objects.equals(other.textColor, textColor);
    }
}
