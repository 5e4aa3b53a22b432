/*
 * Lays out the EPUB reader's settings panel. onFinishInflate inflates the settings layout into
 * this view and keeps references to its rows and controls. relayoutRows rebuilds the child list
 * from an ordered set of row ids held in rowOrder. The constructors fill rowOrder from
 * DEFAULT_ROW_IDS, and setRowOrder replaces it after checking each id against the inflated views.
 * In portrait each visible row gets its own line under a divider, in landscape the rows are paired
 * side by side, and hidden rows stay attached at the end. placeAfterLayout moves the whole panel
 * to sit right after a given sibling.
 */
package ir.zennetro.mybook.reader.epub.ui;

import ir.zennetro.mybook.R;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.AlphaAnimatingLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettingLinearLayout;
import unnamed.ViewUtils;

public class EpubSettingView extends SettingLinearLayout {

    /**
     * A raw list of Integer view ids in display order; getVisibleRows and relayoutRows cast each
     * entry back to int.
     */
    public ArrayList rowOrder = new ArrayList();

    /**
     * The default display order. It leaves out the row kept in secondaryRow.
     */
    public static final int[] DEFAULT_ROW_IDS = {
        2131362700,
        2131362704,
        2131362705,
        2131362706,
        2131362712,
        2131362717,
        2131362701,
    };

