/*
 * Builds an audio buy button by stacking an inflated price panel and a small loading wheel in this
 * FrameLayout, then switching their visibility for each display state. initViews, called from both
 * constructors, looks up the panel's child views and keeps them in fields that every state method
 * reuses. setPriceState, showPlayState, showPauseState, showLoadingState and setBuyTitle each set
 * the visibility of the wheel, the play/pause panel and the price views, so the most recent call
 * decides what shows. The sample and buyTitle fields carry choices across calls: sample turns
 * setPriceState into the play state, and a non-null buyTitle stops price text from replacing the
 * title.
 */
package com.privazo.buybtn.textButtons;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.BuyButtonView;
import unnamed.ColorResources;
import unnamed.DimenResources;
import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.StringResources;
import unnamed.ThemeManager;
import unnamed.ViewUtils;

public class AudioButtonView extends FrameLayout implements BuyButtonView {

    /**
     * Not used by instances. Each instance inflates its views with an inflater from its own
     * context.
     */
    public static LayoutInflater inflater;

    public LProgressWheel progressWheel;
    public ImageView playPauseImage;
    public TextView playPauseLabel;
    public View playPausePanel;
    /**
     * Holds either the price or, after setBuyTitle, the buy title.
     */
    public TextView currentPrice;
    public TextView oldPrice;
    public TextView titleKey;
    public TextView titleDivider;
    /**
     * Non-null once setBuyTitle has run; while set, setPriceState keeps this title in currentPrice
     * instead of writing the price.
     */
    public String buyTitle = null;
    /**
     * Set by setIsSample and false by default; when true, showPlayState shows the sample label and
     * setPriceState shows the play state instead of a price.
     */
    public boolean sample;

    /**
     * Inflation constructor; the child views exist as soon as it returns.
     */
    public AudioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Public and unguarded: a second call adds a second panel and wheel as children and points the
     * fields at the new ones.
     */
    public void initViews(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating against this with attachToRoot false gives the wheel FrameLayout params
        // without adding it yet; the fixed 16dp square params below then replace them.
        progressWheel = (LProgressWheel) inflater.inflate(LayoutResources.loading_small_white, this, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewUtils.dpToPx(16, context), ViewUtils.dpToPx(16, context));
        layoutParams.gravity = Gravity.CENTER;

        progressWheel.setLayoutParams(layoutParams);

        // Inflated with a null root, so the XML root's layout params are dropped; the MATCH_PARENT
        // (-1) params passed to addView below make the panel fill this button instead.
        View buyPanel = inflater.inflate(LayoutResources.layout_buy_book_btn, null);
        currentPrice = buyPanel.findViewById(IdResources.currentPrice);
        oldPrice = buyPanel.findViewById(IdResources.oldPrice);
        // Strike-through is ORed into whatever flags the layout set, so the old price always
        // renders crossed out.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        titleKey = buyPanel.findViewById(IdResources.titleKey);
        titleDivider = buyPanel.findViewById(IdResources.titleDivider);
        playPausePanel = buyPanel.findViewById(IdResources.playPausePanel);
        playPauseImage = buyPanel.findViewById(IdResources.playPauseImg);
        playPauseLabel = buyPanel.findViewById(IdResources.playPauseTitle);

        LayoutParams layoutParams2 = new LayoutParams(-1, -1);
        layoutParams2.gravity = Gravity.CENTER;
        this.addView(buyPanel, layoutParams2);
        // Added after the panel so FrameLayout draws the wheel on top of it, centered by its
        // params.
        this.addView(progressWheel);
    }

    /**
     * Style-aware constructor; builds the same children as the two-argument one.
     */
    public AudioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public void showPauseState() {
        // Hides the wheel and all price views, so only the play/pause panel remains, with the
        // pause icon and label.
        progressWheel.setVisibility(View.GONE);
        currentPrice.setVisibility(View.GONE);
        oldPrice.setVisibility(View.GONE);
        titleDivider.setVisibility(View.GONE);
        titleKey.setVisibility(View.GONE);

        playPausePanel.setVisibility(View.VISIBLE);
        Glide.with(getContext()).
                load(DrawableResources.ic_circle_pause_green).into(playPauseImage);
        playPauseLabel.setText(getResources().getString(StringResources.pause));
    }

    @Override
    public void showPlayState() {
        progressWheel.setVisibility(View.GONE);
        currentPrice.setVisibility(View.GONE);
        oldPrice.setVisibility(View.GONE);
        titleDivider.setVisibility(View.GONE);
        titleKey.setVisibility(View.GONE);

        playPausePanel.setVisibility(View.VISIBLE);
        Glide.with(getContext()).
                load(DrawableResources.ic_play_green).into(playPauseImage);
        // The sample flag picks the label: sample text when set, play text otherwise; the icon is
        // the same play drawable either way.
        if (sample)
            playPauseLabel.setText(getResources().getString(StringResources.sample));
        else
            playPauseLabel.setText(getResources().getString(StringResources.play));
    }

