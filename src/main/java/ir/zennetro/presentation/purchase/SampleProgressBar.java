/*
 * Draws a compact sample button that swaps a title-and-icon content view for a spinner, a progress
 * bar or overlay icons. initViews builds the children and fixes their colors, and it must run
 * before the other methods. The show methods toggle visibility and record states 0, 1, 2, 3 or 5.
 * Unlike the purchase button, the content is GONE rather than INVISIBLE whenever feedback shows,
 * so the button can shrink to the size of the overlays.
 */
package ir.zennetro.presentation.purchase;

import ir.zennetro.mybook.R;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.AppUtils;
import unnamed.BaseProgressButton;

public class SampleProgressBar extends BaseProgressButton {

    public ProgressBar progressBar;
    public LProgressWheel progressWheel;
    public View contentView;
    public ImageView idleIcon, doneIcon, iconView;
    public TextView titleView;
    public int state = 0;

    public SampleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void reset() {
        showIdle();
        progressBar.setProgress(0);
    }

    @Override
    public final void initViews(Context context) {
        // The wheel is 16dp, and the bar and both icons share one 23dp params object, all
        // centered.
        progressWheel = (LProgressWheel) layoutInflater.inflate(R.layout.purchase_progress_wheel, this, false);
        carbon.widget.FrameLayout.LayoutParams layoutParams = new carbon.widget.FrameLayout.LayoutParams(AppUtils.dpToPx(16.0F, context), AppUtils.dpToPx(16.0F, context));
        layoutParams.gravity = Gravity.CENTER;
        progressWheel.setLayoutParams(layoutParams);
        progressWheel.setBarColor(getResources().getColor(2131100362));

        progressBar = (ProgressBar) layoutInflater.inflate(R.layout.purchase_progress_bar, null);
        layoutParams = new carbon.widget.FrameLayout.LayoutParams(AppUtils.dpToPx(23.0F, context), AppUtils.dpToPx(23.0F, context));
        layoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);

        // The bar's drawable is set here once, and nothing else in this class changes it.
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.purchase_progress));

        idleIcon = new ImageView(context);
        doneIcon = new ImageView(context);
        idleIcon.setLayoutParams(layoutParams);
        doneIcon.setLayoutParams(layoutParams);

        idleIcon.setImageResource(R.drawable.purchase_ic_stop);
        idleIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        doneIcon.setImageResource(R.drawable.purchase_ic_done);
        doneIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        contentView = layoutInflater.inflate(R.layout.purchase_sample_content, null);
        titleView = contentView.findViewById(R.id.purchase_sample_title);
        iconView = contentView.findViewById(R.id.purchase_sample_icon);

        // Added in this order so the later children, the two icons, draw over the bar, the wheel
        // and the content.
        addView(contentView);
        addView(progressBar);
        addView(progressWheel);
        addView(doneIcon);
        addView(idleIcon);

        showIdle();

        // Colors are applied after showIdle, and one color tints the title, every icon and the
        // wheel.
        final int textColor = ContextCompat.getColor(context, 2131100362);
        titleView.setTextColor(textColor);
        iconView.setColorFilter(textColor);
        idleIcon.setColorFilter(textColor);
        doneIcon.setColorFilter(textColor);
        progressWheel.setBarColor(textColor);
    }

    @Override
    public final void showWaiting() {
        progressBar.setVisibility(GONE);
        progressWheel.setVisibility(VISIBLE);
        idleIcon.setVisibility(GONE);
        doneIcon.setVisibility(GONE);
        // GONE drops the content's space while waiting, so the button's size follows the small
        // wheel.
        contentView.setVisibility(GONE);
        this.state = 1;
    }

    @Override
    public final void showIdle() {
        progressBar.setVisibility(GONE);
        progressWheel.setVisibility(GONE);
        idleIcon.setVisibility(GONE);
        doneIcon.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
        this.state = 0;
    }

    @Override
    public final void showDownloading() {
        progressBar.setVisibility(VISIBLE);
        progressWheel.setVisibility(GONE);
        idleIcon.setVisibility(VISIBLE);
        doneIcon.setVisibility(GONE);
        contentView.setVisibility(GONE);
        this.state = 2;
    }

    @Override
    public final void showDone() {
        progressBar.setVisibility(VISIBLE);
        progressWheel.setVisibility(GONE);
        idleIcon.setVisibility(GONE);
        doneIcon.setVisibility(VISIBLE);
        contentView.setVisibility(GONE);
        this.state = 3;
    }

    @Override
    public void setProgress(int value) {
        // Each progress value also switches to the downloading look.
        progressBar.setProgress(value);
        showDownloading();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public final void showFinished() {
        showDone();
        this.state = 5;
    }

    @Override
    public final void showError() {
        showIdle();
        // An error returns to idle, then replaces the title with the read-sample text and hides
        // the icon. Nothing in this class shows the icon again, so it stays hidden in later
        // states.
        titleView.setText(SpannableStringBuilder.valueOf(getResources().getString(R.string.purchase_read_sample)));
        iconView.setVisibility(GONE);
    }


}
