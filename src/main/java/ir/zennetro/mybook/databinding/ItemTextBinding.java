/*
 * Typed wrapper for the item_text layout, whose whole tree is a single custom TextView; bind only
 * casts the root, so there are no child lookups.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the TextView itself; parent is only added to
        // afterwards and must be non-null then.
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        // The null check throws a NullPointerException naming the parameter instead of failing
        // later; a root that is not a TextView throws ClassCastException on the cast.
        if (rootView != null) {
            return new ItemTextBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
