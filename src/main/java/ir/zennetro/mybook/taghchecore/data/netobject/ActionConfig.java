package ir.zennetro.mybook.taghchecore.data.netobject;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Two configs are equal when text, background color and text color all match.
 */
public class ActionConfig implements Serializable {
    public String text;
    /** A subscription plan's free days and discount labels (SubscriptionPlansAdapter). */
    public String offText;
    public String offPercent;
    /**
     * These colors apply until replaced.
     */
    public String backgroundColor= "#FFFFFF";
    public String textColor= "#000000";

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof ActionConfig)) return false;
        ActionConfig other = (ActionConfig) obj;

        return same(other.text, text) && same(other.backgroundColor, backgroundColor)
                && same(other.textColor, textColor);
    }

    private static boolean same(@Nullable String a, @Nullable String b) {
        return a == null ? b == null : a.equals(b);
    }
}
