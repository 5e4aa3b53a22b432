/*
 * Exposes the ListView of a layout whose root is a LinearLayout as a typed field. inflate inflates
 * the layout unattached, adds it to parent only when attachToParent is true, and passes the root
 * to bind. bind finds the ListView by ID and throws if it is missing.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookMarkBinding implements ViewBinding {
    @NonNull
    public final ListView bookMarkFragmentList;
    @NonNull
    private final LinearLayout rootView;

    private FragmentBookMarkBinding(@NonNull LinearLayout rootView, @NonNull ListView bookMarkFragmentList) {
        this.rootView = rootView;
        this.bookMarkFragmentList = bookMarkFragmentList;
    }

    @NonNull
    public static FragmentBookMarkBinding bind(@NonNull View view) {
        ListView listView = (ListView) ViewBindings.findChildViewById(view, 2131362069);
        if (listView != null) {
            // The root must be a LinearLayout; any other type throws ClassCastException here.
            return new FragmentBookMarkBinding((LinearLayout) view, listView);
        }
        // The message carries the resource name for the ID rather than the bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362069)));
    }

    @NonNull
    public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and its XML layout params are ignored.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558600, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
