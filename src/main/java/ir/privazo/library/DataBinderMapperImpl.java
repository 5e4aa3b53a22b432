/*
 * Maps three of this module's layouts to their data-binding classes, and lists the other mappers
 * that the data-binding runtime should also search. A layout resource id is first turned into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching binding is built.
 * LayoutIdLookup works in the other direction, from tag to layout id, and BrIdLookup turns
 * binding-variable ids back into names.
 */
package ir.privazo.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import android.util.SparseArray;
import ir.zennetro.mybook.databinding.ItemBottomsheetCreateUserCategoryBindingImpl;

import unnamed.ChangeBookSubscriptionBinding;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ITEMBOTTOMSHEETCREATEUSERCATEGORY = 1;

  private static final int LAYOUT_FRAGMENTCHANGESUBSCRIPTIONBOOK = 2;

  private static final int LAYOUT_ITEMLIBRARYFINISHEDBOOK = 3;

  /**
   * The capacity of 3 matches the three entries put in the static block below; the array grows if
   * more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.library.R.layout.item_bottomsheet_create_user_category, LAYOUT_ITEMBOTTOMSHEETCREATEUSERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.library.R.layout.fragment_change_subscription_book, LAYOUT_FRAGMENTCHANGESUBSCRIPTIONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.library.R.layout.item_library_finished_book, LAYOUT_ITEMLIBRARYFINISHEDBOOK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The runtime asks these mappers about any layout this module does not own; the capacity of 5
    // matches the five additions.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new ir.privazo.generics.DataBinderMapperImpl());
    result.add(new ir.privazo.mservice_presentation.DataBinderMapperImpl());
    result.add(new ir.privazo.uicore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as 2, gives null, because SparseArray.get returns null for a
    // missing key.
    return BrIdLookup.keys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the whole block and returns null, so another mapper can
    // take it.
    int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(id > 0) {
      Object tag = view.getTag();
      // A data-binding layout writes its tag on the root when inflated, so a view with no tag was
      // not inflated as one of these layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  LAYOUT_ITEMBOTTOMSHEETCREATEUSERCATEGORY: {
          // Only the "_0" tag of each layout is accepted. Any other tag ends in an
          // IllegalArgumentException that quotes the tag it received.
          if("layout/item_bottomsheet_create_user_category_0".equals(tag)) {
            return new ItemBottomsheetCreateUserCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottomsheet_create_user_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESUBSCRIPTIONBOOK: {
          if("layout/fragment_change_subscription_book_0".equals(tag)) {
            return new ChangeBookSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_subscription_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYFINISHEDBOOK: {
          if("layout/item_library_finished_book_0".equals(tag)) {
            return new ir.zennetro.mybook.databinding.ItemLibraryFinishedBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_finished_book is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unregistered tag gives 0. For example, "layout/item_library_finished_book_0" gives
    // that layout's id, while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and only the first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(id > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, every path here ends in null or in the missing-tag exception.
      switch(id) {
      }
    }
    return null;
  }

  /** The BR ids this module's bindings use (0 is the "all" id). */
  private static class BrIdLookup {
    /**
     * Index 1 holds the single variable name these layouts bind.
     */
    static final SparseArray<String> keys = new SparseArray<String>(2);

    static {
      keys.put(0, "_all");
      keys.put(1, "handler");
    }
  }

  /** The root tags of this module's layouts. */
  private static class LayoutIdLookup {
    /**
     * The keys must match, character for character, the tag strings that getDataBinder compares
     * against.
     */
    static final HashMap<String, Integer> keys = new HashMap<String, Integer>(3);

    static {
      keys.put("layout/item_bottomsheet_create_user_category_0", ir.privazo.library.R.layout.item_bottomsheet_create_user_category);
      keys.put("layout/fragment_change_subscription_book_0", ir.privazo.library.R.layout.fragment_change_subscription_book);
      keys.put("layout/item_library_finished_book_0", ir.privazo.library.R.layout.item_library_finished_book);
    }
  }
}
