/*
 * Wraps the inflated shortcut tag header layout in typed fields so callers avoid repeated view
 * lookups: a ConstraintLayout root that holds a card, an arrow image and a title text. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id and is
 * the one place where the layout's structure is checked.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;

public final class ItemShortcutTagHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView cvShortcutContainer;
    @NonNull
    public final AppCompatImageView imgShortcutArrow;
    @NonNull
    public final AppCompatTextView txtShortcutTitle;

    public ItemShortcutTagHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvShortcutContainer, @NonNull AppCompatImageView imgShortcutArrow, @NonNull AppCompatTextView txtShortcutTitle) {
        this.rootView = rootView;
        this.cvShortcutContainer = cvShortcutContainer;
        this.imgShortcutArrow = imgShortcutArrow;
        this.txtShortcutTitle = txtShortcutTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShortcutTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortcutTagHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind receives this layout's own root rather than
        // the parent; attaching happens next, and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_shortcut_tag_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortcutTagHeaderBinding bind(@NonNull View rootView) {
        // id tracks the child currently being looked up, so if any lookup returns null the
        // exception below names that exact missing view.
        int id = R.id.cv_shortcut_container;
        MaterialCardView cvShortcutContainer = (MaterialCardView) rootView.findViewById(R.id.cv_shortcut_container);
        if (cvShortcutContainer != null) {
            id = R.id.img_shortcut_arrow;
            AppCompatImageView imgShortcutArrow = (AppCompatImageView) rootView.findViewById(R.id.img_shortcut_arrow);
            if (imgShortcutArrow != null) {
                id = R.id.txt_shortcut_title;
                AppCompatTextView txtShortcutTitle = (AppCompatTextView) rootView.findViewById(R.id.txt_shortcut_title);
                if (txtShortcutTitle != null) {
                    // The root is cast directly, so a layout whose root is not a ConstraintLayout
                    // fails here with a ClassCastException even though all three children were
                    // found.
                    return new ItemShortcutTagHeaderBinding((ConstraintLayout) rootView, cvShortcutContainer, imgShortcutArrow, txtShortcutTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
