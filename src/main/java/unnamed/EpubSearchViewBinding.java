/*
 * Keeps the search dialog's views, passed in once through the constructor, as final fields, so the
 * dialog can reach each one without looking it up again; getRoot hands back the binding's root
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.components.stickyListHeaders.StickyListHeadersListView;
import ir.zennetro.presentation.views.EditText;

/**
 * The views of the EPUB search dialog's layout (EpubSearchViewDialogFragment binds them): the
 * search field with its icon and clear button, the field's container, and the result list.
 */
public final class EpubSearchViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView searchIcon;
    public final ImageView clearButton;
    /**
     * This EditText is the imported presentation-views class, not the platform widget.
     */
    public final EditText searchEditText;
    public final FrameLayout searchRootLayout;
    public final StickyListHeadersListView searchList;
    /**
     * Fully qualified because the short name FrameLayout already stands for the imported platform
     * class.
     */
    public final carbon.widget.FrameLayout searchInputContainer;

    public EpubSearchViewBinding(FrameLayout rootView, ImageView searchIcon, ImageView clearButton, EditText searchEditText,
                                 FrameLayout searchRootLayout, StickyListHeadersListView searchList, carbon.widget.FrameLayout searchInputContainer) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.clearButton = clearButton;
        this.searchEditText = searchEditText;
        this.searchRootLayout = searchRootLayout;
        this.searchList = searchList;
        this.searchInputContainer = searchInputContainer;
    }

    @Override
    public final View getRoot() {
        // The root is rootView, not searchRootLayout, even though both are platform FrameLayouts.
        return rootView;
    }
}
