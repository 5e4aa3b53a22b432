/*
 * Bundles already-found action bar views so callers reach them by field; it does no lookup of its
 * own, and the caller passes in every view.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.zennetro.presentation.views.TextView;

/**
 * The views of the store home's action bar (category button and search box), looked up by
 * FirstPageFragment.getActionbarFullView.
 */
public final class ActionbarHolder {
    public final ConstraintLayout root;
    public final ConstraintLayout categoryContainer;
    public final ImageView searchIcon;
    public final ConstraintLayout searchContainer;
    public final TextView categoryText;
    public final TextView searchText;

    /**
     * Views are stored as given and none is checked for null; several share a type, so the
     * argument order decides which field gets which view.
     */
    public ActionbarHolder(ConstraintLayout root, ConstraintLayout categoryContainer, ImageView searchIcon,
                           ConstraintLayout searchContainer, TextView categoryText, TextView searchText) {
        this.root = root;
        this.categoryContainer = categoryContainer;
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        this.categoryText = categoryText;
        this.searchText = searchText;
    }
}