    public EpubSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only ids are stored here. The rows exist only after onFinishInflate, so setRowOrder,
        // which looks each id up, throws if called before inflation.
        resetRowOrder();
    }

    public FrameLayout contentFrame;

    public LinearLayout lastRow;

    public LinearLayout secondaryRow;
    /**
     * The rows the reader shows or hides by the book's direction and the ink mode: the page-turn
     * animation row (the last default row, for both directions) and its speed row (the extra row,
     * left-to-right books only), the line spacing row and the justify row.
     */
    public LinearLayout rtlAnimationOption, ltrAnimationOption, ltrAnimationSpeedOption, lineSpacingGroup, justifyGroup;

    public ImageView leadingIcon;
    public TextView titleText;

    public ImageView rowIcon;
    public SwitchButton toggleSwitch;

    public TextView labelText;

    public View separatorTop, separatorFont, separatorSpacing, separatorMargin;
    public View separatorAlign, separatorTheme, separatorBrightness, separatorPage;

    public ImageButton minusButton;
    public SeekBar brightnessSeekBar;
    public ImageButton plusButton;

    public FrameLayout spinnerContainer;
    public ImageView spinnerIcon;
    public Spinner fontSpinner;

    public ImageButton leftButton1;
    public TextView valueText1;
    public ImageButton rightButton1;
    public TextView valueText2;
    public ImageButton leftButton2;
    public TextView valueText3;
    public ImageButton rightButton2;
    public TextView valueText4;

    public ImageView iconLeft;
    public ImageView iconRight;
    public TextView labelLeft;
    public TextView labelRight;
    public TextView labelCenter;
    public TextView labelBottom;

    public OverlayImageFrame themeFrame1;
    public OverlayImageFrame themeFrame2;
    public OverlayImageFrame themeFrame3;
    public OverlayImageFrame themeFrame4;
    public OverlayImageFrame themeFrame5;
    public OverlayImageFrame themeFrame6;
    public OverlayImageFrame themeFrame7;
    public OverlayImageFrame themeFrame8;

    private int getRowContentHeight() {
        // Each row gets the 59 value converted by ViewUtils.dpToPx, minus one separator's
        // thickness. Example: if the conversion gives 118 px and the separator is 2 px, each row
        // is 116 px high.
        int totalRowHeight = ViewUtils.dpToPx(59.0F, this.getContext());
        int separatorThickness = this.getResources().getDimensionPixelSize(2131166313);
        return totalRowHeight - separatorThickness;
    }

    @NonNull
    private List<View> getVisibleRows() {
        ArrayList<View> visibleRows = new ArrayList<>();
        // Order follows rowOrder. Ids with no view, and rows that are INVISIBLE or GONE, are left
        // out.
        for (Object rowId : rowOrder) {
            View row = this.findViewById((int) rowId);
            if (row == null || row.getVisibility() != View.VISIBLE) {
                continue;
            }
            visibleRows.add(row);
        }
        return visibleRows;
    }

    public EpubSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        resetRowOrder();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The layout is inflated with this view as parent and attached, so its views become
        // children of this view and the lookups below search inside it.
        View root = inflate(getContext(), R.layout.epub_setting_view, this);

        contentFrame = root.findViewById(2131362863);

        LinearLayout appearanceRow = root.findViewById(2131362700);
        LinearLayout fontSpinnerRow = root.findViewById(2131362704);
        LinearLayout fontTrackingRow = root.findViewById(2131362705);
        lineSpacingGroup = root.findViewById(2131362706);
        LinearLayout indentationMarginRow = root.findViewById(2131362712);
        justifyGroup = root.findViewById(2131362717);
        // One view fills three fields; it is also the last id in DEFAULT_ROW_IDS.
        lastRow = rtlAnimationOption = ltrAnimationOption = root.findViewById(2131362701);
        // This row is not in DEFAULT_ROW_IDS, so it appears only when a caller's order names it.
        secondaryRow = ltrAnimationSpeedOption = root.findViewById(2131362702);

        leadingIcon = root.findViewById(2131362719);
        titleText = root.findViewById(2131362694);

        rowIcon = root.findViewById(2131362703);
        toggleSwitch = root.findViewById(2131362520);

        labelText = root.findViewById(2131362082);

        separatorTop = root.findViewById(2131362564);
        separatorFont = root.findViewById(2131362560);
        separatorSpacing = root.findViewById(2131362565);
        separatorMargin = root.findViewById(2131362566);
        separatorAlign = root.findViewById(2131362567);
        separatorTheme = root.findViewById(2131362561);
        separatorBrightness = root.findViewById(2131362562);
        separatorPage = root.findViewById(2131362563);

        minusButton = root.findViewById(2131362672);
        brightnessSeekBar = root.findViewById(2131362686);
        plusButton = root.findViewById(2131362675);

        spinnerContainer = root.findViewById(2131362710);
        spinnerIcon = root.findViewById(2131362709);
        fontSpinner = root.findViewById(2131362708);

        leftButton1 = root.findViewById(2131362688);
        valueText1 = root.findViewById(2131362691);
        rightButton1 = root.findViewById(2131362692);
        valueText2 = root.findViewById(2131362707);
        leftButton2 = root.findViewById(2131362689);
        valueText3 = root.findViewById(2131362690);
        rightButton2 = root.findViewById(2131362693);
        valueText4 = root.findViewById(2131362713);

        iconLeft = root.findViewById(2131362721);
        iconRight = root.findViewById(2131362714);
        labelLeft = root.findViewById(2131362718);
        labelRight = root.findViewById(2131362711);
        labelCenter = root.findViewById(2131362720);
        labelBottom = root.findViewById(2131362715);

        themeFrame1 = root.findViewById(2131364284);
        themeFrame2 = root.findViewById(2131364285);
        themeFrame3 = root.findViewById(2131364286);
        themeFrame4 = root.findViewById(2131364287);
        themeFrame5 = root.findViewById(2131364288);
        themeFrame6 = root.findViewById(2131364289);
        themeFrame7 = root.findViewById(2131364290);
        themeFrame8 = root.findViewById(2131364291);
    }

    public final void addDivider() {
        View divider = new View(this.getContext());
        // Each divider is tagged with a string resource, which marks it apart from the setting
        // rows.
        divider.setTag(this.getResources().getString(2131952061));
        divider.setBackgroundColor(ContextCompat.getColor(this.getContext(), 2131100320));
        // The divider is as thick as the dimension getRowContentHeight subtracts, so each divider
        // plus its row adds up to the full 59 value.
        divider.setLayoutParams(new carbon.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelSize(2131166313)));
        this.addView(divider);
    }

    public final void relayoutRows(int... ids) {
        // An unknown id throws here, before any view is moved.
        setRowOrder(ids);

        List<View> visibleRows = getVisibleRows();
        // Hidden rows of the order are detached too and put back after the laid-out rows, so a
        // later relayout still finds them.
        List<View> hiddenRows = new ArrayList<>();
        // Hidden rows in the order are detached and put back after the laid-out rows, so a later
        // relayout still finds them.
        for (Object rowId : rowOrder) {
            View row = this.findViewById((int) rowId);
            if (row.getVisibility() != View.VISIBLE) {
                ((ViewGroup) row.getParent()).removeView(row);
                hiddenRows.add(row);
            }
        }

        // Visible rows are detached from whatever holds them, including pair containers left by an
        // earlier landscape pass, because a view can have only one parent.
        for (View row : visibleRows) {
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
        }

        // Keeps only child 0 and drops everything else: old dividers, pair containers, and any row
        // not named in the current order, which is then gone from this view.
        if (this.getChildCount() > 1) {
            this.removeViews(1, this.getChildCount() - 1);
        }

        // The orientation is read at call time, so after a rotation the rows keep their old
        // arrangement until relayoutRows runs again.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Rows are taken two at a time, each step under one divider. Example: visible rows A,
            // B and C give a divider, a pair with B and A, a divider, then C alone at full width.
            for (int i = 0; i < visibleRows.size(); i += 2) {
                this.addDivider();
                View first = visibleRows.get(i);
                if (i + 1 < visibleRows.size()) {
                    View second = visibleRows.get(i + 1);
                    LinearLayout pair = new LinearLayout(this.getContext());
                    pair.setOrientation(LinearLayout.HORIZONTAL);
                    // Forcing LTR places the second row on the left and the first on the right
                    // whatever the locale's direction.
                    pair.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                    pair.setGravity(Gravity.CENTER_VERTICAL);
                    pair.setLayoutParams(new carbon.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getRowContentHeight()));
                    // Zero width with weight 1 on both rows splits the pair's width evenly.
                    second.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    first.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    pair.addView(second);
                    pair.addView(first);
                    this.addView(pair);
                } else {
                    first.setLayoutParams(new carbon.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getRowContentHeight()));
                    this.addView(first);
                }
            }
        } else {
            for (View row : visibleRows) {
                this.addDivider();
                row.setLayoutParams(new carbon.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getRowContentHeight()));
                this.addView(row);
            }
        }
        // Hidden rows return at the end with no divider and their old layout params. Making one
        // visible later shows it at the bottom until the next relayout.
        for (View row : hiddenRows) {
            this.addView(row);
        }
        requestLayout();
    }

    public final void placeAfterLayout(AlphaAnimatingLayout layout) {
        // The panel is moved only when it and the layout share a ViewGroup parent and the panel
        // currently sits before the layout; otherwise nothing changes.
        ViewParent parent = getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }

        ViewGroup root = (ViewGroup) parent;
        if (getParent() != layout.getParent()) {
            return;
        }

        if (root.indexOfChild(this) > root.indexOfChild(layout)) {
            return;
        }

        ViewGroup.LayoutParams params = getLayoutParams();
        root.removeView(this);
        // The layout's index is read after the removal. Example: panel at index 1 and layout at 3;
        // after removal the layout is at 2, so the panel goes in at 3, directly after it, keeping
        // its layout params.
        root.addView(this, root.indexOfChild(layout) + 1, params);
    }

    public void setRowOrder(@IdRes @NonNull int... orderIds) {
        // The list is replaced before the ids are checked. An unknown id throws after the earlier
        // ids are stored, which leaves a partial order.
        rowOrder = new ArrayList(orderIds.length);
        for (int id : orderIds) {
            View row = findViewById(id);
            if (row == null) {
                throw new IllegalArgumentException("Unknown EPUB setting row: " + id);
            }
            rowOrder.add(id);
        }
    }

    public final void resetRowOrder() {
        // Restores the default order without checking the ids against any views.
        rowOrder = new ArrayList(DEFAULT_ROW_IDS.length);
        for (int id : DEFAULT_ROW_IDS) {
            rowOrder.add(id);
        }
    }
}
