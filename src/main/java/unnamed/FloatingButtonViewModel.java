package unnamed;

/**
 * What the floating action button row of FloatingButtonBinding shows: the title under the button
 * and whether the button and its title can be pressed.
 */
public final class FloatingButtonViewModel {
    public CharSequence text;

    public boolean enabled;
}
