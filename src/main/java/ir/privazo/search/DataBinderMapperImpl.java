package ir.privazo.search;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import ir.privazo.features.search.pdf.SearchAutoComplete;

import java.util.ArrayList;
import java.util.List;

import ir.privazo.features.search.databinding.DialogFragmentClearSearchHistoryBinding;
import unnamed.DialogFragmentSearchViewBinding;
import unnamed.ItemCategoriesErrorBinding;
import unnamed.FrameLayoutDataBinding2;
import unnamed.ItemTextBinding;
import unnamed.CoordinatorLayoutDataBinding;
import unnamed.SearchLayoutIds;
import unnamed.ViewBindingImpl;
import ir.privazo.features.search.databinding.ItemQuickLinksShimmerBinding;
import unnamed.ItemCardBinding;
import unnamed.SearchLayoutBinding2;
import unnamed.FrameBinding;
import unnamed.ItemSearchHeaderBinding;
import ir.privazo.features.search.databinding.ItemSearchSuggestionBinding;
import ir.privazo.features.search.databinding.ItemSearchSuggestionShimmerBinding;
import unnamed.ItemSearchValueBinding;
import unnamed.BrIdLookup;

/**
 * Maps this module's layout resource ids to their generated binding classes. Each layout gets a
 * local number from 1 to 15 so getDataBinder can switch on it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGFRAGMENTCLEARSEARCHHISTORY = 1;

  private static final int LAYOUT_DIALOGFRAGMENTSEARCHVIEW = 2;

  private static final int LAYOUT_ITEMCATEGORIESERROR = 3;

  private static final int LAYOUT_ITEMDEFAULTSEARCH = 4;

  private static final int LAYOUT_ITEMQUICKLINKS = 5;

  private static final int LAYOUT_ITEMQUICKLINKSSHIMMER = 6;

  private static final int LAYOUT_ITEMSEARCHCATEGORY = 7;

  private static final int LAYOUT_ITEMSEARCHCATEGORYSHIMMER = 8;

  private static final int LAYOUT_ITEMSEARCHHEADER = 9;

  private static final int LAYOUT_ITEMSEARCHSUGGESTION = 10;

  private static final int LAYOUT_ITEMSEARCHSUGGESTIONSHIMMER = 11;

  private static final int LAYOUT_ITEMSEARCHVALUE = 12;

  private static final int LAYOUT_ITEMTEXT = 13;

  private static final int LAYOUT_SEARCHPAGE = 14;

  private static final int LAYOUT_SEARCHRESULT = 15;

  /** The search tab's layouts (the current search fragment's, not in the older list above). */
  private static final int LAYOUT_FRAGMENTSEARCH = 16;

  private static final int LAYOUT_ITEMSEARCHINPUT = 17;

  /**
   * The capacity of 15 matches the fifteen layouts put in the static block. Adding a layout means
   * adding a new constant, a put here and a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.dialog_fragment_clear_search_history, LAYOUT_DIALOGFRAGMENTCLEARSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.dialog_fragment_search_view, LAYOUT_DIALOGFRAGMENTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_categories_error, LAYOUT_ITEMCATEGORIESERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_default_search, LAYOUT_ITEMDEFAULTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_quick_links, LAYOUT_ITEMQUICKLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_quick_links_shimmer, LAYOUT_ITEMQUICKLINKSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_search_category, LAYOUT_ITEMSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_search_category_shimmer, LAYOUT_ITEMSEARCHCATEGORYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_search_suggestion, LAYOUT_ITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_search_suggestion_shimmer, LAYOUT_ITEMSEARCHSUGGESTIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_search_value, LAYOUT_ITEMSEARCHVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.search_page, LAYOUT_SEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.search_result, LAYOUT_SEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_search_input, LAYOUT_ITEMSEARCHINPUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new ir.privazo.generics.DataBinderMapperImpl());
    result.add(new ir.privazo.mservice_presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Resolves a BR id to its name through the shared table, with no check in this method.
    String localizedName = BrIdLookup.keys.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, and the local constants start at
    // 1, so a value above 0 means the layout belongs to this module. Any other id falls through to
    // the final null, which tells the caller this mapper does not own that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag was not inflated from a data-binding layout, so it is rejected here
      // rather than failing on a cast further down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTCLEARSEARCHHISTORY: {
          // Only the exact tag ending in _0 is accepted; any other tag on this layout id throws
          // rather than returning null.
          if ("layout/dialog_fragment_clear_search_history_0".equals(tag)) {
            // The binding's Impl maps the views (its sViewsWithIds) and sets the root tag itself.
            return new ir.privazo.features.search.databinding.DialogFragmentClearSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_clear_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSEARCHVIEW: {
          if ("layout/dialog_fragment_search_view_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, DialogFragmentSearchViewBinding.sViewsWithIds);
            ImageView leadingIcon = (ImageView) bindings[1];
            ImageView trailingIcon = (ImageView) bindings[4];
            ImageView searchIcon = (ImageView) bindings[2];
            SearchAutoComplete searchInput = (SearchAutoComplete) bindings[3];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            DialogFragmentSearchViewBinding binding = new DialogFragmentSearchViewBinding(component, view, leadingIcon, trailingIcon, searchIcon, searchInput, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIESERROR: {
          if ("layout/item_categories_error_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemCategoriesErrorBinding.sViewsWithIds);
            TextView errorText = (TextView) bindings[2];
            ImageView errorIcon = (ImageView) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            ItemCategoriesErrorBinding binding = new ItemCategoriesErrorBinding(component, view, errorIcon, rootLayout);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) binding.rootView).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_categories_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTSEARCH: {
          if ("layout/item_default_search_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FrameLayoutDataBinding2.sViewsWithIds);
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            android.widget.TextView titleText = (android.widget.TextView) bindings[1];
            FrameLayoutDataBinding2 binding = new FrameLayoutDataBinding2(component, view, rootLayout, titleText);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_default_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKLINKS: {
          if ("layout/item_quick_links_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ViewBindingImpl.sViewsWithIds);
            View divider = (View) bindings[4];
            ImageView iconView = (ImageView) bindings[1];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            TextView titleText = (TextView) bindings[2];
            ImageView arrowView = (ImageView) bindings[3];
            ViewBindingImpl binding = new ViewBindingImpl(component, view, divider, iconView, rootLayout, titleText, arrowView);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_quick_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKLINKSSHIMMER: {
          if ("layout/item_quick_links_shimmer_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemQuickLinksShimmerBinding.sViewsWithIds);
            View divider = (View) bindings[4];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            LinearLayout contentLayout = (LinearLayout) bindings[1];
            carbon.widget.FrameLayout titlePlaceholder = (carbon.widget.FrameLayout) bindings[3];
            carbon.widget.FrameLayout iconPlaceholder = (carbon.widget.FrameLayout) bindings[2];
            ItemQuickLinksShimmerBinding binding = new ItemQuickLinksShimmerBinding(component, view, divider, rootLayout, titlePlaceholder, iconPlaceholder);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_quick_links_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCATEGORY: {
          if ("layout/item_search_category_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemCardBinding.sViewsWithIds);
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            TextView titleText = (TextView) bindings[1];
            ItemCardBinding binding = new ItemCardBinding(component, view, rootLayout, titleText);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCATEGORYSHIMMER: {
          if ("layout/item_search_category_shimmer_0".equals(tag)) {
            // When a layout tracks a single view, that view is the root and has no other ids, so
            // no id table is passed and only element 0 is read.
            FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            FrameBinding binding = new FrameBinding(component, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_search_category_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHEADER: {
          if ("layout/item_search_header_0".equals(tag)) {
            TextView headerText = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemSearchHeaderBinding binding = new ItemSearchHeaderBinding(component, view, headerText);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTION: {
          if ("layout/item_search_suggestion_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemSearchSuggestionBinding.sViewsWithIds);
            BookCoverImageView coverImage = (BookCoverImageView) bindings[3];
            ImageView iconView = (ImageView) bindings[2];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextView titleText = (TextView) bindings[1];
            ItemSearchSuggestionBinding binding = new ItemSearchSuggestionBinding(component, view, coverImage, iconView, rootLayout, titleText);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTIONSHIMMER: {
          if ("layout/item_search_suggestion_shimmer_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemSearchSuggestionShimmerBinding.sViewsWithIds);
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            carbon.widget.FrameLayout coverPlaceholder = (carbon.widget.FrameLayout) bindings[2];
            carbon.widget.FrameLayout titlePlaceholder = (carbon.widget.FrameLayout) bindings[1];
            ItemSearchSuggestionShimmerBinding binding = new ItemSearchSuggestionShimmerBinding(component, view, rootLayout, coverPlaceholder, titlePlaceholder);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVALUE: {
          if ("layout/item_search_value_0".equals(tag)) {
            // Unlike the other cases, this method does no mapping, dirty-flag setup or tag reset
            // here; the binding is built from the constructor alone.
            return new ItemSearchValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemTextBinding binding = new ItemTextBinding(component, view, textView);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPAGE: {
          if ("layout/search_page_0".equals(tag)) {
            // Ten views are mapped for indexes 0 to 9, but only the root is handed to the
            // binding's constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, CoordinatorLayoutDataBinding.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            RelativeLayout contentLayout = (RelativeLayout) bindings[7];
            RecyclerView contentList = (RecyclerView) bindings[8];
            ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
            TextView titleText = (TextView) bindings[5];
            androidx.recyclerview.widget.RecyclerView headerList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            androidx.recyclerview.widget.RecyclerView bottomList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
            android.widget.TextView subtitleText = (android.widget.TextView) bindings[4];
            CoordinatorLayoutDataBinding binding = new CoordinatorLayoutDataBinding(component, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for search_page is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULT: {
          if ("layout/search_result_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, SearchLayoutBinding2.sViewsWithIds);
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
            RecyclerView resultList = (RecyclerView) bindings[2];
            ShimmerFrameLayout resultShimmer = (ShimmerFrameLayout) bindings[1];
            androidx.recyclerview.widget.RecyclerView categoryList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
            ShimmerFrameLayout categoryShimmer = (ShimmerFrameLayout) bindings[3];
            TextView emptyText = (TextView) bindings[5];
            SearchLayoutBinding2 binding = new SearchLayoutBinding2(component, view, rootLayout, resultList, resultShimmer, categoryList, categoryShimmer, emptyText);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new ir.privazo.features.search.databinding.FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHINPUT: {
          if ("layout/item_search_input_0".equals(tag)) {
            return new ir.privazo.features.search.databinding.ItemSearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is not found, so callers only need to
    // test for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = SearchLayoutIds.layoutIds.get(tag);
    // Unboxing happens only after the null check, so a missing key returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is checked. No binding is built in this method, so every
      // layout id, known or not, returns null once the tag check passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
