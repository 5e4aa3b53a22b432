/*
 * Inflates library_categories_v2 without attaching, adds the root to the parent only when asked,
 * then finds the list by id and casts both views. Callers read recyclerView for the ListView and
 * getRoot for the FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/**
 * Binding for library_categories_v2, the layout of LibraryCategoriesV2Fragment: the list that
 * shows LibraryCategoriesAdapter's rows (a ListView, since that adapter is a BaseAdapter).
 */
public final class LibraryCategoriesV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListView recyclerView;

    private LibraryCategoriesV2Binding(@NonNull FrameLayout rootView, @NonNull ListView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibraryCategoriesV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only the layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.library_categories_v2, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a FrameLayout and the recyclerView id must be a ListView in its
        // subtree, or the casts throw ClassCastException.
        return new LibraryCategoriesV2Binding((FrameLayout) root, (ListView) root.findViewById(R.id.recyclerView));
    }
}
