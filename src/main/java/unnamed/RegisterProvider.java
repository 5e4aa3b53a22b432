package unnamed;

import java.util.ArrayList;

/**
 * The listeners waiting for the register flow's outcome (an app-wide singleton): a register sheet
 * adds its caller's listener, and the register screen, when it finishes, tells each one whether
 * the user is now logged in (onSuccess) or not (onComplete), then forgets them.
 */
public abstract class RegisterProvider {
    public final ArrayList<CompletionListener> listeners = new ArrayList<>();
}
