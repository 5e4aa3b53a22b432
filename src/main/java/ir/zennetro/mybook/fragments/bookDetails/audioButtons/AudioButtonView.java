/*
 * A buy and play button for an audio book that overlays a centred loading wheel on a panel holding
 * prices, a buy title, a divider and a play or pause section. Callers switch it between states
 * through the AudioButton methods: showWaiting shows only the wheel, showPrimary shows the price
 * layout chosen by a type constant, and showPlay or showPause show only the play or pause section.
 * The sample flag set by setIsSample recolours the button and makes showPrimary fall through to
 * showPause, so in sample mode showPrimary never shows a price.
 */
package ir.zennetro.mybook.fragments.bookDetails.audioButtons;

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
import com.bumptech.glide.Glide;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.AudioButton;
import unnamed.ThemeManager;
import unnamed.UiUtils;

public class AudioButtonView extends FrameLayout implements AudioButton {
    /**
     * Type values for showPrimary; any other value shows the current price but leaves the buy
     * title, divider and old price as they were.
     */
    public static final int LAYOUT_TYPE_NO_PRICE = 0;
    public static final int LAYOUT_TYPE_WITH_PRICE = 1;
    public static final int LAYOUT_TYPE_ACTIONBAR = 2;
    /**
     * Not filled by this class; each view inflates with an inflater taken from its own context.
     */
    public static LayoutInflater inflater = null;
    public View PlayPausePanel;
    public LProgressWheel progressWheel;
    public TextView currentPrice;
    public TextView oldPrice;
    public TextView buyTitle;
    public TextView divider;
    public TextView PlayPauseTv;
    public ImageView PlayPauseImg;
    /**
     * Set only by setIsSample; read by showPrimary and showPause.
     */
    public boolean sample = false;

    public AudioButtonView(Context context, AttributeSet attr) {
        super(context, attr);
        createViews(context);
    }

