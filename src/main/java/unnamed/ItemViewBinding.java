/*
 * View binding for two item layouts in one class, told apart by variant. inflate builds variant 0
 * from the item_view layout: its root is a MaterialCardView that also serves as secondView, and it
 * needs a title text view. bind wraps an already inflated ConstraintLayout as variant 1, which
 * needs an image in secondView and a text view in titleView. A missing child throws a
 * NullPointerException that names its resource. getRoot casts the root back by variant.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemViewBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final View secondView;
    public final AppCompatTextView titleView;

    public ItemViewBinding(ViewGroup root, View secondView, AppCompatTextView titleView, int variant) {
        this.variant = variant;
        this.root = root;
        this.secondView = secondView;
        this.titleView = titleView;
    }

    public static ItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Not attached to the parent; the caller adds the view, while the parent still supplies
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.item_view, parent, false);
        // The layout root must be a MaterialCardView, or the cast fails.
        MaterialCardView materialCardView = (MaterialCardView) inflate;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
        if (appCompatTextView != null) {
            // The card is passed as both root and secondView, so variant 0 has no separate second
            // child.
            return new ItemViewBinding(materialCardView, materialCardView, appCompatTextView, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.title)));
    }

    public static ItemViewBinding bind(View view) {
        // Holds the id of the first missing child for the error message; secondView is checked
        // before titleView.
        int missingId;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.secondView);
        if (appCompatImageView != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleView);
            if (appCompatTextView != null) {
                // The bound view itself must be a ConstraintLayout.
                return new ItemViewBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, 1);
            }
            missingId = R.id.titleView;
        } else {
            missingId = R.id.secondView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int variant = this.variant;
        ViewGroup viewGroup = this.root;
        // Variant 0 returns the card; any other value is treated as the ConstraintLayout form.
        switch (variant) {
            case 0:
                return (MaterialCardView) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }
}
