/*
 * A row-shaped button with two looks: a row view shown only while waiting, and a label with start
 * and end icons shown in every other state. The show methods flip those visibilities and record
 * states 0, 1, 2, 3 or 5, as the other purchase buttons do.
 */
package ir.zennetro.presentation.purchase;

import ir.zennetro.mybook.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

import unnamed.BaseProgressButton;

public class InfinityRowBtnProgressBar extends BaseProgressButton {

    public View rowView;
    public ImageView startIcon, endIcon;
    public TextView labelView;
    public int state = 0;

    public InfinityRowBtnProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfinityRowBtnProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void reset() {
        // Resetting only returns to idle, since this button holds no progress value.
        showIdle();
    }

    @Override
    public final void initViews(Context context) {
        // Inflated without attaching and added once below; the four child views are looked up from
        // it.
        View main = layoutInflater.inflate(R.layout.purchase_infinity_row, this, false);

        rowView = main.findViewById(R.id.purchase_row);

        startIcon = main.findViewById(R.id.purchase_start_icon);
        labelView = main.findViewById(R.id.purchase_label);
        endIcon = main.findViewById(R.id.purchase_end_icon);

        addView(main);
        showIdle();
    }

    @Override
    public final void showWaiting() {
        // Waiting hides the label and both icons, leaving only the row view.
        rowView.setVisibility(VISIBLE);
        this.labelView.setVisibility(GONE);
        this.endIcon.setVisibility(GONE);
        this.startIcon.setVisibility(GONE);
        this.state = 1;
    }

    @Override
    public final void showIdle() {
        rowView.setVisibility(GONE);
        this.labelView.setVisibility(VISIBLE);
        this.endIcon.setVisibility(VISIBLE);
        this.startIcon.setVisibility(VISIBLE);
        this.state = 0;
    }

    @Override
    public final void showDownloading() {
        rowView.setVisibility(GONE);
        this.labelView.setVisibility(VISIBLE);
        this.endIcon.setVisibility(VISIBLE);
        this.startIcon.setVisibility(VISIBLE);
        this.state = 2;
    }

    @Override
    public final void showDone() {
        rowView.setVisibility(GONE);
        this.labelView.setVisibility(VISIBLE);
        this.endIcon.setVisibility(VISIBLE);
        this.startIcon.setVisibility(VISIBLE);
        this.state = 3;
    }

    @Override
    public void setProgress(int value) {
        // The value is ignored: any progress update puts the button back to idle with state 0.
        showIdle();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public final void showFinished() {
        // Looks the same as done; only the state changes to 5.
        showDone();
        this.state = 5;
    }

    @Override
    public final void showError() {
        showIdle();
    }

    public void setTextColors(final int color) {

        // One color goes to the row background, the label text and both icon filters.
        rowView.setBackgroundColor(color);
        labelView.setTextColor(color);
        endIcon.setColorFilter(color);
        startIcon.setColorFilter(color);

    }

}
