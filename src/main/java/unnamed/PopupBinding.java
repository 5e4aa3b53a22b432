package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.Triangle;
import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

/**
 * Binding of the EPUB reader's selection popup (layout popup, root tag "layout/popup_0"): three
 * bars of which one shows (main, locked, compact), the arrows and dividers around them, the five
 * colour circles, the action texts and icons and the pointer triangles. ReaderPopupController2
 * inflates it through DataBindingUtil; every view is found by its id.
 */
public class PopupBinding extends ViewDataBinding {
    public final StrokeFrameLayout mainBar;
    public final StrokeFrameLayout lockedBar;
    public final StrokeFrameLayout compactBar;
    public final ImageView previousOuterIcon;
    public final ImageView nextOuterIcon;
    public final ImageView previousIcon;
    public final ImageView nextIcon;
    public final View previousDivider;
    public final View nextDivider;
    public final View previousOuterDivider;
    public final View nextOuterDivider;
    public final ImageView overlayIcon;
    public final Circle circle1;
    public final Circle circle2;
    public final Circle circle3;
    public final Circle circle4;
    public final Circle circle5;
    public final TextView bookmarkText;
    public final TextView infoText;
    public final TextView primaryText;
    public final ImageView primaryIcon;
    public final ImageView copyIcon;
    public final TextView highlightText;
    public final ImageView highlightIcon;
    public final TextView decrementText;
    public final TextView incrementText;
    public final Triangle strokeTriangle;
    public final Triangle fillTriangle;
    /**
     * Holds the two pointer triangles; the reader sets its left margin to computeX, so the pointer
     * stands over the selection.
     */
    public final android.widget.FrameLayout menuLayout;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;

    public PopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mainBar = root.findViewById(R.id.popup_main_bar);
        this.lockedBar = root.findViewById(R.id.popup_locked_bar);
        this.compactBar = root.findViewById(R.id.popup_compact_bar);
        this.previousOuterIcon = root.findViewById(R.id.popup_previous_outer_icon);
        this.nextOuterIcon = root.findViewById(R.id.popup_next_outer_icon);
        this.previousIcon = root.findViewById(R.id.popup_previous_icon);
        this.nextIcon = root.findViewById(R.id.popup_next_icon);
        this.previousDivider = root.findViewById(R.id.popup_previous_divider);
        this.nextDivider = root.findViewById(R.id.popup_next_divider);
        this.previousOuterDivider = root.findViewById(R.id.popup_previous_outer_divider);
        this.nextOuterDivider = root.findViewById(R.id.popup_next_outer_divider);
        this.overlayIcon = root.findViewById(R.id.popup_overlay_icon);
        this.circle1 = root.findViewById(R.id.popup_circle1);
        this.circle2 = root.findViewById(R.id.popup_circle2);
        this.circle3 = root.findViewById(R.id.popup_circle3);
        this.circle4 = root.findViewById(R.id.popup_circle4);
        this.circle5 = root.findViewById(R.id.popup_circle5);
        this.bookmarkText = root.findViewById(R.id.popup_bookmark_text);
        this.infoText = root.findViewById(R.id.popup_info_text);
        this.primaryText = root.findViewById(R.id.popup_primary_text);
        this.primaryIcon = root.findViewById(R.id.popup_primary_icon);
        this.copyIcon = root.findViewById(R.id.popup_copy_icon);
        this.highlightText = root.findViewById(R.id.popup_highlight_text);
        this.highlightIcon = root.findViewById(R.id.popup_highlight_icon);
        this.decrementText = root.findViewById(R.id.popup_decrement_text);
        this.incrementText = root.findViewById(R.id.popup_increment_text);
        this.strokeTriangle = root.findViewById(R.id.popup_stroke_triangle);
        this.fillTriangle = root.findViewById(R.id.popup_fill_triangle);
        this.menuLayout = root.findViewById(R.id.popup_menu_layout);
        this.divider1 = root.findViewById(R.id.popup_divider1);
        this.divider2 = root.findViewById(R.id.popup_divider2);
        this.divider3 = root.findViewById(R.id.popup_divider3);
        this.divider4 = root.findViewById(R.id.popup_divider4);
        this.divider5 = root.findViewById(R.id.popup_divider5);
        // The tag told DataBindingUtil which binding to build; it is not needed after that.
        root.setTag(null);
        // The binding is kept on its root (R.id.dataBinding), where ViewDataBinding's attach listener finds it when the popup shows.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
