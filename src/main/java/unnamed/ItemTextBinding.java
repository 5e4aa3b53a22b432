/*
 * View binding for an item with a FrameLayout root and one required TextView: inflate builds the
 * layout and finds the child by id. It throws NullPointerException naming the resource when the
 * child is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.views.TextView;

public final class ItemTextBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView textView;

    public ItemTextBinding(FrameLayout frameLayout, TextView textView) {
        this.rootLayout = frameLayout;
        this.textView = textView;
    }

    public static ItemTextBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the view.
        View inflate = layoutInflater.inflate(2131558806, viewGroup, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate,
                2131363052);
        if (textView == null) {
            String resourceName = inflate.getResources().getResourceName(2131363052);
            throw new NullPointerException("Missing required view with ID: ".concat(
                    resourceName));
        }
        // The cast requires the layout's root to be a FrameLayout.
        return new ItemTextBinding((FrameLayout) inflate, textView);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
