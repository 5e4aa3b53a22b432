/*
 * Restyles an inherited audio download button from SampleAudioProgressBar. Each method toggles the
 * download progress, the waiting wheel and the text-and-icon panel through the parent's getters.
 * It then sets the title, icon and background, and records a state through setState: 0 after bind,
 * 1 while loading, 2 when paused and 3 when completed. The icon is reloaded through Glide on each
 * styling call. Wherever a tint list is used, its color filter is cleared first so that a filter
 * left by the subscription look does not combine with the tint.
 */
package ir.zennetro.presentation.purchase;

import ir.zennetro.mybook.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import unnamed.AppUtils;

public final class InfinityAudioProgressBar extends SampleAudioProgressBar {
    public InfinityAudioProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InfinityAudioProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void setBuyTitle(String str) {
    }

    @Override
    public final void showCompleted() {
        // Completed look: the fixed downloaded text and a complete icon at 18dp, smaller than the
        // 24dp used by bind and showPaused, on the outline background.
        ColorStateList valueOf = ContextCompat.getColorStateList(getContext(), 2131100148);
        getDownloadProgress().setVisibility(View.GONE);
        getWaitingProgress().setVisibility(View.GONE);
        getTextAndIconPanel().setVisibility(View.VISIBLE);
        getTitle().setText(getContext().getResources().getString(R.string.render_downloaded_panel));
        getIcon().clearColorFilter();
        getTitle().setTextColor(valueOf);

        com.bumptech.glide.Glide.with(getContext()).load(R.drawable.ic_cover_complete).into(getIcon());

        ImageViewCompat.setImageTintList(getIcon(), valueOf);
        getIcon().getLayoutParams().height = AppUtils.dpToPx(18.0F, getContext());
        getIcon().getLayoutParams().width = AppUtils.dpToPx(18.0F, getContext());

        this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.purchase_bg_outline));
        setState(3);
    }

    @Override
    public final void showLoading(boolean z, boolean z2) {
        // Hides the progress and the panel so only the waiting wheel shows, gives it the outline
        // background and the fixed bar color, then records state 1.
        getDownloadProgress().setVisibility(View.GONE);
        getTextAndIconPanel().setVisibility(View.GONE);
        ColorStateList valueOf = ContextCompat.getColorStateList(getContext(), 2131100148);
        if (z) {
            this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.purchase_bg_outline));
            getWaitingProgress().setBarColor(valueOf.getDefaultColor());
        } else {
            this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.purchase_bg_outline));
            getWaitingProgress().setBarColor(valueOf.getDefaultColor());
        }
        getWaitingProgress().setVisibility(View.VISIBLE);
        setState(1);

    }

    @Override
    public final void bind(SpannableStringBuilder spannableStringBuilder, SpannableStringBuilder spannableStringBuilder2, int i2) {
        // Resets to the panel view first, then styles it by mode. Modes 0 and 1 give the caller's
        // text with the download icon, and mode 2 gives the fixed download-panel text in the
        // subscribe style. Any other mode only shows the panel and keeps the previous text and
        // icon.
        getDownloadProgress().setVisibility(View.GONE);
        getWaitingProgress().setVisibility(View.GONE);
        getTextAndIconPanel().setVisibility(View.VISIBLE);

        // Cleared before every branch so the color filter set by mode 2 does not remain under the
        // tint list of modes 0 and 1.
        getIcon().clearColorFilter();
        if (i2 != 0) {

            if (i2 == 1) {

                ColorStateList valueOf = ContextCompat.getColorStateList(getContext(), 2131100148);
                getTitle().setSpannableStringBuilder(spannableStringBuilder);
                getTitle().setTextColor(valueOf);
                getTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(2131166821));
                com.bumptech.glide.Glide.with(getContext()).load(R.drawable.purchase_ic_download).into(getIcon());

                ImageViewCompat.setImageTintList(getIcon(), valueOf);

                getIcon().getLayoutParams().height = AppUtils.dpToPx(24.0F, getContext());
                getIcon().getLayoutParams().width = AppUtils.dpToPx(24.0F, getContext());

                this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.purchase_bg_outline));

            } else if (i2 == 2) {

                getTitle().setText(getContext().getResources().getString(R.string.render_download_panel));
                getTitle().setTextColor(ContextCompat.getColor(getContext(), 2131100140));
                getTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(2131166821));
                com.bumptech.glide.Glide.with(getContext()).load(R.drawable.purchase_ic_subscription).into(getIcon());
                // Mode 2 colors the icon with setColorFilter rather than a tint list, which is why
                // every call clears the filter first.
                getIcon().setColorFilter(ContextCompat.getColor(getContext(), 2131100140));
                getIcon().getLayoutParams().height = AppUtils.dpToPx(24.0F, getContext());
                getIcon().getLayoutParams().width = AppUtils.dpToPx(24.0F, getContext());
                this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.purchase_bg_subscribe));

            }

        } else {

            ColorStateList valueOf = ContextCompat.getColorStateList(getContext(), 2131100148);
            getTitle().setSpannableStringBuilder(spannableStringBuilder);
            getTitle().setTextColor(valueOf);
            getTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(2131166821));
            com.bumptech.glide.Glide.with(getContext()).load(R.drawable.purchase_ic_download).into(getIcon());

            ImageViewCompat.setImageTintList(getIcon(), valueOf);

            getIcon().getLayoutParams().height = AppUtils.dpToPx(24.0F, getContext());
            getIcon().getLayoutParams().width = AppUtils.dpToPx(24.0F, getContext());

            this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.purchase_bg_outline));

        }
        // State 0 is recorded for every mode, including the unmatched ones.
        setState(0);

    }

    @Override
    public final void showPaused() {
        // The paused look matches bind's download style but uses the paused text, and it records
        // state 2.
        ColorStateList valueOf = ContextCompat.getColorStateList(getContext(), 2131100148);
        getDownloadProgress().setVisibility(View.GONE);
        getWaitingProgress().setVisibility(View.GONE);
        getTextAndIconPanel().setVisibility(View.VISIBLE);
        getTitle().setText(getContext().getResources().getString(R.string.audio_download_paused));
        getIcon().clearColorFilter();
        getTitle().setTextColor(valueOf);

        com.bumptech.glide.Glide.with(getContext()).load(R.drawable.purchase_ic_download).into(getIcon());

        ImageViewCompat.setImageTintList(getIcon(), valueOf);
        getIcon().getLayoutParams().height = AppUtils.dpToPx(24.0F, getContext());
        getIcon().getLayoutParams().width = AppUtils.dpToPx(24.0F, getContext());

        this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.purchase_bg_outline));
        setState(2);
    }
}
