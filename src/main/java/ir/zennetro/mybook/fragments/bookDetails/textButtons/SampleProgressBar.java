/*
 * A sample-download button built like the purchase button: a title layout with an icon, a filling
 * bar, a wait wheel and stop and done icons stacked in one frame. createViews creates and adds the
 * children, shows the primary view, and then tints them through syncTheme with the current theme's
 * bd_minBtn2Text color. Each show method sets the visibility of every child and a state code in
 * currentState, and setProgress switches to the download view on every call. When a download
 * finishes, the title changes to the read-sample string and the icon is hidden.
 */
package ir.zennetro.mybook.fragments.bookDetails.textButtons;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.AppUtils;
import unnamed.ThemeProvider;

public class SampleProgressBar extends BaseProgressButton {
    public ProgressBar downloadProgress;

    public ImageView pauseIcon;
    public ImageView playIcon;
    public View titleLayout;

    public LProgressWheel waitProgress;

    public ImageView icon;
    public TextView title;

    // 0 primary, 1 waiting, 2 downloading, 3 paused, 5 failed
    public int currentState = 0;

    public SampleProgressBar(Context context) {
        super(context);
    }

    public SampleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void createViews(Context context) {
        // Both progress views, and the two icons below, share one 23dp square, centered params
        // object, so they overlap in the middle.
        downloadProgress = (ProgressBar) inflater.inflate(R.layout.purchase_progress_bar, null);
        waitProgress = (LProgressWheel) inflater.inflate(R.layout.purchase_progress_wheel, this, false);

        FrameLayout.LayoutParams progressLayoutParams = new carbon.widget.FrameLayout.LayoutParams(
                AppUtils.convertDpToPixel(23, context), AppUtils.convertDpToPixel(23, context));
        progressLayoutParams.gravity = Gravity.CENTER;
        downloadProgress.setLayoutParams(progressLayoutParams);
        waitProgress.setLayoutParams(progressLayoutParams);

        // This bar color is replaced when syncTheme runs at the end of createViews.
        waitProgress.setBarColor(getResources().getColor(2131100362));

        // syncTheme does not touch the bar, so it keeps the colors of this drawable.
        downloadProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.purchase_progress));


        pauseIcon = new ImageView(context);
        playIcon = new ImageView(context);
        pauseIcon.setLayoutParams(progressLayoutParams);
        playIcon.setLayoutParams(progressLayoutParams);

        pauseIcon.setImageResource(R.drawable.purchase_ic_stop);
        pauseIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        playIcon.setImageResource(R.drawable.purchase_ic_done);
        playIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        titleLayout = inflater.inflate(R.layout.purchase_sample_content, null);
        title = (ir.zennetro.presentation.views.TextView) titleLayout.findViewById(R.id.purchase_sample_title);
        icon = (ImageView) titleLayout.findViewById(R.id.purchase_sample_icon);

        // The title layout goes in first, so it is drawn beneath the progress views and icons. It
        // is added without explicit params.
        this.addView(titleLayout);
        this.addView(downloadProgress);
        this.addView(waitProgress);
        this.addView(playIcon);
        this.addView(pauseIcon);

        showPrimary();
        // Runs last, because syncTheme touches the title, the icon, both image views and the
        // wheel, and all of them must exist first.
        syncTheme(ThemeProvider.getCurrentTheme().bd_minBtn2Text(context));
    }

    @Override
    public void clearProgress() {
        showPrimary();
        // Runs after the bar is hidden, so a later download view starts from an empty bar.
        downloadProgress.setProgress(0);
    }

    @Override
    public int getState() {
        return currentState;
    }

    @Override
    public void setProgress(int progress) {
        downloadProgress.setProgress(progress);
        // Every progress update also switches to the download view and sets state 2.
        showDownloadProgress();
    }

    @Override
    public void showDownloadFinished() {
        showPrimary();
        // After showPrimary, the title reads the read-sample string and the icon stays GONE. Later
        // showPrimary or clearProgress calls restore neither of them.
        title.setText(SpannableStringBuilder.valueOf(getResources().getString(R.string.purchase_read_sample)));
        icon.setVisibility(GONE);
    }

    @Override
    public void showDownloadProgress() {
        waitProgress.setVisibility(GONE);
        downloadProgress.setVisibility(VISIBLE);
        pauseIcon.setVisibility(VISIBLE);
        playIcon.setVisibility(GONE);
        // Unlike the purchase button, the title layout is GONE rather than INVISIBLE during
        // download and wait, so it takes no space in layout.
        titleLayout.setVisibility(GONE);
        currentState = 2;
    }

    @Override
    public void showFail() {
        // State 5 is set after showPause, which writes 3, so a failure looks like a pause but
        // reports 5.
        showPause();
        currentState = 5;
    }

    @Override
    public void showPause() {
        waitProgress.setVisibility(GONE);
        downloadProgress.setVisibility(VISIBLE);
        pauseIcon.setVisibility(GONE);
        playIcon.setVisibility(VISIBLE);
        titleLayout.setVisibility(GONE);
        currentState = 3;
    }

    @Override
    public void showPrimary() {
        downloadProgress.setVisibility(GONE);
        waitProgress.setVisibility(GONE);
        pauseIcon.setVisibility(GONE);
        playIcon.setVisibility(GONE);
        titleLayout.setVisibility(VISIBLE);
        currentState = 0;
    }

    @Override
    public void showWaitProgress() {
        downloadProgress.setVisibility(GONE);
        waitProgress.setVisibility(VISIBLE);
        pauseIcon.setVisibility(GONE);
        playIcon.setVisibility(GONE);
        titleLayout.setVisibility(GONE);
        currentState = 1;
    }

    /**
     * Can be called again later to retint. It covers the title, icon, both state icons and the
     * wheel, while the download bar keeps its drawable's colors.
     */
    public void syncTheme(int itemColor) {
        title.setTextColor(itemColor);
        icon.setColorFilter(itemColor);
        pauseIcon.setColorFilter(itemColor);
        playIcon.setColorFilter(itemColor);
        waitProgress.setBarColor(itemColor);
    }
}
