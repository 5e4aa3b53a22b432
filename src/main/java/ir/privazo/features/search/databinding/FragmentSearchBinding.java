/*
 * Gives typed access to the fragment_search layout. Its ViewFlipper root holds a ConstraintLayout
 * parent and several panels for no connection, search history, a quick-link shimmer, root and sub
 * category lists, and search results. One field, rootSearchInput, is not a view but the nested
 * binding of the included item_search_input layout, so its own views are reached through it.
 * Static factories inflate the layout or bind an inflated tree; each overload without a component
 * hands DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import ir.privazo.features.search.R;
import ir.privazo.features.search.ui.SearchHistoryView;
import ir.privazo.features.search.ui.SearchQuickLinksView;
import ir.privazo.features.search.ui.SearchResultView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final FrameLayout frameNoConnection;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ShimmerFrameLayout quickLinkShimmerContainer;

  @NonNull
  public final SearchQuickLinksView rootCategoryView;

  @NonNull
  public final ScrollView rootNoConnection;

  @NonNull
  public final ScrollView rootSearchHistory;

  /**
   * A binding object rather than a view, because the include gets its own binding class. Its
   * lifecycle, invalidation and pending state are forwarded to it by FragmentSearchBindingImpl.
   */
  @NonNull
  public final ItemSearchInputBinding rootSearchInput;

  @NonNull
  public final SearchHistoryView searchHistoryView;

  @NonNull
  public final SearchResultView searchResultView;

  @NonNull
  public final SearchQuickLinksView subcategoryView;

  /**
   * _localFieldCount is the number of observed children; the Impl passes 1, for the included
   * rootSearchInput binding.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper flipper, FrameLayout frameNoConnection, ConstraintLayout parent,
      ShimmerFrameLayout quickLinkShimmerContainer, SearchQuickLinksView rootCategoryView,
      ScrollView rootNoConnection, ScrollView rootSearchHistory, ItemSearchInputBinding rootSearchInput,
      SearchHistoryView searchHistoryView, SearchResultView searchResultView,
      SearchQuickLinksView subcategoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.frameNoConnection = frameNoConnection;
    this.parent = parent;
    this.quickLinkShimmerContainer = quickLinkShimmerContainer;
    this.rootCategoryView = rootCategoryView;
    this.rootNoConnection = rootNoConnection;
    this.rootSearchHistory = rootSearchHistory;
    this.rootSearchInput = rootSearchInput;
    this.searchHistoryView = searchHistoryView;
    this.searchResultView = searchResultView;
    this.subcategoryView = subcategoryView;
  }

  /**
   * Works only on the root of a view tree inflated from fragment_search, because lookup is keyed
   * by that layout id.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the flipper to root at once; false leaves the adding to the caller,
    // such as a fragment returning the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns to this layout's type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the flipper returned has no layout params from a
    // container.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }
}
