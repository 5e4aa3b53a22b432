/*
 * Binds the book item layout. inflate builds the layout without attaching it, looks up each
 * required child by id in a fixed order and returns a binding that holds the views. The first
 * missing view stops the lookup and raises a NullPointerException naming that view's resource. The
 * title container is checked for presence but not kept in the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView authorView;
    @NonNull
    public final AppCompatTextView ratingView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final AppCompatTextView dateView;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments map to fields by position, not by their layout names. As inflate passes them, the
     * author view becomes titleView, categories becomes subtitleView, description becomes
     * authorView, like becomes ratingView, price becomes priceView, time becomes countView and
     * title becomes dateView.
     */
    public ItemBookLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7) {
        this.rootView = constraintLayout;
        this.closeIcon = appCompatImageView;
        this.menuIcon = appCompatImageView2;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.authorView = appCompatTextView3;
        this.ratingView = appCompatTextView4;
        this.priceView = appCompatTextView5;
        this.countView = appCompatTextView6;
        this.dateView = appCompatTextView7;
    }

    @NonNull
    public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_book_layout, viewGroup, false);
        // i always holds the id currently being looked up, so the exception below names the view
        // that was missing.
        int i = R.id.close_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, (int) R.id.close_icon);
        if (appCompatImageView != null) {
            i = R.id.menu_icon;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, (int) R.id.menu_icon);
            if (appCompatImageView2 != null) {
                i = R.id.titleview_container;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, (int) R.id.titleview_container);
                if (linearLayoutCompat != null) {
                    i = R.id.tv_item_bookLayout_author;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tv_item_bookLayout_author);
                    if (appCompatTextView != null) {
                        i = R.id.tv_item_bookLayout_categories;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tv_item_bookLayout_categories);
                        if (appCompatTextView2 != null) {
                            i = R.id.tv_item_bookLayout_description;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tv_item_bookLayout_description);
                            if (appCompatTextView3 != null) {
                                i = R.id.tv_item_bookLayout_like;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tv_item_bookLayout_like);
                                if (appCompatTextView4 != null) {
                                    i = R.id.tv_item_bookLayout_price;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tv_item_bookLayout_price);
                                    if (appCompatTextView5 != null) {
                                        i = R.id.tv_item_bookLayout_time;
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tv_item_bookLayout_time);
                                        if (appCompatTextView6 != null) {
                                            i = R.id.tv_item_bookLayout_title;
                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tv_item_bookLayout_title);
                                            if (appCompatTextView7 != null) {
                                                // The cast requires the layout's top element to be a
                                                // ConstraintLayout.
                                                return new ItemBookLayoutBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, a layout without
        // menu_icon fails here with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
