package ir.zennetro.presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.views.TextView;

import unnamed.ImageRequests;
import ir.zennetro.mybook.R;

/**
 * A FrameLayout that shows a sort field's name aligned to the right and, at the left, an icon for
 * its sort state, all built in code by init. A non-invertible field shows a check mark. An
 * invertible one shows an ascending or descending icon. When showOrder is off, the icon is made
 * invisible. showOrder and hideOrder are private, so the state is set only during construction.
 */
public class SortFieldView extends FrameLayout {

	/**
	 * This default applies only without attributes. With attributes, getString returns null when
	 * the name is absent, and that replaces the default.
	 */
	private String sortFieldName = "[field name]";
	private boolean showOrder = false;
	private boolean ascendingOrder = false;
	/**
	 * Without attributes this stays false, so the check icon is used. The attribute default, by
	 * contrast, is true.
	 */
	private boolean invertible = false;
	private ImageView sortIconView;
	private Drawable checkIcon;
	private Drawable descendingIcon;
	private Drawable ascendingIcon;

	public SortFieldView(Context context) {
		super(context);

		init(context, null);
	}

	public SortFieldView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context, attrs);
	}

	public SortFieldView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context, attrs);
	}

	private void init(final Context context, AttributeSet attrs) {
		// The no-argument constructor passes null attrs, which takes the fallback branch below.
		TypedArray ta = attrs != null ? context.obtainStyledAttributes(attrs, R.styleable.SortFieldView) : null;

		float defaultTextSize = context.getResources().getDimension(R.dimen.endless_spinner_item_text_size);
		int defaultImageWidth = (int)context.getResources().getDimension(R.dimen.height_btn);
		int textColor = Color.BLACK;
		float fieldTextSize;
		int fieldImageWidth;
		if (ta != null) {
			sortFieldName = ta.getString(R.styleable.SortFieldView_sfvA_sortFieldName);
			showOrder = ta.getBoolean(R.styleable.SortFieldView_sfvB_showOrder, false);
			ascendingOrder = ta.getBoolean(R.styleable.SortFieldView_sfvC_ascendingOrder, false);
			invertible = ta.getBoolean(R.styleable.SortFieldView_sfvD_invertible, true);

			fieldTextSize = ImageRequests.toScaledPixels(ta.getDimension(R.styleable.SortFieldView_sfvE_fieldTextSize, defaultTextSize), context);
			// Casting the pixel dimension to int drops the fraction.
			fieldImageWidth = (int)ta.getDimension(R.styleable.SortFieldView_sfvF_fieldImageWidth, defaultImageWidth);
			textColor = ta.getColor(R.styleable.SortFieldView_sfvG_textColor, Color.BLACK);

			ta.recycle();
		} else {
			fieldTextSize = ImageRequests.toScaledPixels(defaultTextSize, context);
			fieldImageWidth = defaultImageWidth;
		}

		checkIcon = ContextCompat.getDrawable(context, R.drawable.ic_check);
		descendingIcon = ContextCompat.getDrawable(context, R.drawable.descending);
		ascendingIcon = ContextCompat.getDrawable(context, R.drawable.ascending);

		// Create the field name TextView
		TextView nameView = new TextView(context);
		// The name covers the whole frame. Its right padding keeps the text off the edge, while
		// the icon sits on the left.
		FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		nameView.setLayoutParams(nameParams);
		nameView.setBackgroundColor(Color.TRANSPARENT);
		nameView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		nameView.setPadding(0, 0, (int)getResources().getDimension(R.dimen.large_padding), 0);
		nameView.setText(sortFieldName);
		nameView.setTextColor(textColor);
		nameView.setTextSize(fieldTextSize);

		// Create the sort icon view
		sortIconView = new ImageView(context);
		// The icon is fieldImageWidth wide and full height, and it overlaps the left part of the
		// name view.
		FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(fieldImageWidth, FrameLayout.LayoutParams.MATCH_PARENT);
		iconParams.gravity = Gravity.LEFT;
		sortIconView.setLayoutParams(iconParams);
		sortIconView.setContentDescription(null);
		sortIconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		// Show the correct order information
		if (showOrder) {
			// This works before addView, because sortIconView has already been created.
			showOrder(ascendingOrder);
		} else {
			hideOrder();
		}

		addView(nameView);
		// Added after the name, so the icon is drawn on top of it.
		addView(sortIconView);
	}

	private void showOrder(boolean order) {
		showOrder = true;
		ascendingOrder = order;

		// When the field is not invertible, the order flag is still stored but does not change the
		// icon.
		if (!invertible) {
			sortIconView.setImageDrawable(checkIcon);
		} else {
			if (order) {
				sortIconView.setImageDrawable(ascendingIcon);
			} else {
				sortIconView.setImageDrawable(descendingIcon);
			}
		}

		sortIconView.setVisibility(VISIBLE);
	}

	private void hideOrder() {
		showOrder = false;
		// INVISIBLE keeps the icon's space, so the layout does not shift when the order is shown.
		sortIconView.setVisibility(INVISIBLE);
	}
}
