package ir.zennetro.mybook;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckInIntroBindingImpl;
import unnamed.LayoutIdLookup;
import unnamed.BrIdLookup;

/**
 * The layout lookup table holds only check_in_intro (added in this build), so this mapper binds no
 * other layouts itself. Real bindings come from the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Added: check_in_intro, the one data-binding layout of the build that no module mapper lists
  // (its binding, unnamed.CheckInIntroBindingImpl, was written for this build).
  private static final int LAYOUT_CHECKININTRO = 1;
  // Added: popup, the EPUB reader's selection popup (ReaderPopupController2 inflates it through DataBindingUtil).
  private static final int LAYOUT_POPUP = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_intro, LAYOUT_CHECKININTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup, LAYOUT_POPUP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 10 matched the ten mappers added below (one is cut).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new ir.privazo.generalwebview.DataBinderMapperImpl());
    result.add(new ir.privazo.generics.DataBinderMapperImpl());
    // Cut: the horizontal_cards_lib mapper (left out: its layouts are not in res/ and its bindings' bases exist nowhere).
    result.add(new ir.privazo.library.DataBinderMapperImpl());
    result.add(new ir.privazo.mservice_presentation.DataBinderMapperImpl());
    result.add(new ir.privazo.register.DataBinderMapperImpl());
    result.add(new ir.privazo.search.DataBinderMapperImpl());
    result.add(new ir.privazo.uicore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. For a layout id not in the table, the tag
    // check is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if(localizedLayoutId == LAYOUT_CHECKININTRO) {
        if("layout/check_in_intro_0".equals(tag)) {
          return new CheckInIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_intro is invalid. Received: " + tag);
      }
      if(localizedLayoutId == LAYOUT_POPUP) {
        if("layout/popup_0".equals(tag)) {
          return new unnamed.PopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0, which means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.keys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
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
}
