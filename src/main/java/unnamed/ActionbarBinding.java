/*
 * Inflates the subscription tab's action bar layout without a parent and looks its three views up
 * by id once, in the constructor, so callers read them as fields instead of searching the tree
 * again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

/**
 * The subscription tab's action bar (layout library_subscription_actionbar): the search box with
 * its icon and hint.
 */
public final class ActionbarBinding implements ViewBinding {
    public final View root;
    public final View searchBox;
    public final ImageView searchIcon;
    public final TextView searchHint;

    private ActionbarBinding(View root) {
        this.root = root;
        // Each lookup gives null if the inflated layout has no view with that id, and the field
        // then stays null.
        this.searchBox = root.findViewById(R.id.library_subscription_search_box);
        this.searchIcon = root.findViewById(R.id.library_subscription_search_icon);
        this.searchHint = root.findViewById(R.id.library_subscription_search_hint);
    }

    public static ActionbarBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false leaves the root unattached, so the caller places
        // getRoot() in its own container.
        return new ActionbarBinding(inflater.inflate(R.layout.library_subscription_actionbar, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
