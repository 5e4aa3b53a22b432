/*
 * Adds three mutable SettingsChannel references to BaseStateBundle; each starts null.
 */
package unnamed;

public final class StateBundle extends BaseStateBundle {

    public SettingsChannel primaryState;
    public SettingsChannel secondaryState;
    public SettingsChannel tertiaryState;

}
