/*
 * Turns layout ids from horizontal_cards_lib into data binding objects. A static SparseIntArray
 * maps each known R.layout id to a local code from 1 to 3, and getDataBinder checks the root
 * view's tag against one exact string per code before building the binding. Ids it does not know
 * return null, so the mappers from collectDependencies can be asked instead. getLayoutId and
 * convertBrIdToString answer from LayoutIdMap2 and HorizontalBindingKeys.
 */
package ir.privazo.horizontal_cards_lib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionbarBinding;
import unnamed.FrameLayoutDataBinding;
import unnamed.HorizontalBindingKeys;
import unnamed.ItemCardBinding;
import unnamed.LayoutIdMap2;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIONBAR = 1;

    private static final int LAYOUT_ITEMCARD = 2;

    private static final int LAYOUT_ITEMCARDLOADING = 3;

    /**
     * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and 0 means
     * the layout id does not belong to this module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.horizontal_cards_lib.R.layout.actionbar, LAYOUT_ACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.horizontal_cards_lib.R.layout.item_card, LAYOUT_ITEMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.privazo.horizontal_cards_lib.R.layout.item_card_loading, LAYOUT_ITEMCARDLOADING);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new carbon.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A root view inflated without a layout tag cannot be matched to any variant, so it
            // fails with an exception instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIONBAR: {
                    if("layout/actionbar_0".equals(tag)) {
                        // mapBindings fills 3 slots. The constructor reads slot 1 as the
                        // MaterialCardView, slot 2 as the ImageView and slot 0 as the root
                        // FrameLayout, so these indices and casts must agree with
                        // ActionbarBinding.viewsWithIds.
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 3, null, ActionbarBinding.viewsWithIds);
                        ActionbarBinding b = new ActionbarBinding(component, view, ((MaterialCardView) modifiableBindings[1]), ((ImageView) modifiableBindings[2]), ((FrameLayout) modifiableBindings[0]));
                        // -1L has all 64 bits set, so every bit of pendingFlags is marked before
                        // the first invalidateAll.
                        b.pendingFlags = -1L;
                        // The layout tag is cleared from the root so that setRootTag leaves only
                        // the binding reference on the view.
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    // Any other tag, such as one from a different resource folder, ends here with
                    // the received tag appended to the message.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for actionbar is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCARD: {
                    if("layout/item_card_0".equals(tag)) {
                        // item_card and item_card_loading bindings get only the component and
                        // view; any view mapping happens in their constructors.
                        return new ItemCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_card is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCARDLOADING: {
                    if("layout/item_card_loading_0".equals(tag)) {
                        return new FrameLayoutDataBinding(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_card_loading is invalid. Received: ", tag));
                }
            }
        }
        // Null tells the caller this mapper does not handle the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For several root views, the checks below can only throw on a null tag; every other path
        // returns null.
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
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag not in LayoutIdMap2 gives 0, the same value used for "no layout".
        Integer tmpVal = (Integer) LayoutIdMap2.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Looks up the name registered for a BR id in HorizontalBindingKeys.keys and casts it to
        // String.
        String localizedName = (String) HorizontalBindingKeys.keys.get(localId);
        return localizedName;
    }

}
