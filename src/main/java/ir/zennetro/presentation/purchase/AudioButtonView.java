/*
 * A purchase button that builds its content in code: a centered 16 dp progress wheel stacked over
 * an inflated layout holding a title, a struck-through old price, a subtitle, info text, an icon,
 * a placeholder and status text. Each TextEditorListener callback moves the view into one visual
 * state by toggling the visibility of those children. replaceText shows prices laid out by a
 * subscription code, onTextCleared and onEditingFinished show the placeholder with an icon and a
 * status message, and setFocusState shows only the wheel. isSample and buyTitle are set by callers
 * and change how later replaceText calls behave. Both constructors run initViews first, so every
 * child field is set before any other method uses it.
 */
package ir.zennetro.presentation.purchase;

import android.content.Context;
import android.content.res.ColorStateList;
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
import androidx.core.widget.ImageViewCompat;

import ir.zennetro.market.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.AppUtils3;
import unnamed.TextEditorListener;
import unnamed.ThemeManager;

public class AudioButtonView extends FrameLayout implements TextEditorListener {
    public ImageView iconView;
    public TextView subtitleText;
    public TextView titleText;
    public TextView infoText;
    public TextView oldPriceText;
    public TextView statusText;
    public LProgressWheel progressWheel;

    /**
     * Not used for inflation; each instance inflates with an inflater from its own context.
     */
    public static LayoutInflater layoutInflater;

    public View placeholderView;

    /**
     * When non-null, replaceText leaves the title text alone, so a title from setBuyTitle survives
     * price updates.
     */
    public String buyTitle = null;
    /**
     * When true, replaceText lays out no prices and switches to the onEditingFinished state
     * instead.
     */
    public boolean isSample;

    public AudioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AudioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // The wheel is inflated with this as parent only to resolve its layout params. The
        // container is inflated without a parent and then added filling the view. Because the
        // wheel is added last, the FrameLayout draws it on top of the container.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        progressWheel = (LProgressWheel) layoutInflater.inflate(R.layout.purchase_progress_wheel_drawable, this, false);
        LayoutParams progressLp = new LayoutParams(AppUtils3.dpToPx(16.0F, context), AppUtils3.dpToPx(16.0F, context));
        progressLp.gravity = Gravity.CENTER;
        progressWheel.setLayoutParams(progressLp);

        View containerLayout = (layoutInflater.inflate(R.layout.audio_layout_buy_button, null));

        titleText = containerLayout.findViewById(R.id.payment_title);

        oldPriceText = containerLayout.findViewById(R.id.old_price);
        // OR-ing keeps the existing paint flags and adds strikethrough, so the old price is drawn
        // crossed out.
        oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        subtitleText = containerLayout.findViewById(R.id.subscription_price);
        infoText = containerLayout.findViewById(R.id.info_text);

        placeholderView = containerLayout.findViewById(R.id.placeholder);
        iconView = containerLayout.findViewById(R.id.icon);
        statusText = containerLayout.findViewById(R.id.status_text);

        // -1 is MATCH_PARENT for both width and height.
        LayoutParams containerLp = new LayoutParams(-1, -1);
        containerLp.gravity = Gravity.CENTER;

