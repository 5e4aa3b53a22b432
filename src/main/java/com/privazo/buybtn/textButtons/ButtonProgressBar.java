/*
 * Drives a download-style buy button: a price panel plus a waiting wheel, a circular download
 * progress bar and play and pause icons, all stacked in one frame. initViews builds and adds these
 * children. The show* methods then make one combination visible and record a matching state code
 * that getState returns. setProgress moves the bar and switches to the paused look, while
 * resetProgress and refreshState go back to idle. setPriceState separately fills and restyles the
 * price panel per numeric mode, and its changes to colors, sizes and background carry over into
 * later calls.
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
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.BaseProgressBar;
import unnamed.ColorResources;
import unnamed.DimenResources;
import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.ViewUtils;

/**
 * initViews overrides BaseProgressBar's method and inflates through the inherited inflater field.
 */
public class ButtonProgressBar extends BaseProgressBar {

    /**
     * State codes stored in state and returned by getState; no code has the value 4.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_WAITING = 1;
    private static final int STATE_DOWNLOAD_PAUSED = 2;
    private static final int STATE_DOWNLOADING = 3;
    private static final int STATE_COMPLETED = 5;

    public LProgressWheel waitingProgress;
    public ProgressBar downloadProgress;
    public ImageView pauseIcon;
    public ImageView playIcon;
    public TextView priceText;
    public TextView oldPriceText;
    public TextView titleText;
    public TextView dividerText;
    public View buyPanel;
    /**
     * Last mode passed to setPriceState with a non-null price; refreshState leaves the display
     * alone while it is 2.
     */
    public int mode = 0;
    /**
     * One of the STATE_ codes, written by every show* method.
     */
    public int state;
    public View subscriptionPanel;
    public TextView subscriptionTitle;
    public ImageView subscriptionIcon;
    /**
     * Assigned only after the superclass constructor returns, so it is null during that
     * constructor; initViews reads its parameter, while setPriceState reads this field.
     */
    public final Context context;


