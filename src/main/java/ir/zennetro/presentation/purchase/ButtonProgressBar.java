/*
 * Draws a purchase button that switches between a priced label and download feedback inside one
 * view group. initViews builds a content layout (title, prices, subtitle, icon panel), a spinner
 * wheel, a progress bar and two overlay icons, and it must run before any other method because all
 * of them dereference those views. The show methods toggle the visibility of those children and
 * record a numeric state (0 idle, 1 waiting, 2 downloading, 3 done, 5 finished) that getState
 * returns. bind picks colors, backgrounds and which price views appear for a display mode. It also
 * stores that mode so that showError does nothing in mode 2.
 */
package ir.zennetro.presentation.purchase;

import ir.zennetro.mybook.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.AppUtils;
import unnamed.BaseProgressButton;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

public class ButtonProgressBar extends BaseProgressButton {

    public ProgressBar progressBar;
    public LProgressWheel progressWheel;
    public View contentView;
    public ImageView idleIcon, doneIcon;
    /**
     * Last state set by a show method: 0 idle, 1 waiting, 2 downloading, 3 done, 5 finished;
     * callers read it through getState.
     */
    public int state = 0;

    public TextView titleView, priceView, currencyView, oldPriceView, subtitleView;
    public ImageView iconView;
    public View extraPanel;
    /**
     * Context kept from the constructor; bind uses it for every resource lookup and for Glide.
     */
    public final Context context;
    // Display mode last passed to bind()
    public int mode = 0;

    public ButtonProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ButtonProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    @Override
    public final void reset() {
        // Goes idle before clearing progress; this needs initViews to have run, since progressBar
        // is created there.
        showIdle();
        progressBar.setProgress(0);
    }

