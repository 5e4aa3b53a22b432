package unnamed;

/**
 * What the floating button binding (ActionButtonBinding) shows: the title text, and whether the
 * button and its title are enabled.
 */
public class ButtonState {
    public final CharSequence text;
    public final boolean enabled;

    public ButtonState(CharSequence text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
