/*
 * A compact row button whose four child views come from an inflated layout bound by ButterKnife.
 * It keeps the same state codes as the other progress buttons, but only the wait state changes
 * what is shown: it hides the title and both icons behind the waiting view. Primary, download,
 * pause and fail all show the title and icons and differ only in currentState. setTextColors tints
 * all four views with one color.
 */
package ir.zennetro.mybook.fragments.bookDetails.textButtons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;


public class InfinityRowBtnProgressBar extends BaseProgressButton {
    /**
     * Optional lets a layout without these ids bind without error, yet every show method and
     * setTextColors reads all four fields.
     */
    @InjectView(R.id.purchase_start_icon)
    @Optional
    public ImageView leftArrow;

    @InjectView(R.id.purchase_label)
    @Optional
    public ir.zennetro.presentation.views.TextView title;

    @InjectView(R.id.purchase_end_icon)
    @Optional
    public ImageView rightImage;

    @InjectView(R.id.infinity_row_waiting)
    @Optional
    public View waitingProgress;

    // 0 primary, 1 waiting, 2 downloading, 3 paused, 5 failed
    public int currentState = 0;

    public InfinityRowBtnProgressBar(Context context) {
        super(context);
    }

    public InfinityRowBtnProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfinityRowBtnProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void createViews(Context context) {
        // Inflated with this as parent for its layout params but not attached, so the fields can
        // be bound on the detached view before addView. showPrimary must come after the inject
        // call because it reads the bound fields.
        View view = inflater.inflate(R.layout.infinity_row_btn_progress, this, false);
        ButterKnife.inject(this, view);
        this.addView(view);
        showPrimary();
    }

    @Override
    public void clearProgress() {
        showPrimary();
    }

    @Override
    public int getState() {
        return currentState;
    }

    @Override
    public void setProgress(int progress) {
        // The progress value is ignored: any progress update returns the row to the primary view
        // with state 0.
        showPrimary();
    }

    public void setTextColors(int colors){
        // The waiting view takes the color as its background, while both icons take it as a color
        // filter.
        waitingProgress.setBackgroundColor(colors);
        title.setTextColor(colors);
        leftArrow.setColorFilter(colors);
        rightImage.setColorFilter(colors);
    }

    @Override
    public void showDownloadFinished() {
        showPrimary();
    }

    @Override
    public void showDownloadProgress() {
        waitingProgress.setVisibility(GONE);
        title.setVisibility(VISIBLE);
        leftArrow.setVisibility(VISIBLE);
        rightImage.setVisibility(VISIBLE);
        currentState = 2;
    }

    @Override
    public void showFail() {
        // State 5 is set after showPause, which writes 3.
        showPause();
        currentState = 5;
    }

    @Override
    public void showPause() {
        waitingProgress.setVisibility(GONE);
        title.setVisibility(VISIBLE);
        leftArrow.setVisibility(VISIBLE);
        rightImage.setVisibility(VISIBLE);
        currentState = 3;
    }

    @Override
    public void showPrimary() {
        waitingProgress.setVisibility(GONE);
        title.setVisibility(VISIBLE);
        leftArrow.setVisibility(VISIBLE);
        rightImage.setVisibility(VISIBLE);
        currentState = 0;
    }

    @Override
    public void showWaitProgress() {
        waitingProgress.setVisibility(VISIBLE);
        title.setVisibility(GONE);
        leftArrow.setVisibility(GONE);
        rightImage.setVisibility(GONE);

        currentState = 1;
    }
}
