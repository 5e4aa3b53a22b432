/*
 * Maps this module's layout ids and view tags to their generated androidx data binding classes.
 * getDataBinder first translates a layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag, which names the resource folder
 * variant, and uses it to pick the binding class for that variant. getLayoutId goes the other way,
 * from a tag to a layout id through LayoutTagMap. collectDependencies lists the mappers of two
 * libraries this module builds on.
 */
package ir.zennetro.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.databinding.DialogCancelableBindingImpl;
import ir.zennetro.presentation.databinding.DialogMsgBindingImpl;
import ir.zennetro.presentation.databinding.FragmentInnerPageNoConnectionBindingImpl;
import ir.zennetro.presentation.databinding.FragmentInnerPageNoConnectionBindingLandImpl;
import ir.zennetro.presentation.databinding.NoConnectionLayoutBindingImpl;
import ir.zennetro.presentation.databinding.NoConnectionLayoutBindingLandImpl;
import ir.zennetro.presentation.databinding.NoItemPaginationBindingImpl;
import ir.zennetro.presentation.databinding.NoItemPaginationBindingSw600dpImpl;
import ir.zennetro.presentation.databinding.NoItemPaginationBindingSw720dpImpl;
import ir.zennetro.presentation.databinding.RowLoadingBigDarkBindingImpl;
import ir.zennetro.presentation.databinding.RowLoadingBigLightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for absent keys, and 0 must mean
   * that the layout is not handled here.
   */
  private static final int LAYOUT_DIALOGCANCELABLE = 1;

  private static final int LAYOUT_DIALOGMSG = 2;

  private static final int LAYOUT_FRAGMENTINNERPAGENOCONNECTION = 3;

  private static final int LAYOUT_NOCONNECTIONLAYOUT = 4;

  private static final int LAYOUT_NOITEMPAGINATION = 5;

  private static final int LAYOUT_ROWLOADINGBIGDARK = 6;

  private static final int LAYOUT_ROWLOADINGBIGLIGHT = 7;

  /**
   * Keys are layout resource ids and values are the local numbers above. Only layouts put here can
   * reach the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.dialog_cancelable, LAYOUT_DIALOGCANCELABLE);
    // Cut: the puts of fragment_inner_page_no_connection, no_connection_layout, row_loading_big_dark/light (layouts not in res).
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.dialog_msg, LAYOUT_DIALOGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.no_item_pagination, LAYOUT_NOITEMPAGINATION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates fresh instances of both dependency mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the lookup yields 0, so the method falls through and returns null without
    // reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with literals of the form folder/name_0, so the tag alone
      // chooses among the variants of one layout.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCANCELABLE: {
          if ("layout/dialog_cancelable_0".equals(tag)) {
            return new DialogCancelableBindingImpl(component, view);
          }
          // A tag naming any other variant is rejected, and the received tag is included in the
          // message.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_cancelable is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMSG: {
          if ("layout/dialog_msg_0".equals(tag)) {
            return new DialogMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_msg is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINNERPAGENOCONNECTION: {
          // The order of these checks does not affect the result, since a tag can equal at most
          // one literal.
          if ("layout-land/fragment_inner_page_no_connection_0".equals(tag)) {
            return new FragmentInnerPageNoConnectionBindingLandImpl(component, view);
          }
          if ("layout/fragment_inner_page_no_connection_0".equals(tag)) {
            return new FragmentInnerPageNoConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_inner_page_no_connection is invalid. Received: ", tag));
        }
        case  LAYOUT_NOCONNECTIONLAYOUT: {
          if ("layout/no_connection_layout_0".equals(tag)) {
            return new NoConnectionLayoutBindingImpl(component, view);
          }
          if ("layout-land/no_connection_layout_0".equals(tag)) {
            return new NoConnectionLayoutBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for no_connection_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_NOITEMPAGINATION: {
          // For example, a view tagged layout-sw720dp/no_item_pagination_0 fails the sw600dp test,
          // matches the next one, and gets NoItemPaginationBindingSw720dpImpl.
          if ("layout-sw600dp/no_item_pagination_0".equals(tag)) {
            return new NoItemPaginationBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/no_item_pagination_0".equals(tag)) {
            return new NoItemPaginationBindingSw720dpImpl(component, view);
          }
          if ("layout/no_item_pagination_0".equals(tag)) {
            return new NoItemPaginationBindingImpl(component, view);
          }
          // Cut: "layout-land/no_item_pagination_0" -> NoItemPaginationBindingLandImpl, a class that exists nowhere (res has no layout-land variant).
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for no_item_pagination is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWLOADINGBIGDARK: {
          if ("layout/row_loading_big_dark_0".equals(tag)) {
            return new RowLoadingBigDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for row_loading_big_dark is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWLOADINGBIGLIGHT: {
          if ("layout/row_loading_big_light_0".equals(tag)) {
            return new RowLoadingBigLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for row_loading_big_light is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0 rather than an exception.
    if (tag == null) {
      return 0;
    }
    // Several tags map to the same no_item_pagination id, one for each folder variant.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For the array form, a null or empty array gives null. For a layout in the lookup, the first
    // view must carry a tag. Every path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the map gives null, the SparseArray default.
    return BrIdNames.brIdToName.get(localId);
  }

  public static final class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(2);
    static {
      // These two entries, ids 0 and 1, are the only names this map holds.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "data");
    }
  }

  public static final class LayoutTagMap {
    /**
     * Keys are full tags that include the resource folder, so one layout with several folder
     * variants appears under several keys.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);
    static {
      tagToLayoutId.put("layout/dialog_cancelable_0", ir.zennetro.presentation.R.layout.dialog_cancelable);
      // Cut: the tags of the layouts that are not in res (see INTERNAL_LAYOUT_ID_LOOKUP).
      tagToLayoutId.put("layout/dialog_msg_0", ir.zennetro.presentation.R.layout.dialog_msg);
      tagToLayoutId.put("layout-sw600dp/no_item_pagination_0", ir.zennetro.presentation.R.layout.no_item_pagination);
      tagToLayoutId.put("layout-sw720dp/no_item_pagination_0", ir.zennetro.presentation.R.layout.no_item_pagination);
      tagToLayoutId.put("layout/no_item_pagination_0", ir.zennetro.presentation.R.layout.no_item_pagination);
      tagToLayoutId.put("layout-land/no_item_pagination_0", ir.zennetro.presentation.R.layout.no_item_pagination);
    }
  }
}
