/*
 * A selectable list row built without XML. It stacks a right-aligned title and value text
 * vertically, overlays a check box using the radio button drawable at the left edge, and sets a
 * selector background. Both constructors call initViews first; the XML one then reads the title,
 * value and initial state from styled attributes. The check box ignores touches, so its state
 * changes only through setChecked, setTextAndCheck or setTextAndValueAndCheck. setChecked and
 * setEnabled both drive the row's alpha.
 */
package ir.zennetro.mybook.adapters.newsletter;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.CheckBox;
import ir.zennetro.presentation.views.TextView;

import unnamed.KeyboardUtils;

public class ChooseCell extends FrameLayout {

    public TextView titleView;
    public TextView valueView;

    public CheckBox checkBox;

    /**
     * A cell built in code: its texts stay empty until setTitle, setTextAndCheck or
     * setTextAndValueAndCheck fills them.
     */
    public ChooseCell(Context context) {
        super(context);

        initViews(context);
    }

    /**
     * XML constructor. The indices must match the attribute order in R.styleable.ChooseCell. Both
     * texts are made visible even when an attribute is absent.
     */
    public ChooseCell(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChooseCell, 0, 0);
        String title = typedArray.getString(1);
        String value = typedArray.getString(2);
        // An absent attribute reads as false, so through setChecked the cell starts unchecked,
        // unselected and at 0.66 alpha.
        boolean active = typedArray.getBoolean(0, false);
        typedArray.recycle();

        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
        valueView.setText(value);
        valueView.setVisibility(VISIBLE);
        setChecked(active);
    }

    /**
     * Must run before any other method, since every other method dereferences the views it
     * creates.
     */
    public final void initViews(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The 48dp left margin leaves room for the check box, which has 16dp margins on each side.
        FrameLayout.LayoutParams linearLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayoutParams.setMargins(
                KeyboardUtils.convertDpToPixel(48.0f, context),
                KeyboardUtils.convertDpToPixel(16.0f, context),
                KeyboardUtils.convertDpToPixel(16.0f, context),
                KeyboardUtils.convertDpToPixel(16.0f, context)
        );

        titleView = new TextView(context);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        // getDimension already returns pixels.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_item_primary_text));
        titleView.setGravity(Gravity.RIGHT);
        titleView.setPadding(0, 0, 0, 0);
        // LinearLayout swaps these FrameLayout params for its own LinearLayout.LayoutParams when
        // the view is added. That is why setTextAndCheck and setTextAndValueAndCheck can cast
        // them.
        linearLayout.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        valueView = new TextView(context);
        valueView.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_item_secondary_text));
        valueView.setGravity(Gravity.RIGHT);
        valueView.setPadding(0, 0, 0, 0);
        linearLayout.addView(valueView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        addView(linearLayout, linearLayoutParams);

        checkBox = new CheckBox(context, null);
        // With focus and clicks turned off, touches reach the cell itself, and the box only
        // mirrors state set in code.
        checkBox.setDuplicateParentStateEnabled(false);
        checkBox.setFocusable(false);
        checkBox.setFocusableInTouchMode(false);
        checkBox.setClickable(false);
        checkBox.setPadding(0, 0, 0, 0);
        checkBox.setCompoundDrawablePadding(0);
        checkBox.setGravity(Gravity.CENTER);
        checkBox.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.abc_btn_radio_material));

        FrameLayout.LayoutParams radioParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        radioParams.setMargins(
                KeyboardUtils.convertDpToPixel(16.0f, context),
                KeyboardUtils.convertDpToPixel(16.0f, context),
                KeyboardUtils.convertDpToPixel(16.0f, context),
                KeyboardUtils.convertDpToPixel(16.0f, context));
        radioParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

        addView(checkBox, radioParams);

        int versionCode = Build.VERSION.SDK_INT;

        setBackground(ContextCompat.getDrawable(context, R.drawable.abc_list_selector_background_transition_holo_light));
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly the size offered, e.g. AT_MOST 1080 becomes EXACTLY 1080.
        // Height is measured UNSPECIFIED, so the row grows to its content regardless of the
        // parent's height limit.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    /**
     * Keeps the box, the view's selected state and the alpha in step: 1.0 when checked, 0.66 when
     * not.
     */
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
        setSelected(checked);
        setAlpha(checked ? 1.0f : 0.66f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The alpha set here overwrites what setChecked set, so calling setEnabled(true) on an
        // unchecked cell leaves it at 1.0 rather than 0.66.
        super.setEnabled(enabled);
        if (enabled) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.25f);
        }
    }

    /**
     * Title-only mode: the value is removed from the layout and the title takes the full height.
     * Only the box is updated; the selected state and alpha stay as they were.
     */
    public void setTextAndCheck(String text, boolean checked) {
        titleView.setText(text);
        valueView.setVisibility(GONE);
        checkBox.setChecked(checked);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        titleView.setLayoutParams(layoutParams);
    }

    /**
     * Two-line mode: the value is shown and the title wraps its text, so the two stack. As in
     * setTextAndCheck, the selected state and alpha are left unchanged.
     */
    public void setTextAndValueAndCheck(String text, String value, boolean checked) {
        titleView.setText(text);
        valueView.setText(value);
        valueView.setVisibility(VISIBLE);
        checkBox.setChecked(checked);
        valueView.setLines(0);
        valueView.setMaxLines(0);
        valueView.setSingleLine(false);
        valueView.setEllipsize(null);
        valueView.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        titleView.setLayoutParams(layoutParams);
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

}
