/*
 * Binds a list row layout: bind looks up eight child views by ID under a ConstraintLayout root and
 * wraps them, together with the root, in an immutable holder. The lookups run in a fixed order and
 * stop at the first missing view, whose resource name goes into the thrown exception. getRoot
 * returns the root so the holder can serve as a ViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {

    public final AppCompatImageView thumbnailView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView authorView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView dateView;
    public final AppCompatImageView coverView;
    public final AppCompatTextView labelView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootView;

    /**
     * Parameters come in a different order from the field declarations; bind passes thumbnail,
     * cover, icon, label, title, author, price and then date.
     */
    public ListItemBinding(ConstraintLayout rootView, AppCompatImageView thumbnailView, AppCompatImageView coverView,
            AppCompatImageView iconView, AppCompatTextView labelView, AppCompatTextView titleView,
            AppCompatTextView authorView, AppCompatTextView priceView, AppCompatTextView dateView) {
        this.rootView = rootView;
        this.thumbnailView = thumbnailView;
        this.coverView = coverView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.titleView = titleView;
        this.authorView = authorView;
        this.priceView = priceView;
        this.dateView = dateView;
    }

    /**
     * The passed view must itself be a ConstraintLayout, because it is cast to one once every
     * child is found; any other root throws ClassCastException.
     */
    public static ListItemBinding bind(View view) {
        // i always holds the ID currently being looked up, so a null lookup leads to an exception
        // that names that view. Example: if thumbnailView and coverView are found but iconView is
        // not, i is R.id.iconView and the message ends with its resource name.
        int i = R.id.thumbnailView;
        AppCompatImageView thumbnailView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.thumbnailView);
        if(thumbnailView != null) {
            i = R.id.coverView;
            AppCompatImageView coverView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.coverView);
            if(coverView != null) {
                i = R.id.iconView;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconView);
                if(iconView != null) {
                    i = R.id.labelView;
                    AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.labelView);
                    if(labelView != null) {
                        i = R.id.titleView;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleView);
                        if(titleView != null) {
                            i = R.id.authorView;
                            AppCompatTextView authorView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.authorView);
                            if(authorView
                                    != null) {
                                i = R.id.priceView;
                                AppCompatTextView priceView =
                                        (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.priceView);
                                if(priceView != null) {
                                    i = R.id.dateView;
                                    AppCompatTextView dateView =
                                            (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dateView);
                                    if(dateView != null) {
                                        // Reached only when all eight lookups succeed.
                                        return new ListItemBinding((ConstraintLayout) view, thumbnailView, coverView, iconView,
                                                labelView, titleView, authorView, priceView, dateView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nested ifs to here, so a NullPointerException is
        // thrown instead of a partly filled binding being returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
