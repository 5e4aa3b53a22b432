/*
 * Builds the check-in screen's action bar in code, with no layout inflation. The constructor
 * creates each child view and gives it sizes and gravities from dimension resources. It then adds
 * five children in this order: title group, index button, back button, bottom slot, divider line.
 * Taps on the back, index and title containers go to whichever OnItemListener is set when the tap
 * happens, so the listener can be set or replaced after construction. With no listener set, every
 * tap does nothing.
 */
package ir.zennetro.presentation.actionbar;

import android.content.Context;

import ir.zennetro.mybook.R;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import carbon.widget.FrameLayout;

import ir.zennetro.presentation.views.TextView;

import unnamed.ViewUtils2;

public class CheckInActionbar extends FrameLayout {

    public final ImageView backIcon;
    public final TextView titleText;
    public final ImageView chevronIcon;
    /**
     * The three click targets are these containers, not the icons or text inside them.
     */
    public final android.widget.FrameLayout backContainer;
    public final android.widget.FrameLayout indexContainer;
    public final android.widget.FrameLayout bottomContainer;
    public final View lineView;
    public final android.widget.FrameLayout titleContainer;
    /**
     * Read on each tap rather than captured at construction, so a later setOnItemListener takes
     * effect at once.
     */
    public OnItemListener itemListener;

    /** The listener of the action bar's items (the check-in screen's). */
    public interface OnItemListener {
        /** The back button. */
        default void onBack() {
        }

        /** The title (with its chevron). */
        default void onFirstAction() {
        }

        /** The index button at the other end of the bar. */
        default void onSecondAction() {
        }
    }

    public CheckInActionbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // View.setElevation takes pixels, not dp, so this shadow's size does not scale with screen
        // density.
        setElevation(4);

