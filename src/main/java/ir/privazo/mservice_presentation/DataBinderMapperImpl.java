/*
 * Turns layout ids from ir.zennetro.presentation into binding objects for the data binding
 * library. A static lookup translates each registered R.layout id into a local code from 1 to 7.
 * getDataBinder switches on that code and compares the root view's tag with exact strings. An
 * unregistered id yields null, and so does an empty view array. collectDependencies adds the base
 * adapters and carbon mappers, and getLayoutId and convertBrIdToString answer from LayoutIdMap3
 * and BindingKeys.
 */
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
import kotlin.jvm.internal.Intrinsics;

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
import unnamed.BindingKeys;
import unnamed.LayoutIdMap3;

/**
 * Maps layouts from ir.zennetro.presentation. Some layouts have land, sw600dp or sw720dp
 * variants, each with its own binding class. The root view's tag decides which class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local codes are only switch labels. They must stay positive and distinct, since
     * SparseIntArray.get returns 0 for ids that were never put.
     */
    private static final int LAYOUT_DIALOGCANCELABLE = 1;

    private static final int LAYOUT_DIALOGMSG = 2;

    private static final int LAYOUT_FRAGMENTINNERPAGENOCONNECTION = 3;

    private static final int LAYOUT_NOCONNECTIONLAYOUT = 4;

    private static final int LAYOUT_NOITEMPAGINATION = 5;

    private static final int LAYOUT_ROWLOADINGBIGDARK = 6;

    private static final int LAYOUT_ROWLOADINGBIGLIGHT = 7;

    /**
     * 7 is only the starting capacity; the array grows if more entries are put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Runs once when the class loads, so the lookup is filled before any getDataBinder call.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.dialog_cancelable, LAYOUT_DIALOGCANCELABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.dialog_msg, LAYOUT_DIALOGMSG);
        // Cut: the puts of fragment_inner_page_no_connection, no_connection_layout, row_loading_big_dark and row_loading_big_light (the layouts are not in res/).
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.presentation.R.layout.no_item_pagination, LAYOUT_NOITEMPAGINATION);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Both dependency mappers are created anew on each call; 2 is only the list's starting
        // capacity.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new carbon.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.dialog_msg was put with code 2, so it reaches case
        // LAYOUT_DIALOGMSG. A layout id that was never put comes back as 0 and ends at the final
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag no variant can be chosen, so a known layout with an untagged root
            // throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGCANCELABLE: {
                    // A tag is the resource folder, the layout name and "_0"; only an exact match
                    // builds the binding.
                    if("layout/dialog_cancelable_0".equals(tag)) {
                        // DialogCancelableBindingImpl maps the views and clears the tags itself.
                        return new DialogCancelableBindingImpl(component, view);
                    }
                    // The received tag is appended so the failing folder variant shows in the
                    // message.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_cancelable is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGMSG: {
                    if("layout/dialog_msg_0".equals(tag)) {
                        // DialogMsgBindingImpl maps the views and clears the tags itself.
                        return new DialogMsgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_msg is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTINNERPAGENOCONNECTION: {
                    // The checks use exact equals and the tags differ, so the land and default
                    // checks never overlap. Their order here, and the reverse order under
                    // no_connection_layout, does not change the result.
                    if("layout-land/fragment_inner_page_no_connection_0".equals(tag)) {
                        return new FragmentInnerPageNoConnectionBindingLandImpl(component, view);
                    }
                    if("layout/fragment_inner_page_no_connection_0".equals(tag)) {
                        return new FragmentInnerPageNoConnectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_inner_page_no_connection is invalid. Received: ", tag));
                }
                case  LAYOUT_NOCONNECTIONLAYOUT: {
                    if("layout/no_connection_layout_0".equals(tag)) {
                        return new NoConnectionLayoutBindingImpl(component, view);
                    }
                    if("layout-land/no_connection_layout_0".equals(tag)) {
                        return new NoConnectionLayoutBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for no_connection_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_NOITEMPAGINATION: {
                    // Three tags are accepted, each giving its own binding class. A tag from any
                    // other folder, for example "layout-land/no_item_pagination_0", matches none
                    // of them and reaches the throw below.
                    if("layout-sw600dp/no_item_pagination_0".equals(tag)) {
                        // NoItemPaginationBindingSw600dpImpl maps the views and clears the tags itself.
                        return new NoItemPaginationBindingSw600dpImpl(component, view);
                    }
                    // Cut: the layout-land/no_item_pagination_0 branch -> NoItemPaginationLandBinding (no layout-land variant of the layout is in res/, and no binding of it exists).
                    // The sw720dp variant: the decompiled ConstraintBinding's twin in the build is the Sw720dp Impl.
                    if("layout-sw720dp/no_item_pagination_0".equals(tag)) {
                        // NoItemPaginationBindingSw720dpImpl maps the views and clears the tags itself.
                        return new NoItemPaginationBindingSw720dpImpl(component, view);
                    }
                    // The default-folder tag is tested last; the screen-width tags above are
                    // distinct strings, so this order does not change the result.
                    if("layout/no_item_pagination_0".equals(tag)) {
                        // NoItemPaginationBindingImpl maps the views and clears the tags itself.
                        return new NoItemPaginationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for no_item_pagination is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWLOADINGBIGDARK: {
                    // Only the default folder variant of row_loading_big_dark is accepted.
                    if("layout/row_loading_big_dark_0".equals(tag)) {
                        return new RowLoadingBigDarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for row_loading_big_dark is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWLOADINGBIGLIGHT: {
                    // Only the default folder variant of row_loading_big_light is accepted.
                    if("layout/row_loading_big_light_0".equals(tag)) {
                        return new RowLoadingBigLightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for row_loading_big_light is invalid. Received: ", tag));
                }
            }
        }
        // Null lets the caller try the mappers returned by collectDependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // For several root views a known layout with an untagged first view still throws, but
            // a tagged one falls through to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0 without touching LayoutIdMap3.
            return 0;
        }
        // A tag absent from LayoutIdMap3 also gives 0, the value used for "no layout".
        Integer tmpVal = (Integer) LayoutIdMap3.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the name registered for a BR id in BindingKeys.keys, cast to String.
        return (String) BindingKeys.keys.get(localId);
    }

}
