/*
 * Exposes the views of the search page as typed final fields: an app bar with a collapsing
 * toolbar, a coordinator root, three lists, a library section, header and tag titles, and a bottom
 * layout. Static inflate overloads create the page, and bind overloads attach to a view that
 * already exists. The plain overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or bind with one fixed integer. Similar names
 * hide different types, so callers must check each field's type before using widget-specific
 * methods.
 */
package ir.privazo.features.search.databinding;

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

import ir.zennetro.presentation.views.TextView;

public abstract class SearchPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * This is the carbon.widget RecyclerView, unlike libraryRCV and searchRCV, which are the
   * androidx RecyclerView.
   */
  @NonNull
  public final RecyclerView categoryRCV;

  @NonNull
  public final ConstraintLayout csvLibrary;

  @NonNull
  public final CollapsingToolbarLayout indexCollapsingLayout;

  /**
   * This is the imported presentation TextView, while tagTitle is the platform
   * android.widget.TextView.
   */
  @NonNull
  public final TextView itemBoxHeaderTitle;

  /**
   * Written with its full androidx name because the simple name RecyclerView already refers to the
   * carbon.widget import.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView libraryRCV;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRCV;

  /**
   * Written with its full platform name because the simple name TextView already refers to the
   * imported presentation view.
   */
  @NonNull
  public final android.widget.TextView tagTitle;

  /**
   * Passes the component, the root and the observed field count to ViewDataBinding, then stores
   * all ten views. The arguments follow alphabetical field order, so a subclass must pass the
   * views in exactly this order.
   */
  public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout bottomLayout, RecyclerView categoryRCV,
      ConstraintLayout csvLibrary, CollapsingToolbarLayout indexCollapsingLayout,
      TextView itemBoxHeaderTitle, androidx.recyclerview.widget.RecyclerView libraryRCV,
      CoordinatorLayout mainContent,
      androidx.recyclerview.widget.RecyclerView searchRCV, android.widget.TextView tagTitle) {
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
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The page is added to root immediately only when root is non-null and attachToRoot is true.
    // With root null, no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This integer is shared by both deprecated inflate overloads and by bind, so every factory
    // here targets the same page layout.
    return ViewDataBinding.<SearchPageBinding>inflateInternal(inflater, 2131558961, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchPageBinding>inflateInternal(inflater, 2131558961, null, false, component);
  }

  /**
   * Wraps a page view that is already inflated, for example one created by a fragment, instead of
   * inflating a new one.
   */
  public static SearchPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind back to SearchPageBinding.
    return (SearchPageBinding)bind(component, view, 2131558961);
  }
}
