package ir.zennetro.mybook.taghchecore.data.netobject;

import androidx.annotation.Nullable;

/**
 * Two configs are equal when text, background color and text color all match.
 */
public class ActionConfig {
    public String text;
    /**
     * These colors apply until replaced.
     */
    public String backgroundColor= "#FFFFFF";
    public String textColor= "#000000";

    @Override
    public boolean equals(@Nullable Object obj) {
        ActionConfig other = (ActionConfig) obj;

        return other.text.equals(text) && other.backgroundColor.equals(backgroundColor)
                && other.textColor.equals(textColor);
    }
}
