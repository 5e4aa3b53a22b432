/*
 * Binds the message dialog layout's five views to typed fields for one inflated instance.
 * inflate() creates the layout and, when asked, adds it to a parent; bind() then looks up every
 * view and builds the binding. bind() can also be used on a root that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/**
 * View binding of base_message_dialog: BaseActivity's message dialog (a dimmed background, a
 * title, an HTML body and one button).
 */
public final class MessageDialogBinding implements ViewBinding {
    private final View root;
    public final View msgDialogBackground;
    public final View msgDialogContainer;
    public final TextView msgDialogTitle;
    /**
     * The body uses the app's own TextView subclass, while the title uses the platform TextView.
     */
    public final ir.zennetro.presentation.views.TextView msgDialogBody;
    public final Button msgDialogButton;

    private MessageDialogBinding(View root, View msgDialogBackground, View msgDialogContainer,
                                 TextView msgDialogTitle, ir.zennetro.presentation.views.TextView msgDialogBody,
                                 Button msgDialogButton) {
        this.root = root;
        this.msgDialogBackground = msgDialogBackground;
        this.msgDialogContainer = msgDialogContainer;
        this.msgDialogTitle = msgDialogTitle;
        this.msgDialogBody = msgDialogBody;
        this.msgDialogButton = msgDialogButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned root is always the dialog's own view, never
        // the parent. Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.base_message_dialog, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageDialogBinding bind(View root) {
        View background = root.findViewById(R.id.msgDialogBackground);
        View container = root.findViewById(R.id.msgDialogContainer);
        TextView title = root.findViewById(R.id.msgDialogTitle);
        ir.zennetro.presentation.views.TextView body = root.findViewById(R.id.msgDialogBody);
        Button button = root.findViewById(R.id.msgDialogButton);
        // Each view is required, so a layout missing any id fails at once instead of yielding a
        // binding with null fields.
        if (background == null || container == null || title == null || body == null || button == null) {
            throw new NullPointerException("Missing required view in base_message_dialog");
        }
        return new MessageDialogBinding(root, background, container, title, body, button);
    }
}
