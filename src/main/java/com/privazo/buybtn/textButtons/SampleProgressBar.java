/*
 * A sample button that builds its own children in code and shows one of four looks: a text panel,
 * a small waiting wheel, or a progress ring with a play or pause icon over it. initViews creates
 * and adds every child, and it must run before any other method, since each show method touches
 * all of them. Each show method sets all five visibilities and writes a state code, and
 * setProgress moves the ring value while switching to the pause look.
 */
package com.privazo.buybtn.textButtons;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.BaseProgressBar;
import unnamed.ColorResources;
import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.StringResources;
import unnamed.ViewUtils;

public class SampleProgressBar extends BaseProgressBar {
    public ProgressBar progressBar;
    public View panel;
    /**
     * State codes: 0 idle, 1 loading, 2 paused, 3 playing, 5 completed.
     */
    public int state = 0;
    public TextView title;
    public ImageView icon;
    public ImageView pauseIcon;
    public ImageView playIcon;
    public LProgressWheel waitingWheel;

    public SampleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initViews(Context context) {
        // The wheel is 16dp square and centered; the ring and both icons below share a single 23dp
        // centered params object.
        waitingWheel = (LProgressWheel) inflater.inflate(LayoutResources.loading_small_white, this, false);
        FrameLayout.LayoutParams params = new carbon.widget.FrameLayout.LayoutParams(
                ViewUtils.dpToPx(16.0F,context), ViewUtils.dpToPx(16.0F,context));
        params.gravity = Gravity.CENTER;
        waitingWheel.setLayoutParams(params);
        waitingWheel.setBarColor(getResources().getColor(ColorResources.green));
        // Inflated with a null parent, so the layout params of the XML root are dropped and
        // replaced by the ones set next.
        progressBar = (ProgressBar) inflater.inflate(LayoutResources.download_btn_wheel_progress, null);
        params = new carbon.widget.FrameLayout.LayoutParams(
                ViewUtils.dpToPx(23.0F,context), ViewUtils.dpToPx(23.0F,context));
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, DrawableResources.design_download_btn_progresswheel_green));
        pauseIcon = new ImageView(context);
        playIcon = new ImageView(context);
        pauseIcon.setLayoutParams(params);
        playIcon.setLayoutParams(params);
        pauseIcon.setImageResource(DrawableResources.ic_library_puse_green);
        pauseIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        playIcon.setImageResource(DrawableResources.ic_library_play_green);
        playIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        panel = inflater.inflate(LayoutResources.layout_sample_btn, null);
        title = panel.findViewById(IdResources.title);
        icon = panel.findViewById(IdResources.icon);
        // Children added later are drawn above earlier ones, so the icons sit over the ring and
        // the panel.
        addView(panel);
        addView(progressBar);
        addView(waitingWheel);
        addView(playIcon);
        addView(pauseIcon);
        // showIdle runs before the green colors below are applied; it only sets visibility, so
        // this order does not affect the colors.
        showIdle();
        int colorGreen = ContextCompat.getColor(context,ColorResources.green);
        title.setTextColor(colorGreen);
        icon.setColorFilter(colorGreen);
        pauseIcon.setColorFilter(colorGreen);
        playIcon.setColorFilter(colorGreen);
        waitingWheel.setBarColor(colorGreen);
    }

    @Override
    public void resetProgress() {
        showIdle();
        // The ring value is cleared as well, so the ring starts empty the next time it is shown.
        progressBar.setProgress(0);
    }

    @Override
    public void showPlaying() {
        waitingWheel.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        pauseIcon.setVisibility(GONE);
        playIcon.setVisibility(VISIBLE);
        panel.setVisibility(GONE);
        state = 3;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setProgress(int progress) {
        // Each progress update also forces the pause look and state 2, so calling it during the
        // playing look swaps the play icon for the pause icon.
        progressBar.setProgress(progress);
        showPaused();
    }

    @Override
    public void showRead() {
        showIdle();
        // showIdle never touches the title text or the icon, so the read label and the hidden icon
        // set here remain through later state changes.
        title.setText(SpannableStringBuilder.valueOf(getResources().getString(StringResources.read_sample)));
        icon.setVisibility(GONE);
    }


    @Override
    public void showPaused() {
        waitingWheel.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        pauseIcon.setVisibility(VISIBLE);
        playIcon.setVisibility(GONE);
        panel.setVisibility(GONE);
        state = 2;
    }

    @Override
    public void showCompleted() {
        // Same views as playing; the 3 written by showPlaying is replaced with 5.
        showPlaying();
        state = 5;
    }

    @Override
    public void showIdle() {
        progressBar.setVisibility(GONE);
        waitingWheel.setVisibility(GONE);
        pauseIcon.setVisibility(GONE);
        playIcon.setVisibility(GONE);
        panel.setVisibility(VISIBLE);
        state = 0;
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(GONE);
        waitingWheel.setVisibility(VISIBLE);
        pauseIcon.setVisibility(GONE);
        playIcon.setVisibility(GONE);
        panel.setVisibility(GONE);
        state = 1;
    }
}
