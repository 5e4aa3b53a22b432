/*
 * Declares the abstract data-binding class for the search_page layout, holding typed references to
 * the app bar, collapsing toolbar, list views, library container, title texts and bottom layout.
 * It also offers static inflate and bind entry points. Each entry point ends in ViewDataBinding's
 * inflateInternal or bind with the search_page layout id, which returns the concrete subclass. The
 * overloads that take no component fill in DataBindingUtil's default component.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public abstract class SearchPageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * categoryRCV is typed as carbon's RecyclerView, while libraryRCV and searchRCV use the
     * AndroidX class, so code touching each list must use its declared type.
     */
    @NonNull
    public final RecyclerView categoryRCV;
    @NonNull
    public final ConstraintLayout csvLibrary;
    @NonNull
    public final CollapsingToolbarLayout indexCollapsingLayout;
    @NonNull
    public final TextView itemBoxHeaderTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView libraryRCV;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchRCV;
    /**
     * tagTitle is the platform TextView, unlike itemBoxHeaderTitle, which uses the app's own
     * TextView type.
     */
    @NonNull
    public final android.widget.TextView tagTitle;

    @Deprecated
    public static SearchPageBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind matches the view to the search_page layout id and returns the
        // binding for it, which is cast to this type.
        return (SearchPageBinding) ViewDataBinding.bind(component, view, R.layout.search_page);
    }

    public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, RelativeLayout bottomLayout, RecyclerView categoryRCV, ConstraintLayout csvLibrary, CollapsingToolbarLayout indexCollapsingLayout, TextView itemBoxHeaderTitle, androidx.recyclerview.widget.RecyclerView libraryRCV, CoordinatorLayout mainContent, androidx.recyclerview.widget.RecyclerView searchRCV, android.widget.TextView tagTitle) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomLayout = bottomLayout;
        this.categoryRCV = categoryRCV;
        this.csvLibrary = csvLibrary;
        this.indexCollapsingLayout = indexCollapsingLayout;
        this.itemBoxHeaderTitle = itemBoxHeaderTitle;
        this.libraryRCV = libraryRCV;
        this.mainContent = mainContent;
        this.searchRCV = searchRCV;
        this.tagTitle = tagTitle;
    }

    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that pass no DataBindingComponent get
        // the one set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_page, root, attachToRoot, component);
    }

    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params generated from a parent.
        return (SearchPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_page, null, false, component);
    }

    public static SearchPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
