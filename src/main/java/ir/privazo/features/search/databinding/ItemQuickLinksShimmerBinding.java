/*
 * Gives typed access to the item_quick_links_shimmer layout: a root frame, a LinearLayout, two
 * carbon frames and a divider, all held as final fields. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_quick_links_shimmer. Overloads that take no
 * component supply DataBindingUtil.getDefaultComponent(). The bind overloads attach this type to a
 * view tree from that layout.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.privazo.features.search.R;

public abstract class ItemQuickLinksShimmerBinding extends ViewDataBinding {

    @NonNull
    public final View catDivider;
    @NonNull
    public final FrameLayout categoriesItemRoot;
    @NonNull
    public final LinearLayout parent;
    /**
     * This is carbon.widget.FrameLayout, a different class from android.widget.FrameLayout, which
     * categoriesItemRoot uses.
     */
    @NonNull
    public final carbon.widget.FrameLayout shmrImgBook;
    @NonNull
    public final carbon.widget.FrameLayout shmrTxtTitle;

    /**
     * The two carbon frames arrive in the order shmrImgBook, then shmrTxtTitle. They share a type,
     * so passing them in swapped order compiles but swaps the fields.
     */
    public ItemQuickLinksShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, View catDivider, FrameLayout categoriesItemRoot, LinearLayout parent, carbon.widget.FrameLayout shmrImgBook, carbon.widget.FrameLayout shmrTxtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catDivider = catDivider;
        this.categoriesItemRoot = categoriesItemRoot;
        this.parent = parent;
        this.shmrImgBook = shmrImgBook;
        this.shmrTxtTitle = shmrTxtTitle;
    }

    @NonNull
    public static ItemQuickLinksShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which has a null parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuickLinksShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQuickLinksShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuickLinksShimmerBinding>inflateInternal(inflater, R.layout.item_quick_links_shimmer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemQuickLinksShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root to a parent itself.
        return ViewDataBinding.<ItemQuickLinksShimmerBinding>inflateInternal(inflater, R.layout.item_quick_links_shimmer, null, false, component);
    }

    public static ItemQuickLinksShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuickLinksShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_quick_links_shimmer, because the lookup uses
        // that layout id.
        return (ItemQuickLinksShimmerBinding)bind(component, view, R.layout.item_quick_links_shimmer);
    }
}
