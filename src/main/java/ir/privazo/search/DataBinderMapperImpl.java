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
import ir.zennetro.mybook.reader.pdf.search.SearchAutoComplete;

import java.util.ArrayList;
import java.util.List;

import ir.privazo.features.search.databinding.DialogFragmentClearSearchHistoryBinding;
import unnamed.FrameBinding;
import unnamed.SearchLayoutIds;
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_quick_links, LAYOUT_ITEMQUICKLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_quick_links_shimmer, LAYOUT_ITEMQUICKLINKSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.features.search.R.layout.item_search_category_shimmer, LAYOUT_ITEMSEARCHCATEGORYSHIMMER);
    // Cut: the puts of the layouts whose cases below are cut (the layouts are not in res/, or the bindings they make exist nowhere or are left out).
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
    return BrIdLookup.keys.get(localId);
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
            return new ir.privazo.features.search.databinding.DialogFragmentSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIESERROR: {
          // Cut: the layout/item_categories_error_0 branch -> ItemCategoriesErrorBinding (the res/ layout is the plain, untagged row of the view binding ir.zennetro.mybook.databinding.ItemCategoriesErrorBinding; this module's data-binding copy is left out as its twin).
          throw new IllegalArgumentException("The tag for item_categories_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTSEARCH: {
          // Cut: the layout/item_default_search_0 branch -> FrameLayoutDataBinding2 (the res/ layout is the plain, untagged row of the view binding ir.zennetro.mybook.databinding.ItemDefaultSearchBinding; this module's data-binding copy is left out as its twin).
          throw new IllegalArgumentException("The tag for item_default_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKLINKS: {
          if ("layout/item_quick_links_0".equals(tag)) {
            return new ir.privazo.features.search.databinding.ItemQuickLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKLINKSSHIMMER: {
          if ("layout/item_quick_links_shimmer_0".equals(tag)) {
            return new ir.privazo.features.search.databinding.ItemQuickLinksShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_links_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCATEGORY: {
          // Cut: the layout/item_search_category_0 branch -> ItemCardBinding (the res/ layout is the plain, untagged row of the view binding ir.zennetro.mybook.databinding.ItemSearchCategoryBinding; this module's data-binding copy is left out as its twin).
          throw new IllegalArgumentException("The tag for item_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCATEGORYSHIMMER: {
          if ("layout/item_search_category_shimmer_0".equals(tag)) {
            // When a layout tracks a single view, that view is the root and has no other ids, so
            // no id table is passed and only element 0 is read.
            // (mapBindings is protected in ViewDataBinding: for one view and no ids it gives the root itself.)
            FrameLayout rootLayout = (FrameLayout) view;
            FrameBinding binding = new FrameBinding(component, view, rootLayout);
            binding.dirtyFlags = -1L;
            binding.shmrSearchCategoryRoot.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_search_category_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHEADER: {
          // Cut: the layout/item_search_header_0 branch -> ItemSearchHeaderBinding (the res/ layout is the plain, untagged row of the view binding ir.zennetro.mybook.databinding.ItemSearchHeaderBinding; this module's data-binding copy is left out as its twin).
          throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTION: {
          // Cut: the layout/item_search_suggestion_0 branch -> ItemSearchSuggestionBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTIONSHIMMER: {
          // Cut: the layout/item_search_suggestion_shimmer_0 branch -> ItemSearchSuggestionShimmerBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for item_search_suggestion_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVALUE: {
          // Cut: the layout/item_search_value_0 branch -> ItemSearchValueBinding (its built twin ItemSearchValueBindingImpl maps its text by id 2131364331, which no view of the res/ layout has, and the res/ layout carries no binding tag; nothing inflates it).
          throw new IllegalArgumentException("The tag for item_search_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          // Cut: the layout/item_text_0 branch -> ItemTextBindingImpl (the abstract ItemTextBinding has no Impl in the tree; res/ item_text is the view-binding row of ir.zennetro.mybook.databinding.ItemTextBinding).
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPAGE: {
          // Cut: the layout/search_page_0 branch -> CoordinatorLayoutDataBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for search_page is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULT: {
          // Cut: the layout/search_result_0 branch -> SearchLayoutBinding2 (the layout is not in res/).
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
    Integer tmpVal = (Integer) SearchLayoutIds.layoutIds.get(tag);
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
