package ir.zennetro.mybook;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIdLookup;
import unnamed.BrIdLookup;

/**
 * The layout lookup table is empty and nothing adds to it, so this mapper binds no layouts itself.
 * Real bindings come from the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new ir.privazo.generalwebview.DataBinderMapperImpl());
    result.add(new ir.privazo.generics.DataBinderMapperImpl());
    result.add(new ir.privazo.horizontal_cards_lib.DataBinderMapperImpl());
    result.add(new ir.privazo.library.DataBinderMapperImpl());
    result.add(new ir.privazo.mservice_presentation.DataBinderMapperImpl());
    result.add(new ir.privazo.register.DataBinderMapperImpl());
    result.add(new ir.privazo.search.DataBinderMapperImpl());
    result.add(new ir.privazo.uicore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Because the table is empty, the tag check is
    // skipped and null is returned for every layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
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
    String tmpVal = BrIdLookup.keys.get(localId);
    return tmpVal;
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
