/*
 * Gives the sample-audio button an Infinity look. Each state method hides the download progress
 * and shows either the waiting wheel or the title-and-icon panel. It then restyles them and the
 * background and stores a numeric state through setState. The codes written are 0 after
 * showSampleStart, 1 while waiting, 2 for the play prompt and 3 while playing. Icon size is
 * written into the icon's existing layout params in every styled state, so each method sets the
 * size itself rather than relying on the previous one.
 */
package com.privazo.buybtn.textButtons;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import unnamed.ColorResources;
import unnamed.DimenResources;
import unnamed.DrawableResources;
import unnamed.StringResources;
import unnamed.ViewUtils;

/**
 * Audio progress bar in the Infinity style: sets title, icon and background for each state.
 *
 * @see SampleAudioProgressBar
 */
public final class InfinityAudioProgressBar extends SampleAudioProgressBar {
    /**
     * Play state: download progress is hidden, the title shows the "play from Infinity" text with a white play icon.
     */
    @Override
    public void showSample() {
        // The icon returns to 24dp here because showPlaying shrinks the same params to 18dp.
        getDownloadProgress().setVisibility(View.GONE);
        getWaitingProgress().setVisibility(View.GONE);
        getTextAndIconPanel().setVisibility(View.VISIBLE);
        getTitle().setText(getContext().getResources().getString(StringResources.play_from_infinity));
        getTitle().setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
        getIcon().setImageResource(DrawableResources.ic_play_infinity);
        getIcon().setColorFilter(ContextCompat.getColor(getContext(), ColorResources.white));
        getIcon().getLayoutParams().height = ViewUtils.dpToPx(24, getContext());
        getIcon().getLayoutParams().width = ViewUtils.dpToPx(24, getContext());
        setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.design_bookdetails_fill_infinity));
        // 2 marks the play prompt; showPlaying writes 3 and showSampleStart writes 0.
        setState(2);
    }

    /**
     * Playing state: stop icon with the pause text, both white.
     */
    @Override
    public void showPlaying() {
        getDownloadProgress().setVisibility(View.GONE);
        getWaitingProgress().setVisibility(View.GONE);
        getTextAndIconPanel().setVisibility(View.VISIBLE);
        getTitle().setText(getContext().getResources().getString(StringResources.pause));
        getTitle().setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
        getIcon().setImageResource(DrawableResources.ic_stop_new);
        getIcon().setColorFilter(ContextCompat.getColor(getContext(), ColorResources.white));
        // 18dp instead of the 24dp used by the other states, so the stop icon draws smaller.
        getIcon().getLayoutParams().height = ViewUtils.dpToPx(18, getContext());
        getIcon().getLayoutParams().width = ViewUtils.dpToPx(18, getContext());
        setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.design_bookdetails_fill_infinity));
        // 3 marks the playing state.
        setState(3);
    }

    /**
     * Shows the title and icon; their colors and the background depend on {@code openFromTypes}.
     */
    @Override
    public void showSampleStart(final SpannableStringBuilder priceValue, final SpannableStringBuilder oldPriceValue, final int openFromTypes) {
        getDownloadProgress().setVisibility(View.GONE);
        getWaitingProgress().setVisibility(View.GONE);
        getTextAndIconPanel().setVisibility(View.VISIBLE);
        // Values other than 0, 1 and 2 skip restyling, leaving title, icon and background from the
        // previous state, while the state still becomes 0.
        switch (openFromTypes) {
            // Shows fixed download text with a lock icon and does not read the price.
            case 2:
                getTitle().setText(getContext().getResources().getString(StringResources.download_from_infinity));
                getTitle().setTextColor(ContextCompat.getColor(getContext(), ColorResources.dark_orange));
                getTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(DimenResources.text_size_medium));
                getIcon().setImageResource(DrawableResources.ic_lock);
                getIcon().setColorFilter(ContextCompat.getColor(getContext(), ColorResources.dark_orange));
                getIcon().getLayoutParams().height = ViewUtils.dpToPx(24, getContext());
                getIcon().getLayoutParams().width = ViewUtils.dpToPx(24, getContext());
                setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.design_bookdetails_stroke_infinity));
                break;
            // Shows the price in white on the filled background; case 1 below is the same with
            // dark orange on the stroke background.
            case 0:
                getTitle().setSpannableStringBuilder(priceValue);
                getTitle().setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
                getTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(DimenResources.text_size_medium));
                getIcon().setImageResource(DrawableResources.ic_play_infinity);
                getIcon().setColorFilter(ContextCompat.getColor(getContext(), ColorResources.white));
                getIcon().getLayoutParams().height = ViewUtils.dpToPx(24, getContext());
                getIcon().getLayoutParams().width = ViewUtils.dpToPx(24, getContext());
                setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.design_bookdetails_fill_infinity));
                break;
            case 1:
                getTitle().setSpannableStringBuilder(priceValue);
                getTitle().setTextColor(ContextCompat.getColor(getContext(), ColorResources.dark_orange));
                getTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(DimenResources.text_size_medium));
                getIcon().setImageResource(DrawableResources.ic_play_infinity);
                getIcon().setColorFilter(ContextCompat.getColor(getContext(), ColorResources.dark_orange));
                getIcon().getLayoutParams().height = ViewUtils.dpToPx(24, getContext());
                getIcon().getLayoutParams().width = ViewUtils.dpToPx(24, getContext());
                setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.design_bookdetails_stroke_infinity));

                break;
        }
        setState(0);
    }

    /**
     * Empty override: buy titles are ignored for this button, so the title changes only through
     * the state methods.
     */
    @Override
    public void setBuyTitle(String title) {

    }


    @Override
    public void showWaiting(boolean isPlaying, boolean isThemeColor) {
        getDownloadProgress().setVisibility(View.GONE);
        getTextAndIconPanel().setVisibility(View.GONE);
        // isPlaying picks the background and wheel color: the filled background with a white
        // wheel, as in showPlaying, or the stroke background with a dark orange wheel.
        if (isPlaying) {
            setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.design_bookdetails_fill_infinity));
            getWaitingProgress().setBarColor(ContextCompat.getColor(getContext(), ColorResources.white));
        } else {
            setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.design_bookdetails_stroke_infinity));
            getWaitingProgress().setBarColor(ContextCompat.getColor(getContext(), ColorResources.dark_orange));
        }
        // The wheel is shown after its color is set, and the title panel is already hidden, so
        // only the wheel sits on the background.
        getWaitingProgress().setVisibility(View.VISIBLE);
        // 1 marks the waiting state.
        setState(1);
    }


    /**
     * Both constructors pass straight through to SampleAudioProgressBar; all styling happens in
     * the state methods.
     */
    public InfinityAudioProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfinityAudioProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
