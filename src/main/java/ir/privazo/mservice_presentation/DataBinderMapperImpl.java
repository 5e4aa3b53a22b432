package ir.privazo.mservice_presentation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.CheckBox;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingKeys;
import unnamed.ConstraintBinding;
import ir.zennetro.presentation.databinding.DialogCancelableBinding;
import ir.zennetro.presentation.databinding.DialogMsgBinding;
import ir.zennetro.presentation.databinding.FragmentInnerPageNoConnectionBinding;
import unnamed.FragmentInnerPageNoConnectionLandBinding;
import unnamed.LayoutBindingImpl;
import unnamed.LayoutIdMap3;
import unnamed.MessageFormatter;
import unnamed.NoConnectionLayoutLandBinding;
import ir.zennetro.presentation.databinding.NoItemPaginationBinding;
import unnamed.NoItemPaginationLandBinding;
import unnamed.NoItemPaginationSw600Binding;
import ir.zennetro.presentation.databinding.RowLoadingBigDarkBinding;
import ir.zennetro.presentation.databinding.RowLoadingBigLightBinding;

/**
 * Maps layouts from ir.zennetro.presentation. Some layouts have land, sw600dp or sw720dp
 * variants, each with its own binding class. The root view's tag decides which class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DIALOGCANCELABLE = 1;

    private static final int LAYOUT_DIALOGMSG = 2;

    private static final int LAYOUT_FRAGMENTINNERPAGENOCONNECTION = 3;

    private static final int LAYOUT_NOCONNECTIONLAYOUT = 4;

    private static final int LAYOUT_NOITEMPAGINATION = 5;

    private static final int LAYOUT_ROWLOADINGBIGDARK = 6;

    private static final int LAYOUT_ROWLOADINGBIGLIGHT = 7;

    /**
     * Capacity 7 matches the seven local constants. Those constants must stay distinct and above
     * 0, because 0 marks an id this module does not own.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.dialog_cancelable, LAYOUT_DIALOGCANCELABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.dialog_msg, LAYOUT_DIALOGMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.fragment_inner_page_no_connection, LAYOUT_FRAGMENTINNERPAGENOCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.no_connection_layout, LAYOUT_NOCONNECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.no_item_pagination, LAYOUT_NOITEMPAGINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.row_loading_big_dark, LAYOUT_ROWLOADINGBIGDARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.row_loading_big_light, LAYOUT_ROWLOADINGBIGLIGHT);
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
        // An id this module does not own gives 0, and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGCANCELABLE: {
                    if("layout/dialog_cancelable_0".equals(tag)) {
                        // 6 is this layout's view count. The array indices must match the ones the
                        // constructor reads: 0 is the root FrameLayout, 2 and 3 are text views, 4
                        // is the check box and 5 is the button.
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 6, null, DialogCancelableBinding.viewsWithIds);
                        DialogCancelableBinding b = new DialogCancelableBinding(component, view, ((ButtonWithLoading) modifiableBindings[5]), ((CheckBox) modifiableBindings[4]), ((LinearLayout) modifiableBindings[1]), ((FrameLayout) modifiableBindings[0]), ((TextView) modifiableBindings[3]), ((TextView) modifiableBindings[2]));
                        b.pendingFlags = -1L;
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_cancelable is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGMSG: {
                    if("layout/dialog_msg_0".equals(tag)) {
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 5, null, DialogMsgBinding.viewsWithIds);
                        DialogMsgBinding b = new DialogMsgBinding(component, view, ((FrameLayout) modifiableBindings[0]), ((ButtonWithLoading) modifiableBindings[4]), ((TextView) modifiableBindings[3]), ((TextView) modifiableBindings[2]));
                        b.pendingFlags = -1L;
                        ((FrameLayout) b.rootLayout).setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_msg is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTINNERPAGENOCONNECTION: {
                    // Tags are compared exactly, so the tag alone picks the variant and the order
                    // of the checks does not matter. Adding a qualifier folder needs a new branch
                    // here, or its tag ends in the exception below.
                    if("layout-land/fragment_inner_page_no_connection_0".equals(tag)) {
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 7, null, FragmentInnerPageNoConnectionLandBinding.viewsWithIds);
                        // This constructor takes the view first and the component last, unlike
                        // most bindings here.
                        FragmentInnerPageNoConnectionLandBinding b = new FragmentInnerPageNoConnectionLandBinding(view, ((ConstraintLayout) modifiableBindings[0]), component);
                        b.pendingFlags = -1L;
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    if("layout/fragment_inner_page_no_connection_0".equals(tag)) {
                        // The default variant is built by its own constructor, without calling
                        // mapBindings here.
                        return new FragmentInnerPageNoConnectionBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_inner_page_no_connection is invalid. Received: ", tag));
                }
                case  LAYOUT_NOCONNECTIONLAYOUT: {
                    if("layout/no_connection_layout_0".equals(tag)) {
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutBindingImpl.viewsWithIds);
                        LayoutBindingImpl b = new LayoutBindingImpl(view, ((ImageView) modifiableBindings[1]), ((ConstraintLayout) modifiableBindings[0]), ((TextView) modifiableBindings[2]), ((ButtonWithLoading) modifiableBindings[3]), component);
                        b.pendingFlags = -1L;
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    if("layout-land/no_connection_layout_0".equals(tag)) {
                        // The land variant has 7 views instead of 5 and places them at different
                        // indices (text 1, button 2, image 4). Indices therefore cannot be copied
                        // between variants.
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 7, null, NoConnectionLayoutLandBinding.viewsWithIds);
                        NoConnectionLayoutLandBinding b = new NoConnectionLayoutLandBinding(view, ((ImageView) modifiableBindings[4]), ((ConstraintLayout) modifiableBindings[0]), ((TextView) modifiableBindings[1]), ((ButtonWithLoading) modifiableBindings[2]), component);
                        b.pendingFlags = -1L;
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for no_connection_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_NOITEMPAGINATION: {
                    // no_item_pagination has four variants (sw600dp, land, sw720dp and default),
                    // and each one is bound by a different class.
                    if("layout-sw600dp/no_item_pagination_0".equals(tag)) {
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 4, null, NoItemPaginationSw600Binding.viewsWithIds);
                        NoItemPaginationSw600Binding b = new NoItemPaginationSw600Binding(component, view, ((ImageView) modifiableBindings[1]), ((ConstraintLayout) modifiableBindings[0]), ((TextView) modifiableBindings[2]));
                        b.pendingFlags = -1L;
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    if("layout-land/no_item_pagination_0".equals(tag)) {
                        // The land variant has 3 views, while the other variants have 4.
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 3, null, NoItemPaginationLandBinding.viewsWithIds);
                        NoItemPaginationLandBinding b = new NoItemPaginationLandBinding(component, view, ((ImageView) modifiableBindings[1]), ((ConstraintLayout) modifiableBindings[0]), ((TextView) modifiableBindings[2]));
                        b.pendingFlags = -1L;
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    // The sw720dp variant is bound by ConstraintBinding, not by a class named
                    // after the layout.
                    if("layout-sw720dp/no_item_pagination_0".equals(tag)) {
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 4, null, ConstraintBinding.viewsWithIds);
                        ConstraintBinding b = new ConstraintBinding(component, view, ((ImageView) modifiableBindings[1]), ((ConstraintLayout) modifiableBindings[0]), ((TextView) modifiableBindings[2]));
                        b.pendingFlags = -1L;
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    if("layout/no_item_pagination_0".equals(tag)) {
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 4, null, NoItemPaginationBinding.viewsWithIds);
                        NoItemPaginationBinding b = new NoItemPaginationBinding(component, view, ((ImageView) modifiableBindings[1]), ((ConstraintLayout) modifiableBindings[0]), ((TextView) modifiableBindings[2]));
                        b.pendingFlags = -1L;
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for no_item_pagination is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWLOADINGBIGDARK: {
                    if("layout/row_loading_big_dark_0".equals(tag)) {
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 2, null, RowLoadingBigDarkBinding.viewsWithIds);
                        RowLoadingBigDarkBinding b = new RowLoadingBigDarkBinding(component, view, ((LinearLayout) modifiableBindings[0]));
                        b.pendingFlags = -1L;
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_loading_big_dark is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWLOADINGBIGLIGHT: {
                    if("layout/row_loading_big_light_0".equals(tag)) {
                        Object[] modifiableBindings = ViewDataBinding.mapBindings(component, view, 3, null, RowLoadingBigLightBinding.viewsWithIds);
                        // The view count is 3, but only indices 0 and 2 are passed to the
                        // constructor.
                        RowLoadingBigLightBinding b = new RowLoadingBigLightBinding(component, view, ((LinearLayout) modifiableBindings[0]), ((TextView) modifiableBindings[2]));
                        b.pendingFlags = -1L;
                        b.rootLayout.setTag(null);
                        b.setRootTag(view);
                        b.invalidateAll();
                        return b;
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_loading_big_light is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form never produces a binding. It only requires a tag on the first view
        // of a known layout.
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
        // A null tag yields 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap3.layoutIds.get(tag);
        // A tag missing from LayoutIdMap3 yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String localizedName = (String) BindingKeys.keys.get(localId);
        return localizedName;
    }

}