    public AudioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
    }

    public AudioButtonView(Context context) {
        super(context);
        createViews(context);
    }

    /**
     * The wheel is inflated against this frame without attaching so it gets frame layout params,
     * then given a centred 23 dp square; the buy panel is inflated without a parent and added at
     * full size.
     */
    public void createViews(Context context) {
        // Each construction uses an inflater from its own context.
        LayoutInflater inflater = LayoutInflater.from(context);
        progressWheel = (LProgressWheel) inflater.inflate(R.layout.round_progress_bar_loading, this, false); // loading
        LayoutParams progressWheelLayoutParams = new LayoutParams(UiUtils.convertDpToPixel(23, context), UiUtils.convertDpToPixel(23, context));
        progressWheelLayoutParams.gravity = Gravity.CENTER;
        progressWheel.setLayoutParams(progressWheelLayoutParams);
        View buyPanel = inflater.inflate(R.layout.audio_play_pause_buy_panel, null);
        currentPrice = buyPanel.findViewById(R.id.BuyCurrentPrice);
        oldPrice = buyPanel.findViewById(R.id.BuyOldPrice);
        // OR-ing in the strike-through flag keeps the paint's other flags.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        buyTitle = buyPanel.findViewById(R.id.BuyTitle);//bekhrid text

        divider = buyPanel.findViewById(R.id.BuyDivider);
        PlayPausePanel = buyPanel.findViewById(R.id.BuyPlayPausePanel);//play pause panel
        PlayPauseImg = buyPanel.findViewById(R.id.BuyPlayPauseImg);//play pause icon
        PlayPauseTv = buyPanel.findViewById(R.id.BuyPlayPauseText);//play pause text

        LayoutParams buyPanelLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        buyPanelLayoutParams.gravity = Gravity.CENTER;
        addView(buyPanel, buyPanelLayoutParams);
        // Added after the buy panel so the frame draws the wheel on top of it.
        addView(progressWheel);
    }

    /**
     * Only resizes the play or pause text; the price text is resized in showPrimary for the action
     * bar type.
     */
    public void isInActionBar() {
        PlayPauseTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.actionbarTexts));
    }

    /**
     * Sample mode reads its colour from the current theme once, with the application instance as
     * context, so a later theme change does not recolour the button until this is called again.
     */
    public void setIsSample(boolean isSample) {
        sample = isSample;
        if (isSample) {
            MyBookApplication myBookApplication = MyBookApplication.getInstance();
            PlayPauseTv.setTextColor(ThemeManager.getCurrentTheme().bd_minBtn2Text(myBookApplication));
            progressWheel.setBarColor(ThemeManager.getCurrentTheme().bd_minBtn2Text(myBookApplication));
            PlayPauseImg.setColorFilter(ThemeManager.getCurrentTheme().bd_minBtn2Text(myBookApplication));
            setBackgroundDrawable(getResources().getDrawable(R.drawable.bd_min_btn2_background));
        } else {
            PlayPauseTv.setTextColor(getResources().getColor(R.color.white));
            progressWheel.setBarColor(getResources().getColor(R.color.white));
            PlayPauseImg.setColorFilter(getResources().getColor(R.color.white));
            setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_btn_background));
        }
    }

    public void setPauseIcon() {
        Glide.with(getContext())
                .load(R.drawable.ic_actionbar_pause)
                .into(PlayPauseImg);
    }

    public void setPlayIcon() {
        Glide.with(getContext())
                .load(R.drawable.ic_play_icon)
                .into(PlayPauseImg);
    }

    /**
     * Hides the wheel and every price view, shows the play or pause section with the play
     * drawable, and picks the sample or file pause text from the flag.
     */
    @Override
    public void showPause() {
            progressWheel.setVisibility(GONE);
            currentPrice.setVisibility(GONE);
            oldPrice.setVisibility(GONE);
            divider.setVisibility(GONE);
            buyTitle.setVisibility(GONE);
            PlayPausePanel.setVisibility(VISIBLE);
            setPlayIcon();
            if (sample)
                PlayPauseTv.setText(getResources().getString(R.string.pause_sample));
            else
                PlayPauseTv.setText(getResources().getString(R.string.pause_file));
    }

    /**
     * Same visibility as showPause but with the pause drawable and the active play text, whatever
     * the sample flag.
     */
    @Override
    public void showPlay() {
            progressWheel.setVisibility(GONE);
            currentPrice.setVisibility(GONE);
            oldPrice.setVisibility(GONE);
            divider.setVisibility(GONE);
            buyTitle.setVisibility(GONE);
            PlayPausePanel.setVisibility(VISIBLE);
            setPauseIcon();
            PlayPauseTv.setText(getResources().getString(R.string.active_play));
    }

    @Override
    public void showPrimary(SpannableStringBuilder primaryPrice, SpannableStringBuilder oldPrice, int type) {
        if (sample) {
            showPause();
        } else {
            progressWheel.setVisibility(GONE);
            PlayPausePanel.setVisibility(GONE);

            // A null price returns after the wheel and panel are hidden, leaving the price views
            // as the previous state left them.
            if (primaryPrice == null)
                return;
            currentPrice.setTextNormally(primaryPrice);
            currentPrice.setVisibility(VISIBLE);
            if (type == LAYOUT_TYPE_WITH_PRICE) {
                buyTitle.setVisibility(VISIBLE);
                divider.setVisibility(VISIBLE);
                // For example, an empty old price hides the struck-through view instead of showing
                // it blank.
                if (oldPrice != null && oldPrice.length() > 0) {
                    this.oldPrice.setVisibility(VISIBLE);
                    this.oldPrice.setTextNormally(oldPrice);
                } else
                    this.oldPrice.setVisibility(GONE);
            } else if (type == LAYOUT_TYPE_NO_PRICE) {
                buyTitle.setVisibility(GONE);
                divider.setVisibility(GONE);
                this.oldPrice.setVisibility(GONE);
            } else if (type == LAYOUT_TYPE_ACTIONBAR) {
                buyTitle.setVisibility(GONE);
                divider.setVisibility(GONE);
                this.oldPrice.setVisibility(GONE);
                // The action bar type also enlarges the price text to the action bar size and lets
                // its height wrap the content.
                currentPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.actionbarTexts));
                currentPrice.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
    }

    /**
     * Shows only the wheel; every other child stays hidden until another show method replaces this
     * state.
     */
    @Override
    public void showWaiting() {
            progressWheel.setVisibility(VISIBLE);
            currentPrice.setVisibility(GONE);
            oldPrice.setVisibility(GONE);
            divider.setVisibility(GONE);
            buyTitle.setVisibility(GONE);
            PlayPausePanel.setVisibility(GONE);
    }

    /**
     * Returns this button rather than the top of the view hierarchy that View.getRootView normally
     * gives.
     */
    @Override
    public View getRootView() {
        return this;
    }
}
