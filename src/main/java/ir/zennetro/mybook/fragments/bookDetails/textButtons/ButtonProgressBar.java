/*
 * A purchase button that stacks a price layout, a filling download bar, a spinning wait wheel and
 * stop and done icons in one frame, and shows one state at a time. createViews builds and adds the
 * children. Each show method then sets the visibility of every child at once and records a state
 * code in currentState, which getState returns. setTitle fills the price texts and stores one of
 * four layout types; the type decides which price parts show, the colors of the small variant, and
 * whether a finished download goes back to the price view. Progress updates go through
 * setProgress, which always switches to the download view.
 */
package ir.zennetro.mybook.fragments.bookDetails.textButtons;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.AppUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;

public class ButtonProgressBar extends BaseProgressButton {
    /**
     * Layout types passed to setTitle and kept in layoutType. Besides picking price parts and
     * colors, LAYOUT_TYPE_SMALL_BUY_IN_INFINITY also makes showDownloadFinished a no-op.
     */
    public final static int LAYOUT_TYPE_BIG_BUY_NO_PRICE = 0;
    public final static int LAYOUT_TYPE_BIG_BUY_WITH_PRICE = 1;
    public final static int LAYOUT_TYPE_SMALL_BUY_IN_INFINITY = 2;
    public final static int LAYOUT_TYPE_BOOK_DETAILS_ACTIONBAR = 3;

    public ProgressBar downloadProgress;
    public ImageView pauseIcon;
    public ImageView playIcon;
    public View priceLayout;

    public LProgressWheel waitProgress;

    public TextView currentPrice;
    public TextView oldPrice;
    public TextView divider;
    public TextView titleKey;

    // 0 primary, 1 waiting, 2 downloading, 3 paused, 5 failed
    public int currentState = 0;
    /**
     * Used by setTitle to read theme colors and the progress drawable. It is assigned after
     * super() returns in each constructor.
     */
    public Context context;

    /**
     * Stays LAYOUT_TYPE_BIG_BUY_NO_PRICE until setTitle is called with a non-null price.
     */
    public int layoutType = LAYOUT_TYPE_BIG_BUY_NO_PRICE;

    public ButtonProgressBar(Context context) {
        super(context);
        this.context = context;
    }

    public ButtonProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ButtonProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public void createViews(Context context) {
        // Inflated with no parent, so its size comes only from the 23dp centered params set below.
        downloadProgress = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.purchase_progress_bar, null);
        waitProgress = (LProgressWheel) inflater.inflate(R.layout.purchase_progress_wheel, this, false);

        // One 23dp square, centered params object is shared by the bar, the wheel and both icons,
        // so all four overlap in the middle of the frame.
        FrameLayout.LayoutParams progressLayoutParams = new carbon.widget.FrameLayout.LayoutParams(
                AppUtils.convertDpToPixel(23, context), AppUtils.convertDpToPixel(23, context));
        progressLayoutParams.gravity = Gravity.CENTER;
        downloadProgress.setLayoutParams(progressLayoutParams);
        waitProgress.setLayoutParams(progressLayoutParams);

        pauseIcon = new ImageView(context);
        playIcon = new ImageView(context);
        pauseIcon.setLayoutParams(progressLayoutParams);
        playIcon.setLayoutParams(progressLayoutParams);

        pauseIcon.setImageResource(R.drawable.purchase_ic_stop);
        pauseIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        playIcon.setImageResource(R.drawable.purchase_ic_done);
        playIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        priceLayout = inflater.inflate(R.layout.purchase_button_content, null);
        currentPrice = (TextView) priceLayout.findViewById(R.id.purchase_title);
        oldPrice = (TextView) priceLayout.findViewById(R.id.purchase_old_price);
        // Adds strike-through to the old price and keeps the view's other paint flags.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        titleKey = (TextView) priceLayout.findViewById(R.id.purchase_price);
        divider = (TextView) priceLayout.findViewById(R.id.purchase_currency);
        this.setForegroundGravity(Gravity.CENTER);

        FrameLayout.LayoutParams priceLayoutParams = new carbon.widget.FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        priceLayoutParams.gravity = Gravity.CENTER;
        // Added first, so the price layout is drawn beneath the progress views and icons added
        // after it.
        this.addView(priceLayout, priceLayoutParams);
        this.addView(downloadProgress);
        this.addView(waitProgress);
        this.addView(playIcon);
        this.addView(pauseIcon);

