/*
 * Hides and shows the soft keyboard through a WindowInsetsController. It uses the insetsController
 * field if set, or else the host view's controller. When neither is available it calls the
 * superclass method instead. a() hides the keyboard and b() shows it.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityHelper
extends ks6 {
    /**
     * Both fields are public and are not set in this class; until one is set, a() and b() only
     * reach the superclass.
     */
    public WindowInsetsController insetsController;
    public View hostView;

    @Override
    public final void a() {
        WindowInsetsController windowInsetsController = this.insetsController;
        View view = this.hostView;
        if (windowInsetsController == null) {
            windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        }
        if (windowInsetsController != null) {
            // The flag starts false and is read while the listener stays registered; its value
            // decides whether the input method manager also hides the keyboard.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ms6 listener = new ms6(atomicBoolean, 1);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            // Fall back to the input method manager when the IME is not controllable yet.
            if (!atomicBoolean.get() && view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService("input_method");
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed again before hide(), so it only stays registered for the
            // check above.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            // The insets controller hides the keyboard even if the input method manager has
            // already hidden it.
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.a();
    }

    @Override
    public final void b() {
        View view = this.hostView;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            // Queried only for its side effect on the input method manager.
            ((InputMethodManager)view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null) {
            windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        }
        if (windowInsetsController != null) {
            // The show request goes only through the controller; the input method manager is asked
            // to show nothing.
            windowInsetsController.show(WindowInsets.Type.ime());
            return;
        }
        super.b();
    }

    public ImeVisibilityHelper(View view) {
        // The view goes only to the superclass; hostView stays null until it is assigned.
        super(view);
    }
}