    /**
     * Builds no children itself; they are created in initViews.
     */
    public ButtonProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    /**
     * Same as the two-argument constructor, with a default style passed up.
     */
    public ButtonProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

    }

    @Override
    public void initViews(Context context) {

        // Parent this with attachToRoot false gives typed params without attaching; the 16dp
        // centered params below replace them.
        waitingProgress = (LProgressWheel) inflater.inflate(LayoutResources.loading_small_white, this, false);
        FrameLayout.LayoutParams layoutParams = new carbon.widget.FrameLayout.LayoutParams(ViewUtils.dpToPx(16, context), ViewUtils.dpToPx(16, context));
        layoutParams.gravity = Gravity.CENTER;
        waitingProgress.setLayoutParams(layoutParams);

        // Inflated with a null root, so the 23dp centered params below are the only ones it gets.
        downloadProgress = (ProgressBar) LayoutInflater.from(context).inflate(LayoutResources.download_btn_wheel_progress, null);
        // This one params object is shared by downloadProgress, pauseIcon and playIcon, so
        // changing it on one changes all three.
        FrameLayout.LayoutParams layoutParams2 = new carbon.widget.FrameLayout.LayoutParams(ViewUtils.dpToPx(23, context), ViewUtils.dpToPx(23, context));
        layoutParams2.gravity = Gravity.CENTER;
        downloadProgress.setLayoutParams(layoutParams2);

        pauseIcon = new ImageView(context);
        playIcon = new ImageView(context);

        pauseIcon.setLayoutParams(layoutParams2);
        playIcon.setLayoutParams(layoutParams2);


        pauseIcon.setImageResource(DrawableResources.ic_library_puse);
        pauseIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


        playIcon.setImageResource(DrawableResources.ic_library_play);
        playIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


        // Null root again; the MATCH_PARENT (-1) params passed to addView make the panel fill the
        // button.
        buyPanel = inflater.inflate(LayoutResources.layout_buy_book_btn, null);

        priceText = buyPanel.findViewById(IdResources.currentPrice);
        oldPriceText = buyPanel.findViewById(IdResources.oldPrice);
        // Strike-through is ORed into the existing flags, so the old price always renders crossed
        // out.
        oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        titleText = buyPanel.findViewById(IdResources.titleKey);
        dividerText = buyPanel.findViewById(IdResources.titleDivider);

        // The subscription views keep the layout's own visibility until setPriceState modes 4, 6
        // or 9 show them.
        subscriptionPanel = buyPanel.findViewById(IdResources.subscriptionPanel);
        subscriptionIcon = buyPanel.findViewById(IdResources.subscriptionImg);
        subscriptionTitle = buyPanel.findViewById(IdResources.subscriptionTitle);

        setForegroundGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams3 = new carbon.widget.FrameLayout.LayoutParams(-1, -1);
        layoutParams3.gravity = Gravity.CENTER;
        addView(buyPanel, layoutParams3);

        // Add order sets drawing order: the panel is at the bottom and pauseIcon on top, with each
        // overlay centered over the panel.
        addView(downloadProgress);
        addView(waitingProgress);
        addView(playIcon);
        addView(pauseIcon);

        // Starts idle: only the price panel is visible and state is 0.
        showIdleState();
    }

    @Override
    public void resetProgress() {
        // Idle first, then zero progress; the bar is hidden by then, so the reset is seen the next
        // time it shows.
        showIdleState();
        downloadProgress.setProgress(0);
    }

    /**
     * Only the price text changes; title, divider and old price keep their colors.
     */
    public void setTextColor(int color) {
        priceText.setTextColor(color);
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void refreshState() {
        // In mode 2 the current waiting or download look is kept; any other mode returns to idle.
        if (mode == 2) {
            return;
        }
        showIdleState();
    }

    @Override
    public void showWaitingState() {
        this.downloadProgress.setVisibility(View.GONE);
        this.waitingProgress.setVisibility(View.VISIBLE);
        this.pauseIcon.setVisibility(View.GONE);
        this.playIcon.setVisibility(View.GONE);
        // INVISIBLE keeps the panel measured, unlike the GONE of showDownloadingState, so the
        // frame can keep its size while the wheel spins.
        this.buyPanel.setVisibility(View.INVISIBLE);
        this.state = STATE_WAITING;
    }

    @Override
    public void setProgress(int progress) {
        // Every progress update also switches to the paused look (bar plus pauseIcon), overwriting
        // a waiting or downloading state. For example, setProgress(40) fills the bar to 40 of its
        // max and sets state 2.
        this.downloadProgress.setProgress(progress);
        showDownloadPausedState();
    }

    @Override
    public void showDownloadPausedState() {
        this.downloadProgress.setVisibility(View.VISIBLE);
        this.waitingProgress.setVisibility(View.GONE);
        this.pauseIcon.setVisibility(View.VISIBLE);
        this.playIcon.setVisibility(View.GONE);
        this.buyPanel.setVisibility(View.INVISIBLE);
        this.state = STATE_DOWNLOAD_PAUSED;
    }

    @Override
    public void showDownloadingState() {
        this.downloadProgress.setVisibility(View.VISIBLE);
        this.waitingProgress.setVisibility(View.GONE);
        this.pauseIcon.setVisibility(View.GONE);
        this.playIcon.setVisibility(View.VISIBLE);
        // GONE here, unlike the INVISIBLE of the waiting and paused looks, so the panel no longer
        // counts in measurement.
        this.buyPanel.setVisibility(View.GONE);
        this.state = STATE_DOWNLOADING;
    }

    @Override
    public void showIdleState() {
        this.downloadProgress.setVisibility(View.GONE);
        this.waitingProgress.setVisibility(View.GONE);
        this.pauseIcon.setVisibility(View.GONE);
        this.playIcon.setVisibility(View.GONE);
        this.buyPanel.setVisibility(View.VISIBLE);
        this.state = STATE_IDLE;
    }

    @Override
    public void showCompleted() {
        // Reuses the downloading look; the state must be written after that call, because
        // showDownloadingState stores 3 and this line replaces it with 5.
        this.showDownloadingState();
        this.state = STATE_COMPLETED;
    }

    public void setPriceState(SpannableStringBuilder priceText, SpannableStringBuilder oldPriceValue, int mode) {

        // A null price leaves mode, texts and styling unchanged.
        if (priceText == null)
            return;
        this.mode = mode;
        // The same text goes to the price view and the subscription title, so subscription modes
        // 4, 6 and 9 show it next to their icon.
        this.priceText.setTextNormally(priceText);
        subscriptionTitle.setTextNormally(priceText);

        // Modes outside 0 to 9 only update the texts above.
        if (mode == 1) {//with old price
            setOldPrice(oldPriceValue);

        } else if (mode == 0) { //only price

            showPriceOnly();

        } else if (mode == 2) { //with old price, in the theme's primary color

            // Old-price layout in the theme's primary color; the download bar takes the green
            // drawable whatever the theme.
            setOldPrice(oldPriceValue);

            ThemeColors theme = ThemeManager.current();
            titleText.setTextColor(theme.getPrimaryColor(context));
            dividerText.setTextColor(theme.getPrimaryColor(context));
            oldPriceText.setTextColor(theme.getPrimaryColor(context));
            this.priceText.setTextColor(theme.getPrimaryColor(context));

            waitingProgress.setBarColor(theme.getPrimaryColor(context));
            downloadProgress.setProgressDrawable(
                    ContextCompat.getDrawable(context, DrawableResources.design_download_btn_progresswheel_green));


        } else if (mode == 3) {//only price in a smaller text, with a smaller loading wheel

            // Shrinks the waiting wheel to 12dp and the price to the small text size; both persist
            // into later modes, since no branch restores them.
            FrameLayout.LayoutParams layoutParams = new carbon.widget.FrameLayout.LayoutParams(ViewUtils.dpToPx(12, context), ViewUtils.dpToPx(12, context));
            layoutParams.gravity = Gravity.CENTER;
            waitingProgress.setLayoutParams(layoutParams);

            showPriceOnly();
            this.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources.text_size_small));
            this.priceText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;


        } else if (mode == 4) {
            // Hides all price views and shows the subscription panel with a white 24dp infinity
            // icon on the filled background; no branch of this method hides that panel again.
            titleText.setVisibility(View.GONE);
            dividerText.setVisibility(View.GONE);
            oldPriceText.setVisibility(View.GONE);
            this.priceText.setVisibility(View.GONE);
            subscriptionPanel.setVisibility(View.VISIBLE);
            subscriptionTitle.setVisibility(View.VISIBLE);
            subscriptionTitle.setTextColor(ContextCompat.getColor(context, ColorResources.white));
            subscriptionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    this.context.getResources().getDimension(DimenResources.text_size_medium));
            subscriptionIcon.setVisibility(View.VISIBLE);
            subscriptionIcon.setImageResource(DrawableResources.ic_infinity_new);
            subscriptionIcon.setColorFilter(ContextCompat.getColor(context, ColorResources.white));
            subscriptionIcon.getLayoutParams().height = ViewUtils.dpToPx(24, context);
            subscriptionIcon.getLayoutParams().width = ViewUtils.dpToPx(24, context);
            setBackground(ContextCompat.getDrawable(context, DrawableResources.design_bookdetails_fill_infinity));
            waitingProgress.setBarColor(ContextCompat.getColor(context, ColorResources.white));
        } else if (mode == 5) {
            // Old-price layout in fixed green on the theme's button background, whereas mode 2
            // takes its colors from the theme.
            setOldPrice(oldPriceValue);
            setBackground(ThemeManager.current().getButtonBackground(context));

            titleText.setTextColor(ContextCompat.getColor(context, ColorResources.green));
            dividerText.setTextColor(ContextCompat.getColor(context, ColorResources.green));
            oldPriceText.setTextColor(ContextCompat.getColor(context, ColorResources.green));
            this.priceText.setTextColor(ContextCompat.getColor(context, ColorResources.green));

            waitingProgress.setBarColor(ContextCompat.getColor(context, ColorResources.green));
            downloadProgress.setProgressDrawable(
                    ContextCompat.getDrawable(context, DrawableResources.design_download_btn_progresswheel_green));

        } else if (mode == 6) {
            // Same as mode 4, but with dark orange text and icon on the stroke background.
            titleText.setVisibility(View.GONE);
            dividerText.setVisibility(View.GONE);
            oldPriceText.setVisibility(View.GONE);
            this.priceText.setVisibility(View.GONE);
            subscriptionPanel.setVisibility(View.VISIBLE);
            subscriptionTitle.setVisibility(View.VISIBLE);
            subscriptionTitle.setTextColor(ContextCompat.getColor(context, ColorResources.dark_orange));
            subscriptionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    this.context.getResources().getDimension(DimenResources.text_size_medium));
            subscriptionIcon.setVisibility(View.VISIBLE);
            subscriptionIcon.setImageResource(DrawableResources.ic_infinity_new);
            subscriptionIcon.setColorFilter(ContextCompat.getColor(context, ColorResources.dark_orange));
            subscriptionIcon.getLayoutParams().height = ViewUtils.dpToPx(24, context);
            subscriptionIcon.getLayoutParams().width = ViewUtils.dpToPx(24, context);
            setBackground(ContextCompat.getDrawable(context, DrawableResources.design_bookdetails_stroke_infinity));
            waitingProgress.setBarColor(ContextCompat.getColor(context, ColorResources.dark_orange));
        } else if (mode == 7) {
            // Modes 7 and 8 run the same steps: white text, a secondary-colored old price and the
            // white download drawable on the design_bookdetails background.
            setOldPrice(oldPriceValue);
            setBackground(ContextCompat.getDrawable(context, DrawableResources.design_bookdetails));

            int tempColor = ContextCompat.getColor(context, ColorResources.white);
            titleText.setTextColor(tempColor);
            dividerText.setTextColor(tempColor);
            oldPriceText.setTextColor(ContextCompat.getColor(context, ColorResources.text_light_secondary));
            this.priceText.setTextColor(tempColor);

            waitingProgress.setBarColor(tempColor);
            downloadProgress.setProgressDrawable(
                    ContextCompat.getDrawable(context, DrawableResources.design_download_btn_progresswheel_white));

        } else if (mode == 8) {
            setOldPrice(oldPriceValue);
            setBackground(ContextCompat.getDrawable(context, DrawableResources.design_bookdetails));

            int tempColor = ContextCompat.getColor(context, ColorResources.white);
            titleText.setTextColor(tempColor);
            dividerText.setTextColor(tempColor);
            oldPriceText.setTextColor(ContextCompat.getColor(context, ColorResources.text_light_secondary));
            this.priceText.setTextColor(tempColor);

            waitingProgress.setBarColor(tempColor);
            downloadProgress.setProgressDrawable(
                    ContextCompat.getDrawable(context, DrawableResources.design_download_btn_progresswheel_white));

        } else if (mode == 9) {//lock icon
            // Like mode 6, but with a lock icon in place of the infinity icon.
            titleText.setVisibility(View.GONE);
            dividerText.setVisibility(View.GONE);
            oldPriceText.setVisibility(View.GONE);
            this.priceText.setVisibility(View.GONE);
            subscriptionPanel.setVisibility(View.VISIBLE);
            subscriptionTitle.setVisibility(View.VISIBLE);
            subscriptionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    this.context.getResources().getDimension(DimenResources.text_size_medium));

            subscriptionTitle.setTextColor(ContextCompat.getColor(context, ColorResources.dark_orange));
            subscriptionIcon.setVisibility(View.VISIBLE);
            subscriptionIcon.setImageResource(DrawableResources.ic_lock);
            subscriptionIcon.setColorFilter(ContextCompat.getColor(context, ColorResources.dark_orange));
            subscriptionIcon.getLayoutParams().height = ViewUtils.dpToPx(24, context);
            subscriptionIcon.getLayoutParams().width = ViewUtils.dpToPx(24, context);
            setBackground(ContextCompat.getDrawable(context, DrawableResources.design_bookdetails_stroke_infinity));
            waitingProgress.setBarColor(ContextCompat.getColor(context, ColorResources.dark_orange));
        }

    }

    /**
     * Picks the price view among the price texts only; the subscription views and the panel's own
     * visibility stay as they are.
     */
    public final void showPriceOnly() {
        titleText.setVisibility(View.GONE);
        dividerText.setVisibility(View.GONE);
        oldPriceText.setVisibility(View.GONE);
        this.priceText.setVisibility(View.VISIBLE);
    }

    private void setOldPrice(SpannableStringBuilder oldPriceValue) {
        // A null or empty builder hides the old price, yet title and divider are always shown; an
        // empty builder, for example, leaves title, divider and current price with no
        // struck-through value.
        if (oldPriceValue != null && oldPriceValue.length() > 0) {
            oldPriceText.setVisibility(View.VISIBLE);
            oldPriceText.setTextNormally(oldPriceValue);
        } else {
            oldPriceText.setVisibility(View.GONE);
        }
        titleText.setVisibility(View.VISIBLE);
        dividerText.setVisibility(View.VISIBLE);
    }

}