    @Override
    public void setPriceState(SpannableStringBuilder currentPrice, SpannableStringBuilder oldPrice, int mode) {
        // Sample buttons never show a price: the call becomes showPlayState and every argument is
        // ignored.
        if (sample) {
            showPlayState();
            return;
        }

        Context context = getContext();

        progressWheel.setVisibility(View.GONE);
        playPausePanel.setVisibility(GONE);

        // A null price stops here with the wheel and play panel already hidden, leaving the price
        // views in whatever visibility they had before.
        if (currentPrice == null)
            return;

        this.currentPrice.setVisibility(VISIBLE);

        // After setBuyTitle the title stays in place, but the visibility changes below still apply
        // to the title key, divider and old price.
        if (buyTitle == null)
            this.currentPrice.setTextNormally(currentPrice);

        if (mode == 1) {//with old price
            titleKey.setVisibility(VISIBLE);
            titleDivider.setVisibility(VISIBLE);
            // Old price shows only if non-null and non-empty; an empty builder hides it while the
            // title key and divider stay visible.
            if (oldPrice != null && oldPrice.length() > 0) {
                this.oldPrice.setVisibility(VISIBLE);
                this.oldPrice.setTextNormally(oldPrice);
            } else
                this.oldPrice.setVisibility(GONE);
        } else if (mode == 0) {//only new price
            titleKey.setVisibility(GONE);
            titleDivider.setVisibility(GONE);
            this.oldPrice.setVisibility(GONE);
        } else if (mode == 2) {//only new price, in a smaller text size
            titleKey.setVisibility(GONE);
            titleDivider.setVisibility(GONE);
            this.oldPrice.setVisibility(GONE);
            // The smaller size and wrap-content height persist: a later call in another mode does
            // not restore the original size.
            this.currentPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources.text_size_small));
            this.currentPrice.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {//with old price; modes 3 and 4 also set text colors and background
            titleKey.setVisibility(VISIBLE);
            titleDivider.setVisibility(VISIBLE);
            if (oldPrice != null && oldPrice.length() > 0) {
                this.oldPrice.setVisibility(VISIBLE);
                this.oldPrice.setTextNormally(oldPrice);
            } else
                this.oldPrice.setVisibility(GONE);

            if (mode == 3) {
                this.oldPrice.setTextColor(ContextCompat.getColor(context, ColorResources.green));
                this.currentPrice.setTextColor(ContextCompat.getColor(context, ColorResources.green));
                this.titleKey.setTextColor(ContextCompat.getColor(context, ColorResources.green));
                this.titleDivider.setTextColor(ContextCompat.getColor(context, ColorResources.green));
                setBackground(ContextCompat.getDrawable(context, DrawableResources.design_bookdetails_white_1dp));
            } else if (mode == 4) {
                this.oldPrice.setTextColor(ContextCompat.getColor(context, ColorResources.text_light_secondary));
                this.currentPrice.setTextColor(ContextCompat.getColor(context, ColorResources.white));
                this.titleKey.setTextColor(ContextCompat.getColor(context, ColorResources.white));
                this.titleDivider.setTextColor(ContextCompat.getColor(context, ColorResources.white));
                setBackground(ContextCompat.getDrawable(context, DrawableResources.design_bookdetails));
            }

        }
    }

    @Override
    public void showLoadingState(boolean isBought, boolean setPrimaryColor) {
        Context context = getContext();

        // The wheel takes the theme's primary color when setPrimaryColor is true, otherwise white.
        if (setPrimaryColor)
            progressWheel.setBarColor(ThemeManager.current().getPrimaryColor(context));
        else
            progressWheel.setBarColor(ContextCompat.getColor(context, ColorResources.white));
        // Only the wheel stays visible; every price view and the play panel are hidden below.
        progressWheel.setVisibility(VISIBLE);

        currentPrice.setVisibility(GONE);
        oldPrice.setVisibility(GONE);
        titleDivider.setVisibility(GONE);
        titleKey.setVisibility(GONE);
        playPausePanel.setVisibility(GONE);
    }

    /**
     * Replaces the price with a plain title and records it in buyTitle, so later setPriceState
     * calls keep this title instead of the price; no method in this class sets buyTitle back to
     * null.
     */
    public void setBuyTitle(String title) {
        progressWheel.setVisibility(GONE);

        oldPrice.setVisibility(GONE);
        titleDivider.setVisibility(GONE);
        titleKey.setVisibility(GONE);
        playPausePanel.setVisibility(GONE);

        buyTitle = title;
        currentPrice.setText(title);
        currentPrice.setVisibility(VISIBLE);
    }

    /**
     * Colors only currentPrice, the view holding the buy title; setPriceState modes 3 and 4
     * overwrite this color.
     */
    public void setBuyTitleColor(int color) {
        currentPrice.setTextColor(color);
    }

    /**
     * Call before setPriceState or showPlayState, since both read sample. Samples get theme
     * primary-colored label, wheel and icon tint on the design_bookdetails_white background;
     * otherwise these are white on design_bookdetails.
     */
    public void setIsSample(boolean isSample) {
        sample = isSample;

        Context context = getContext();
        if (isSample) {
            playPauseLabel.setTextColor(ThemeManager.current().getPrimaryColor(context));
            progressWheel.setBarColor(ThemeManager.current().getPrimaryColor(context));
            playPauseImage.setColorFilter(ThemeManager.current().getPrimaryColor(context));
            setBackground(ContextCompat.getDrawable(context, DrawableResources.design_bookdetails_white));
        } else {
            playPauseLabel.setTextColor(getResources().getColor(ColorResources.white));
            progressWheel.setBarColor(getResources().getColor(ColorResources.white));
            playPauseImage.setColorFilter(getResources().getColor(ColorResources.white));
            setBackground(ContextCompat.getDrawable(context, DrawableResources.design_bookdetails));
        }
    }

    /**
     * Overrides the wheel color set by setIsSample or showLoadingState until one of them runs
     * again.
     */
    public void setProgressColor(int color) {
        progressWheel.setBarColor(color);
    }

    @Override
    public View getRootView() {
        return this;
    }
}
