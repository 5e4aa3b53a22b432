package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

/**
 * The purchase/download buttons of the book pages (ButtonProgressBar, SampleProgressBar,
 * InfinityRowBtnProgressBar): a frame that builds its own views (initViews, called from the
 * constructor) and shows one state at a time — idle (the price or title), waiting (a spinner),
 * downloading (a progress bar), done/finished, or back to idle after an error.
 */
public abstract class BaseProgressButton extends carbon.widget.FrameLayout {
    public final LayoutInflater layoutInflater;

    public BaseProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layoutInflater = LayoutInflater.from(context);
        initViews(context);
    }

    public BaseProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.layoutInflater = LayoutInflater.from(context);
        initViews(context);
    }

    /** Builds the button's views (runs from the constructor). */
    public abstract void initViews(Context context);

    /** Back to idle with an empty progress. */
    public abstract void reset();

    public abstract void showIdle();

    public abstract void showWaiting();

    public abstract void showDownloading();

    public abstract void showDone();

    public abstract void showFinished();

    public abstract void showError();

    /** 0 idle, 1 waiting, 2 downloading, 3 done, 5 finished. */
    public abstract int getState();

    /** Shows the downloading state at the given percent. */
    public abstract void setProgress(int value);
}