        MarginLayoutParams actionBarLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The bar fills its parent's width and wraps its height, with a bottom margin taken from a
        // dimension resource.
        actionBarLayoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(2131166661));
        setLayoutParams(actionBarLayoutParams);
        // This dimension is also the back icon's side, the title's height and the bottom slot's
        // top margin, so an empty bar keeps exactly one row's height.
        setMinimumHeight(getResources().getDimensionPixelSize(2131166026));
        setBackgroundColor(ContextCompat.getColor(context, 2131099692));

        backIcon = new ImageView(context);
        FrameLayout.LayoutParams backIcon_lp = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(2131166026),
                getResources().getDimensionPixelSize(2131166026));
        backIcon_lp.gravity = Gravity.RIGHT;
        // The right margin is the dimension minus 20 dp, and the icon has 20 dp padding below, so
        // the drawn glyph sits at the full dimension from the right edge.
        backIcon_lp.setMargins(0, 0, getResources().getDimensionPixelSize(2131166655) - ViewUtils2.dpToPx(20, context), 0);
        backIcon.setLayoutParams(backIcon_lp);
        backIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backIcon.setImageResource(R.drawable.start_ic_back);
        // Rotating 180 degrees about the Y axis mirrors the drawable horizontally, so the arrow
        // points the other way for a back button placed on the right.
        backIcon.setRotationY(180);
        backIcon.setContentDescription(getResources().getString(2131953218));
        // With CENTER_INSIDE, the 20 dp padding on each side shrinks the glyph inside the square
        // while the square keeps its full size.
        backIcon.setPadding(
                ViewUtils2.dpToPx(20, context),
                ViewUtils2.dpToPx(20, context),
                ViewUtils2.dpToPx(20, context),
                ViewUtils2.dpToPx(20, context)
        );
        backIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.bg));

        titleText = new TextView(context);
        // The title is as tall as the row, and its CENTER gravity centres the text vertically
        // within that row.
        android.widget.FrameLayout.LayoutParams title_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(2131166026));
        titleText.setMaxLines(1);
        titleText.setGravity(Gravity.CENTER);
        // COMPLEX_UNIT_PX is used because getDimension has already converted the resource to
        // pixels.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166819));
        titleText.setTextColor(ContextCompat.getColor(context, 2131100651));
        // Pinned to the right of the title container, across from the chevron pinned to the left.
        title_lp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        // A fixed default title; callers can replace it through the public titleText field.
        titleText.setText("کنج\u200e\u200cکاو");
        titleText.setLayoutParams(title_lp);

        chevronIcon = new ImageView(context);
        // A 12 dp square; the drawable is set as the background, so it is stretched to fill the
        // square.
        android.widget.FrameLayout.LayoutParams lp = new LayoutParams(ViewUtils2.dpToPx(12, context), ViewUtils2.dpToPx(12, context));
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        chevronIcon.setBackground(ContextCompat.getDrawable(context, 2131231548));
        chevronIcon.setLayoutParams(lp);

        backContainer = new android.widget.FrameLayout(context);
        // Its width wraps the back icon and its height fills the bar, so the whole strip from top
        // to bottom is the back tap target.
        android.widget.FrameLayout.LayoutParams backContainer_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backContainer_lp.gravity = Gravity.RIGHT;
        backContainer.setLayoutParams(backContainer_lp);
        backContainer.addView(backIcon);
        backContainer.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onBack();
            }
        });

        indexContainer = new android.widget.FrameLayout(context);
        // Hidden by default: a GONE view is neither drawn nor touchable, so a caller must make it
        // VISIBLE before the index button can be used.
        indexContainer.setVisibility(GONE);
        android.widget.FrameLayout.LayoutParams indexContainer_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Opposite the back button.
        indexContainer_lp.gravity = Gravity.LEFT;
        indexContainer.setLayoutParams(indexContainer_lp);
        indexContainer.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onSecondAction();
            }
        });
        TextView indexTitle = new TextView(context);
        // The label is 24 dp high and its width wraps the text.
        FrameLayout.LayoutParams indexIcon_lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewUtils2.dpToPx(24, context));
        // The (int) cast truncates the fractional pixel value, where getDimensionPixelSize would
        // round it.
        indexIcon_lp.setMargins((int) getResources().getDimension(2131166661), 0, 0, 0);
        indexIcon_lp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        indexTitle.setLayoutParams(indexIcon_lp);
        // A fixed label with white text on a rounded drawable; its horizontal padding uses the
        // same dimension as its left margin.
        indexTitle.setText("فهرست کنج\u200cها");
        indexTitle.setTextColor(Color.WHITE);
        indexTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166823));
        indexTitle.setBackground(ContextCompat.getDrawable(context, R.drawable.button_round_corner));
        indexTitle.setGravity(Gravity.CENTER);
        indexTitle.setPadding(
                (int) getResources().getDimension(2131166661),
                0,
                (int) getResources().getDimension(2131166661),
                0);
        indexContainer.addView(indexTitle);

        // An empty slot for extra content below the row. Its top margin equals the row height, so
        // anything added to it sits under the title row, and the bar, which wraps its height,
        // grows to fit.
        bottomContainer = new android.widget.FrameLayout(context);
        FrameLayout.LayoutParams bottomContainerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bottomContainerLayoutParams.setMargins(0, getResources().getDimensionPixelSize(2131166026), 0, 0);
        bottomContainerLayoutParams.gravity = Gravity.BOTTOM;
        bottomContainer.setLayoutParams(bottomContainerLayoutParams);

        lineView = new View(context);
        // A full-width line on the bottom edge, with its thickness taken from a dimension
        // resource; setLineVisibility shows or hides it.
        FrameLayout.LayoutParams idivider_lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(2131166313));
        idivider_lp.gravity = Gravity.BOTTOM;
        lineView.setLayoutParams(idivider_lp);
        lineView.setBackgroundColor(ContextCompat.getColor(context, 2131100198));

        titleContainer = new android.widget.FrameLayout(context);
        titleContainer.setMinimumWidth(ViewUtils2.dpToPx(66, context));
        android.widget.FrameLayout.LayoutParams titleContainer_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleContainer_lp.gravity = Gravity.CENTER;
        titleContainer.setLayoutParams(titleContainer_lp);
        // A tap anywhere in the title group, on either the text or the chevron, reaches
        // onFirstAction.
        titleContainer.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onFirstAction();
            }
        });
        titleContainer.addView(titleText);
        titleContainer.addView(chevronIcon);

        // Add order sets stacking: later children draw on top and get touches first. So the back
        // and index containers cover the centred title where they overlap, and the line draws over
        // the bottom slot.
        addView(titleContainer);
        addView(indexContainer);
        addView(backContainer);
        addView(bottomContainer);
        addView(lineView);
    }

    public void setLineVisibility(boolean visible) {
        if (visible) {
            // VISIBLE and GONE are the only two states this method sets; INVISIBLE is never used.
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(GONE);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns all three taps into no-ops.
     */
    public void setOnItemListener(OnItemListener listener) {
        itemListener = listener;
    }
}