        // Starts with only the price layout visible and currentState 0.
        showPrimary();
    }

    @Override
    public void clearProgress() {
        showPrimary();
        // Runs after the bar is hidden, so a later showDownloadProgress starts from an empty bar
        // rather than the last value.
        downloadProgress.setProgress(0);
    }

    @Override
    public int getState() {
        return currentState;
    }

    /**
     * When price is null nothing happens, and layoutType is not stored either. The parameter
     * oldPrice shadows the field of the same name, so the field is reached as this.oldPrice. An
     * unknown layoutType is stored and sets the current price text but changes no visibility.
     */
    public void setTitle(SpannableStringBuilder price, SpannableStringBuilder oldPrice, int layoutType) {
        if (price != null) {
            this.layoutType = layoutType;

            currentPrice.setTextNormally(price);
            if (layoutType == LAYOUT_TYPE_BIG_BUY_WITH_PRICE)
                setOldPrice(oldPrice);
            else if (layoutType == LAYOUT_TYPE_BIG_BUY_NO_PRICE)
                showCurrentPriceOnly();
            else if (layoutType == LAYOUT_TYPE_SMALL_BUY_IN_INFINITY) {
                // Small variant: shows the old price if one is given, tints every price text and
                // the wait wheel with the theme's bd_minBtn2Text color, and swaps the bar's
                // drawable.
                setOldPrice(oldPrice);
                Theme theme = ThemeProvider.getCurrentTheme();
                titleKey.setTextColor(theme.bd_minBtn2Text(context));
                divider.setTextColor(theme.bd_minBtn2Text(context));
                this.oldPrice.setTextColor(theme.bd_minBtn2Text(context));
                currentPrice.setTextColor(theme.bd_minBtn2Text(context));
                waitProgress.setBarColor(theme.bd_minBtn2Text(context));
                downloadProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.purchase_progress));

            } else if (layoutType == LAYOUT_TYPE_BOOK_DETAILS_ACTIONBAR) {
                showCurrentPriceOnly();
                // The text size is given in pixels from a dimension resource, and the height of
                // the existing layout params is set to wrap the text.
                currentPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(2131166833));
                currentPrice.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            }
        }
    }

    private void setOldPrice(SpannableStringBuilder price) {
        // An empty old price is treated like null and hides the view. The visibility of titleKey
        // and divider is left unchanged.
        if (price != null && price.length() > 0) {
            oldPrice.setVisibility(VISIBLE);
            oldPrice.setTextNormally(price);
        } else {
            oldPrice.setVisibility(GONE);
        }
    }

    public final void showCurrentPriceOnly() {
        titleKey.setVisibility(GONE);
        divider.setVisibility(GONE);
        oldPrice.setVisibility(GONE);
        currentPrice.setVisibility(VISIBLE);
    }

    @Override
    public void setProgress(int progress) {
        // Each call stores the value and also switches to the download view, so callers need no
        // separate showDownloadProgress.
        downloadProgress.setProgress(progress);
        showDownloadProgress();
    }

    @Override
    public void showDownloadFinished() {
        // In the small variant the call returns at once. The views and currentState stay as they
        // were; for example, the state is still 2 after a download.
        if (layoutType == LAYOUT_TYPE_SMALL_BUY_IN_INFINITY)
            return;
        showPrimary();
    }

    @Override
    public void showDownloadProgress() {
        waitProgress.setVisibility(GONE);
        downloadProgress.setVisibility(VISIBLE);
        pauseIcon.setVisibility(VISIBLE);
        playIcon.setVisibility(GONE);
        // INVISIBLE keeps the price layout in layout passes, unlike GONE in showPause.
        priceLayout.setVisibility(INVISIBLE);
        currentState = 2;
    }

    @Override
    public void showFail() {
        // A failure looks the same as a pause. The code 5 is set after showPause so that it
        // overwrites the 3 that showPause writes.
        showPause();
        currentState = 5;
    }

    @Override
    public void showPause() {
        waitProgress.setVisibility(GONE);
        downloadProgress.setVisibility(VISIBLE);
        pauseIcon.setVisibility(GONE);
        playIcon.setVisibility(VISIBLE);
        priceLayout.setVisibility(GONE);
        currentState = 3;
    }

    @Override
    public void showPrimary() {
        downloadProgress.setVisibility(GONE);
        waitProgress.setVisibility(GONE);
        pauseIcon.setVisibility(GONE);
        playIcon.setVisibility(GONE);
        priceLayout.setVisibility(VISIBLE);
        currentState = 0;
    }

    @Override
    public void showWaitProgress() {
        waitProgress.setVisibility(VISIBLE);
        downloadProgress.setVisibility(GONE);
        pauseIcon.setVisibility(GONE);
        playIcon.setVisibility(GONE);
        priceLayout.setVisibility(INVISIBLE);
        currentState = 1;
    }
}