    @Override
    public final void initViews(Context context) {
        // The wheel is inflated against this view without attaching, then given explicit 16dp
        // centered params so it sits in the middle of the button.
        progressWheel = (LProgressWheel) layoutInflater.inflate(R.layout.purchase_progress_wheel, this, false);
        carbon.widget.FrameLayout.LayoutParams layoutParams = new carbon.widget.FrameLayout.LayoutParams(AppUtils.dpToPx(16.0F, context), AppUtils.dpToPx(16.0F, context));
        layoutParams.gravity = Gravity.CENTER;
        progressWheel.setLayoutParams(layoutParams);

        // Inflated with a null root, so layout attributes on the inflated layout's root are
        // dropped; the explicit 23dp centered params below replace them.
        progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.purchase_progress_bar, null);
        layoutParams = new carbon.widget.FrameLayout.LayoutParams(AppUtils.dpToPx(23.0F, context), AppUtils.dpToPx(23.0F, context));
        layoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);

        idleIcon = new ImageView(context);
        doneIcon = new ImageView(context);
        // Both icons share the progress bar's params object, so all three stay 23dp and centered;
        // changing that object for one changes it for every one of them.
        idleIcon.setLayoutParams(layoutParams);
        doneIcon.setLayoutParams(layoutParams);

        idleIcon.setImageResource(R.drawable.purchase_ic_stop);
        idleIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        doneIcon.setImageResource(R.drawable.purchase_ic_done);
        doneIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        contentView = layoutInflater.inflate(R.layout.purchase_button_content, null);

        titleView = contentView.findViewById(R.id.purchase_title);
        oldPriceView = contentView.findViewById(R.id.purchase_old_price);
        // ORs in the strike-through flag so the old price is crossed out while the view's other
        // paint flags are kept.
        oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        priceView = contentView.findViewById(R.id.purchase_price);
        currencyView = contentView.findViewById(R.id.purchase_currency);

        extraPanel = contentView.findViewById(R.id.purchase_extra_panel);
        iconView = contentView.findViewById(R.id.purchase_icon);
        subtitleView = contentView.findViewById(R.id.purchase_subtitle);

        setForegroundGravity(Gravity.CENTER);

        // The content fills the button so its text and background take the whole area, while the
        // overlays keep their small centered sizes.
        carbon.widget.FrameLayout.LayoutParams pp = new carbon.widget.FrameLayout.LayoutParams(
                carbon.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                carbon.widget.FrameLayout.LayoutParams.MATCH_PARENT);

        pp.gravity = Gravity.CENTER;

        // By default, children added later draw over earlier ones, so the two icons sit above the
        // progress bar and wheel, and all of them sit above the content.
        addView(contentView, pp);
        addView(progressBar);
        addView(progressWheel);
        addView(doneIcon);
        addView(idleIcon);

        // Starts idle, so only the content shows until a caller changes state.
        showIdle();
    }

    @Override
    public final void showWaiting() {
        progressBar.setVisibility(GONE);
        progressWheel.setVisibility(VISIBLE);
        idleIcon.setVisibility(GONE);
        doneIcon.setVisibility(GONE);
        // INVISIBLE rather than GONE keeps the content's space, so the button keeps its size while
        // only the small wheel shows.
        contentView.setVisibility(INVISIBLE);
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
        // The content stays INVISIBLE so the button keeps its size, and the stop icon is drawn
        // over the ring of the progress bar.
        contentView.setVisibility(INVISIBLE);
        this.state = 2;
    }

    @Override
    public final void showDone() {
        progressBar.setVisibility(VISIBLE);
        progressWheel.setVisibility(GONE);
        idleIcon.setVisibility(GONE);
        doneIcon.setVisibility(VISIBLE);
        // Here the content is GONE, so it no longer takes space and only the bar with the done
        // icon remains.
        contentView.setVisibility(GONE);
        this.state = 3;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setProgress(int value) {
        // Any progress update also switches to the downloading look, even from idle or done; the
        // value goes straight to the ProgressBar, which clamps it to its own range.
        progressBar.setProgress(value);
        showDownloading();
    }

    @Override
    public final void showFinished() {
        // Same visuals as done; only the recorded state differs, 5 instead of 3, so getState can
        // tell the two apart.
        this.showDone();
        this.state = 5;
    }

    @Override
    public final void showError() {
        // In mode 2 an error leaves the current look and state untouched; every other mode falls
        // back to idle.
        if (this.mode == 2)
            return;
        showIdle();
    }

    /**
     * Shared by modes 1, 2, 5, 7 and 8. The old price shows only when it has text, so a null or
     * zero-length builder hides it, while price and currency are always made visible.
     */
    private void setOldPrice(SpannableStringBuilder oldPrice) {
        if (oldPrice == null || oldPrice.length() <= 0) {
            oldPriceView.setVisibility(GONE);
        } else {
            oldPriceView.setVisibility(VISIBLE);
            oldPriceView.setTextNormally(oldPrice);
        }
        priceView.setVisibility(VISIBLE);
        currencyView.setVisibility(VISIBLE);
    }


    // Applies the default style first, then the look of the given mode
    public final void bind(SpannableStringBuilder title, SpannableStringBuilder oldPrice, int mode) {

        // A null title returns before anything changes, including the stored mode, so showError
        // keeps using the previous mode.
        if (title == null) return;

        this.mode = mode;
        titleView.setTextNormally(title);
        // The subtitle gets the same text as the title; modes 4, 6 and 9 show the subtitle instead
        // of the title.
        subtitleView.setTextNormally(title);

        // The base background and text colors are applied for every mode first, so modes 0, 1 and
        // 3 keep them and the other branches overwrite only what they change.
        setBackground(ContextCompat.getDrawable(context, R.drawable.purchase_bg));
        ColorStateList baseColors = ContextCompat.getColorStateList(context, R.color.purchase_text);
        priceView.setTextColor(baseColors);
        currencyView.setTextColor(baseColors);
        oldPriceView.setTextColor(baseColors);
        titleView.setTextColor(baseColors);
        progressWheel.setBarColor(baseColors.getDefaultColor());

        // Each branch changes only the views it names. A visibility set by an earlier bind, such
        // as the title hidden in mode 4, stays until a later branch sets it again.
        if (mode == 1) {

            setOldPrice(oldPrice);

        } else if (mode == 0) {

            // Mode 0 is a title-only label, with all three price views hidden.
            priceView.setVisibility(GONE);
            currencyView.setVisibility(GONE);
            oldPriceView.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);

        } else if (mode == 2) {

            setOldPrice(oldPrice);

            // Mode 2 replaces the base colors with the current theme's resolved color for the text
            // and the wheel, and swaps in the purchase_progress drawable.
            ThemeResourceProvider themeResourceProvider1 = ThemeManager.getCurrentTheme();
            priceView.setTextColor(themeResourceProvider1.resolveColor(context));
            currencyView.setTextColor(themeResourceProvider1.resolveColor(context));
            oldPriceView.setTextColor(themeResourceProvider1.resolveColor(context));
            titleView.setTextColor(themeResourceProvider1.resolveColor(context));
            progressWheel.setBarColor(themeResourceProvider1.resolveColor(context));
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.purchase_progress));

        } else if (mode == 3) {

            // Mode 3 shrinks the wheel to 12dp; only initViews sets 16dp, so the smaller size
            // stays for later binds on this view.
            carbon.widget.FrameLayout.LayoutParams smallWheelParams = new carbon.widget.FrameLayout.LayoutParams(AppUtils.dpToPx(12.0F, context), AppUtils.dpToPx(12.0F, context));
            smallWheelParams.gravity = Gravity.CENTER;
            progressWheel.setLayoutParams(smallWheelParams);

            priceView.setVisibility(GONE);
            currencyView.setVisibility(GONE);
            oldPriceView.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);

            // getDimension already returns pixels and the size is applied with COMPLEX_UNIT_PX, so
            // it is not scaled a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166833));
            // Sets the height field on the title's existing params so the title wraps its text.
            titleView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

        } else if (mode == 4) {

            // Modes 4 and 6 trade the title and prices for the extra panel: the subtitle and a
            // 24dp info icon, both tinted with one color list, on an outline background.
            ColorStateList defaultColor = ContextCompat.getColorStateList(context, 2131100148);

            priceView.setVisibility(GONE);
            currencyView.setVisibility(GONE);
            oldPriceView.setVisibility(GONE);
            titleView.setVisibility(GONE);

            extraPanel.setVisibility(VISIBLE);

            subtitleView.setVisibility(VISIBLE);
            subtitleView.setTextColor(defaultColor);
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166821));

            iconView.setVisibility(VISIBLE);
            // Glide loads the drawable into the icon asynchronously; the tint list set below
            // applies to whatever image ends up there.
            com.bumptech.glide.Glide.with(context).load(R.drawable.purchase_ic_info).into(iconView);

            ImageViewCompat.setImageTintList(iconView, defaultColor);

            iconView.getLayoutParams().height = AppUtils.dpToPx(24.0F, context);
            iconView.getLayoutParams().width = AppUtils.dpToPx(24.0F, context);

            this.setBackground(ContextCompat.getDrawable(context, R.drawable.purchase_bg_outline));
            progressWheel.setBarColor(defaultColor.getDefaultColor());

        } else if (mode == 5) {

            // Modes 5 and 7 show the prices on the theme's primary button background, with one
            // fixed color for all text and the wheel.
            setOldPrice(oldPrice);

            this.setBackground(ThemeManager.getCurrentTheme().getPrimaryButtonBackground(context));
            priceView.setTextColor(ContextCompat.getColor(context, 2131100362));
            currencyView.setTextColor(ContextCompat.getColor(context, 2131100362));
            oldPriceView.setTextColor(ContextCompat.getColor(context, 2131100362));
            titleView.setTextColor(ContextCompat.getColor(context, 2131100362));
            progressWheel.setBarColor(ContextCompat.getColor(context, 2131100362));
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.purchase_progress));

        } else if (mode == 6) {

            // Same steps as mode 4.
            ColorStateList defaultColor = ContextCompat.getColorStateList(context, 2131100148);

            priceView.setVisibility(GONE);
            currencyView.setVisibility(GONE);
            oldPriceView.setVisibility(GONE);
            titleView.setVisibility(GONE);

            extraPanel.setVisibility(VISIBLE);

            subtitleView.setVisibility(VISIBLE);
            subtitleView.setTextColor(defaultColor);
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166821));

            iconView.setVisibility(VISIBLE);
            com.bumptech.glide.Glide.with(context).load(R.drawable.purchase_ic_info).into(iconView);

            ImageViewCompat.setImageTintList(iconView, defaultColor);

            iconView.getLayoutParams().height = AppUtils.dpToPx(24.0F, context);
            iconView.getLayoutParams().width = AppUtils.dpToPx(24.0F, context);

            this.setBackground(ContextCompat.getDrawable(context, R.drawable.purchase_bg_outline));
            progressWheel.setBarColor(defaultColor.getDefaultColor());

        } else if (mode == 7) {

            // Same steps as mode 5.
            setOldPrice(oldPrice);

            this.setBackground(ThemeManager.getCurrentTheme().getPrimaryButtonBackground(context));
            priceView.setTextColor(ContextCompat.getColor(context, 2131100362));
            currencyView.setTextColor(ContextCompat.getColor(context, 2131100362));
            oldPriceView.setTextColor(ContextCompat.getColor(context, 2131100362));
            titleView.setTextColor(ContextCompat.getColor(context, 2131100362));
            progressWheel.setBarColor(ContextCompat.getColor(context, 2131100362));
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.purchase_progress));

        } else if (mode == 8) {

            // Mode 8 re-applies the base background and colors; it differs from the defaults only
            // by the purchase_progress_alt progress drawable.
            setOldPrice(oldPrice);

            this.setBackground(ContextCompat.getDrawable(context, R.drawable.purchase_bg));
            ColorStateList colorStateList = ContextCompat.getColorStateList(context, R.color.purchase_text);
            priceView.setTextColor(colorStateList);
            currencyView.setTextColor(colorStateList);
            oldPriceView.setTextColor(colorStateList);
            titleView.setTextColor(colorStateList);
            progressWheel.setBarColor(colorStateList.getDefaultColor());
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.purchase_progress_alt));

        } else if (mode == 9) {

            // Mode 9 is the subscription look: the subtitle and the subscription icon in one fixed
            // color, on the subscribe background. The icon uses setColorFilter rather than a tint
            // list.
            priceView.setVisibility(GONE);
            currencyView.setVisibility(GONE);
            oldPriceView.setVisibility(GONE);
            titleView.setVisibility(GONE);

            extraPanel.setVisibility(VISIBLE);

            subtitleView.setVisibility(VISIBLE);
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166821));
            subtitleView.setTextColor(ContextCompat.getColor(context, 2131100140));

            iconView.setVisibility(VISIBLE);
            com.bumptech.glide.Glide.with(context).load(R.drawable.purchase_ic_subscription).into(iconView);

            iconView.setColorFilter(ContextCompat.getColor(context, 2131100140));

            iconView.getLayoutParams().height = AppUtils.dpToPx(24.0F, context);
            iconView.getLayoutParams().width = AppUtils.dpToPx(24.0F, context);

            this.setBackground(ContextCompat.getDrawable(context, R.drawable.purchase_bg_subscribe));
            progressWheel.setBarColor(ContextCompat.getColor(context, 2131100140));

        }

    }


    /**
     * Changes only the title color, and the next bind overwrites it with that mode's colors.
     */
    public void setTextColor(final int color) {
        titleView.setTextColor(color);
    }

}
