/*
 * Keeps the three views of one layout together so the dialog reaches them through fields, exactly
 * as the constructor received them; getRoot returns the FrameLayout given as root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.TextView;

/** View binding of UserExtensionDialog's content (layout dialog_user_extension): message and button. */
public final class ExtensionBinding implements ViewBinding {
    public final FrameLayout root;
    public final ButtonWithLoading button;
    public final TextView textView;

    public ExtensionBinding(FrameLayout root, ButtonWithLoading button, TextView textView) {
        this.root = root;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
