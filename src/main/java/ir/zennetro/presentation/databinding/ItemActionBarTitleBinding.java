/*
 * Binds a layout whose root is a single carbon.widget.TextView, so bind only casts the root and
 * stores it as both rootView and bookDetailsActionBarTitle. Each inflate overload builds the view,
 * may attach it to a parent, and then calls bind.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import carbon.widget.TextView;

public final class ItemActionBarTitleBinding implements ViewBinding {
    @NonNull
    public final TextView bookDetailsActionBarTitle;
    @NonNull
    private final TextView rootView;

    private ItemActionBarTitleBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.bookDetailsActionBarTitle = textView2;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemActionBarTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemActionBarTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached, then added by hand only when z is true, with a non-null parent.
        View inflate = layoutInflater.inflate(2131558651, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemActionBarTitleBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView", and a root of any
        // other view type throws ClassCastException at the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemActionBarTitleBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
