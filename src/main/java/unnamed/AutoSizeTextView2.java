/*
 * Setters for a view's auto-size text: mode, minimum and maximum size, and step granularity.
 */
package unnamed;

public interface AutoSizeTextView2 {

    void setAutoSizeText(AutoSizeMode autoSizeMode);

    void setMinTextSize(float minTextSize);

    void setMaxTextSize(float maxTextSize);

    void setAutoSizeStepGranularity(float stepGranularity);
}
