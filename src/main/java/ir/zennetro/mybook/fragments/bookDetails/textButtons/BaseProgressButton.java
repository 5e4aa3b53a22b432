package ir.zennetro.mybook.fragments.bookDetails.textButtons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

/**
 * The older book-details screen's base of its frame buttons (ButtonProgressBar, SampleProgressBar,
 * InfinityRowBtnProgressBar): a frame that builds its own views in createViews, run from the
 * constructor, and shows one state at a time. State codes: 0 primary, 1 waiting, 2 downloading,
 * 3 paused, 5 failed. (unnamed.BaseProgressButton is the current buttons' base, with other names.)
 */
public abstract class BaseProgressButton extends carbon.widget.FrameLayout {
    /** Ready before createViews runs. */
    public LayoutInflater inflater;

    public BaseProgressButton(Context context) {
        super(context);
        init(context);
    }

    public BaseProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        createViews(context);
    }

    /** Builds the button's views and shows the primary state. */
    public abstract void createViews(Context context);

    /** Back to the primary state with an empty progress. */
    public abstract void clearProgress();

    public abstract int getState();

    /** Shows the downloading state at the given percent. */
    public abstract void setProgress(int progress);

    public abstract void showDownloadFinished();

    public abstract void showDownloadProgress();

    public abstract void showFail();

    public abstract void showPause();

    public abstract void showPrimary();

    public abstract void showWaitProgress();
}
