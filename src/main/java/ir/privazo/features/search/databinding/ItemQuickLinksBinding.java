/*
 * Gives callers the five views of item_quick_links as final fields, set once by the constructor
 * from views a subclass has already found. All static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_quick_links. Overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent(), and the one-argument form also uses a null parent
 * and does not attach. The bind overloads wrap a view tree from the same layout and cast the
 * result to this type.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.features.search.R;

/**
 * Holds the views of item_quick_links: a FrameLayout root with an icon, a title, an arrow and a
 * divider. The title is ir.zennetro.presentation.views.TextView, not android.widget.TextView, so
 * callers must use that type.
 */
public abstract class ItemQuickLinksBinding extends ViewDataBinding {

    @NonNull
    public final View catDivider;
    @NonNull
    public final ImageView categoriesItemArrow;
    @NonNull
    public final FrameLayout categoriesItemRoot;
    @NonNull
    public final TextView categoriesItemTitle;
    @NonNull
    public final ImageView categoryItemIcon;

    /**
     * Parameters come in the order divider, arrow, root, title, icon. The arrow and the icon are
     * both ImageView, so passing them in swapped order still compiles but mixes up the fields.
     */
    public ItemQuickLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, View catDivider, ImageView categoriesItemArrow, FrameLayout categoriesItemRoot, TextView categoriesItemTitle, ImageView categoryItemIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catDivider = catDivider;
        this.categoriesItemArrow = categoriesItemArrow;
        this.categoriesItemRoot = categoriesItemRoot;
        this.categoriesItemTitle = categoriesItemTitle;
        this.categoryItemIcon = categoryItemIcon;
    }

    @NonNull
    public static ItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so there is no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the tree is added to root as it
        // is inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuickLinksBinding>inflateInternal(inflater, R.layout.item_quick_links, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the caller must attach the returned root, and the item gets no
        // parent layout params.
        return ViewDataBinding.<ItemQuickLinksBinding>inflateInternal(inflater, R.layout.item_quick_links, null, false, component);
    }

    public static ItemQuickLinksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuickLinksBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view tree inflated from item_quick_links, because the lookup uses that
        // layout id.
        return (ItemQuickLinksBinding)bind(component, view, R.layout.item_quick_links);
    }
}
