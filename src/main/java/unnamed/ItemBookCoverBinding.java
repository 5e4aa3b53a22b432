/*
 * View binding for a book-cover item whose root is a ConstraintLayout. bind looks up three
 * children by id: the cover image is required, while the guideline and icon may be absent and stay
 * null. The five-argument constructor, used by bind, stores the root as both root and layout and
 * sets type to 0. The six-argument one takes layout, a TextView icon and type from its caller.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.BookCoverImageView;

public final class ItemBookCoverBinding implements ViewBinding {
    public final int type;
    public final ConstraintLayout root;
    /**
     * Typed as plain View so both constructors' child types fit; callers must cast.
     */
    public final View layout;
    public final View guideline;
    public final View cover;
    public final View icon;

    public ItemBookCoverBinding(ConstraintLayout root, View layout, View guideline, View cover, TextView icon, int type) {
        this.type = type;
        this.root = root;
        this.layout = layout;
        this.guideline = guideline;
        this.cover = cover;
        this.icon = icon;
    }

    public ItemBookCoverBinding(ConstraintLayout root, Guideline guideline, BookCoverImageView cover, AppCompatImageView icon, ConstraintLayout layout) {
        this.type = 0;
        this.root = root;
        this.guideline = guideline;
        this.cover = cover;
        this.icon = icon;
        this.layout = layout;
    }

    public static ItemBookCoverBinding bind(View view) {
        Guideline guideline =
                (Guideline)
                        ViewBindings.findChildViewById(view, 2131362889);

        int id2 = 2131363041;
        BookCoverImageView imageView =
                (BookCoverImageView) ViewBindings.findChildViewById(view, id2);
        // Only the cover is checked, failing at once with a NullPointerException that names the
        // missing resource.
        if (imageView == null) {
            String name = view.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363043);
        // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) view;
        return new ItemBookCoverBinding(layout, guideline, imageView, imageView1, layout);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
