/*
 * Binds base_button_dialog: inflate builds the view tree detached, adds it to the parent only when
 * asked, then hands it to bind. bind looks up all six views by id and throws if any one is absent,
 * so a finished binding never holds a null view. getRoot returns the inflated root itself, not the
 * container inside it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/**
 * View binding of base_button_dialog: BaseActivity's Google Play services dialog (title, message,
 * a "do not show again" box, an action button and a close button).
 */
public final class ButtonDialogBinding implements ViewBinding {
    private final View root;
    public final View container;
    public final TextView txtTitle;
    public final TextView txtMessage;
    public final CheckBox checkBox;
    public final Button btnAction;
    public final View btnClose;

    private ButtonDialogBinding(View root, View container, TextView txtTitle, TextView txtMessage,
                                CheckBox checkBox, Button btnAction, View btnClose) {
        this.root = root;
        this.container = container;
        this.txtTitle = txtTitle;
        this.txtMessage = txtMessage;
        this.checkBox = checkBox;
        this.btnAction = btnAction;
        this.btnClose = btnClose;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ButtonDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given here, so attachToParent must stay false; true would fail at addView
        // on the null parent.
        return inflate(inflater, null, false);
    }

    public static ButtonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps the return value the layout's own
        // root; passing true to inflate would return the parent instead.
        View root = inflater.inflate(R.layout.base_button_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonDialogBinding bind(View root) {
        View container = root.findViewById(R.id.container);
        TextView title = root.findViewById(R.id.txtTitle);
        TextView message = root.findViewById(R.id.txtMessage);
        CheckBox checkBox = root.findViewById(R.id.checkBox);
        Button action = root.findViewById(R.id.btnAction);
        View close = root.findViewById(R.id.btnClose);
        // A layout that lacks any of the six ids fails here at once, instead of later when a
        // caller touches the missing view.
        if (container == null || title == null || message == null || checkBox == null
                || action == null || close == null) {
            throw new NullPointerException("Missing required view in base_button_dialog");
        }
        return new ButtonDialogBinding(root, container, title, message, checkBox, action, close);
    }
}
