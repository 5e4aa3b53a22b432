/*
 * Wraps an inflated fragment_library_category view and resolves its list view by id once, in the
 * constructor.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/**
 * View binding of fragment_library_category (NewLibraryCategoryListFragment): the list of the
 * library's lists.
 */
public final class FragmentLibraryCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ListView libraryCategoryListView;

    private FragmentLibraryCategoryBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null if the layout has no view with this id.
        this.libraryCategoryListView = rootView.findViewById(R.id.libraryCategoryListView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLibraryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the view is not attached and the root's layout_ attributes
        // are not applied until a caller adds it to a container; the cast below needs the layout's
        // root to be a FrameLayout.
        View root = inflater.inflate(R.layout.fragment_library_category, null, false);
        return new FragmentLibraryCategoryBinding((FrameLayout) root);
    }
}