        addView(containerLayout, containerLp);
        addView(progressWheel);


    }


    /**
     * Colors and background are reset to blue on gray first, so white styling from an earlier 3 or
     * 4 call does not carry over. This runs after the isSample check, so a sample view keeps its
     * sample look.
     */
    @Override
    public final void replaceText(SpannableStringBuilder payment, SpannableStringBuilder cancelable, int subscription) {

        // Any input, even a null payment, is ignored for a sample view.
        if (isSample) {
            onEditingFinished();
            return;
        }

        Context context = getContext();
        ColorStateList colorBlueStateList = ContextCompat.getColorStateList(context, R.color.purchase_blue_text);
        statusText.setTextColor(colorBlueStateList);
        ImageViewCompat.setImageTintList(iconView, colorBlueStateList);
        oldPriceText.setTextColor(colorBlueStateList);
        titleText.setTextColor(colorBlueStateList);
        subtitleText.setTextColor(colorBlueStateList);
        infoText.setTextColor(colorBlueStateList);
        progressWheel.setBarColor(colorBlueStateList.getDefaultColor());
        setBackground(ContextCompat.getDrawable(context, R.drawable.gray_sharp_edge));

        Context context1 = getContext();
        // The wheel and placeholder are hidden before the null check, so a null payment leaves
        // them hidden and the text views as they were.
        progressWheel.setVisibility(GONE);
        placeholderView.setVisibility(GONE);


        if (payment == null)
            return;

        titleText.setVisibility(VISIBLE);
        // Payment text is written only when no buy title is stored.
        if (buyTitle == null) {
            titleText.setTextNormally(payment);
        }

        // Subscription codes: 1 shows the subtitle, the info text and, when cancelable is
        // non-empty, the old price. 0 hides all but the title. 2 hides the same views and resizes
        // the title. Any other value behaves like 1, and 3 or 4 also switch to white text on a
        // rounded background.
        if (subscription == 1) {
            subtitleText.setVisibility(VISIBLE);
            infoText.setVisibility(VISIBLE);

            if (cancelable != null && cancelable.length() > 0) {
                oldPriceText.setVisibility(VISIBLE);
                oldPriceText.setTextNormally(cancelable);

            } else {
                oldPriceText.setVisibility(GONE);
            }

        }


        else if (subscription == 0) {

            subtitleText.setVisibility(GONE);
            infoText.setVisibility(GONE);
            oldPriceText.setVisibility(GONE);
        } else if (subscription == 2) {
            subtitleText.setVisibility(GONE);
            infoText.setVisibility(GONE);
            oldPriceText.setVisibility(GONE);
            // The title gets a pixel size from library_support_text_size and a wrapped height; no
            // other branch restores either one.
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.library_support_text_size));
            titleText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;



        } else {
            subtitleText.setVisibility(VISIBLE);
            infoText.setVisibility(VISIBLE);

            if (cancelable != null && cancelable.length() > 0) {

                oldPriceText.setVisibility(VISIBLE);
                oldPriceText.setTextNormally(cancelable);
            } else {
                oldPriceText.setVisibility(GONE);
            }

            if (subscription == 3) {
                // The white colors overwrite the blue set at the top; the status text and the icon
                // tint stay blue.
                oldPriceText.setTextColor(ContextCompat.getColor(context1, R.color.purchase_white_text));
                titleText.setTextColor(ContextCompat.getColor(context1, R.color.purchase_white_text));
                subtitleText.setTextColor(ContextCompat.getColor(context1, R.color.purchase_white_text));
                infoText.setTextColor(ContextCompat.getColor(context1, R.color.purchase_white_text));
                setBackground(ContextCompat.getDrawable(context1, R.drawable.button_round_corner));
            } else if (subscription == 4) {
                oldPriceText.setTextColor(ContextCompat.getColor(context1, R.color.purchase_white_text));
                titleText.setTextColor(ContextCompat.getColor(context1, R.color.purchase_white_text));
                subtitleText.setTextColor(ContextCompat.getColor(context1, R.color.purchase_white_text));
                infoText.setTextColor(ContextCompat.getColor(context1, R.color.purchase_white_text));
                setBackground(ContextCompat.getDrawable(context1, R.drawable.button_round_corner));

            }
        }

    }

    @Override
    public final void onTextCleared() {
        // Not-bought state: only the placeholder, icon and status text stay visible. Glide loads
        // the play icon into the icon view asynchronously.
        progressWheel.setVisibility(GONE);
        titleText.setVisibility(GONE);
        oldPriceText.setVisibility(GONE);
        infoText.setVisibility(GONE);
        subtitleText.setVisibility(GONE);
        placeholderView.setVisibility(VISIBLE);

        AppUtils3.getGlideRequestManager(getContext()).load(R.drawable.core_vector_play_black).into(iconView);

        statusText.setText(getResources().getString(R.string.pay_status_not_buy));

    }

    @Override
    public final void onEditingFinished() {
        // Same layout as onTextCleared but with the retry icon. The status shows the sample title
        // for a sample view and a retry message otherwise.
        progressWheel.setVisibility(GONE);
        titleText.setVisibility(GONE);
        oldPriceText.setVisibility(GONE);
        infoText.setVisibility(GONE);
        subtitleText.setVisibility(GONE);

        placeholderView.setVisibility(VISIBLE);

        AppUtils3.getGlideRequestManager(getContext()).load(R.drawable.purchase_vector_retry_icon).into(iconView);

        if (isSample)
            statusText.setText(getResources().getString(R.string.buy_title_sample));
        else
            statusText.setText(getResources().getString(R.string.audio_buy_retry));

    }

    @Override
    public View getRootView() {
        return this;
    }

    @Override
    public final void setFocusState(boolean isLogged, boolean focuse) {
        Context context = getContext();
        // Loading state: only the progress wheel is shown, tinted with the theme's primary color
        // when focuse is true and the splash_progress color otherwise.
        if (focuse)
            progressWheel.setBarColor(ThemeManager.getInstance().getPrimaryColor(context));
        else
            progressWheel.setBarColor(ContextCompat.getColor(context, R.color.splash_progress));
        progressWheel.setVisibility(VISIBLE);
        titleText.setVisibility(GONE);
        oldPriceText.setVisibility(GONE);
        infoText.setVisibility(GONE);
        subtitleText.setVisibility(GONE);
        placeholderView.setVisibility(GONE);
    }

    /**
     * Hides every text view except the title and leaves the icon and status text as they were.
     * Passing null clears the stored title, so replaceText goes back to writing payment text.
     */
    public void setBuyTitle(String buyTitle) {
        progressWheel.setVisibility(GONE);
        oldPriceText.setVisibility(GONE);
        infoText.setVisibility(GONE);
        subtitleText.setVisibility(GONE);
        placeholderView.setVisibility(GONE);

        this.buyTitle = buyTitle;
        titleText.setText(this.buyTitle);
        titleText.setVisibility(VISIBLE);
    }

    public void setBuyTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setIsSample(boolean isSample) {
        // Restyles only the status text, wheel, icon and background; title and price colors stay
        // with replaceText. The non-sample branch applies the same blue-on-gray styling that
        // replaceText resets to.
        this.isSample = isSample;

        Context context = getContext();
        if (isSample) {
            statusText.setTextColor(ThemeManager.getInstance().getPrimaryColor(context));
            progressWheel.setBarColor(ThemeManager.getInstance().getPrimaryColor(context));
            iconView.setColorFilter(ThemeManager.getInstance().getPrimaryColor(context));
            setBackground(ContextCompat.getDrawable(context, R.drawable.purchase_sample_round_corner));
        } else {
            ColorStateList colorBlueStateList = ContextCompat.getColorStateList(context, R.color.purchase_blue_text);
            statusText.setTextColor(colorBlueStateList);
            progressWheel.setBarColor(colorBlueStateList.getDefaultColor());
            ImageViewCompat.setImageTintList(iconView, colorBlueStateList);
            setBackground(ContextCompat.getDrawable(context, R.drawable.gray_sharp_edge));
        }
    }

    public void setProgressColor(int color) {
        // A later replaceText on a non-sample view, setIsSample or setFocusState overwrites this
        // color.
        progressWheel.setBarColor(color);
    }


}
