/*
 * View binding for the base_row_loading layout. inflate builds the view tree, and bind finds the
 * progress text view and wraps it together with the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/**
 * View binding of base_row_loading: BaseActivity's progress dialog (a spinner and an optional
 * text).
 */
public final class RowLoadingBinding implements ViewBinding {
    private final View root;
    public final TextView txtProgressText;

    private RowLoadingBinding(View root, TextView txtProgressText) {
        this.root = root;
        this.txtProgressText = txtProgressText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RowLoadingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static RowLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that attaching is decided here. With attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.base_row_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowLoadingBinding bind(View root) {
        TextView text = root.findViewById(R.id.txtProgressText);
        // A layout without this view fails at once here rather than at its first use.
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: txtProgressText");
        }
        return new RowLoadingBinding(root, text);
    }
}
