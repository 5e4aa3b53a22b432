package ir.zennetro.mybook.fragments.bookDetails.textButtons;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The older book-details screen's base of its audio download buttons (DownloadProgressBar and its
 * sample and option-dialog variants): a relative layout that builds its own views in createViews,
 * run from the constructor, with a text label and the same state codes as BaseProgressButton
 * (0 primary, 1 waiting, 2 downloading, 3 paused, 5 failed). (unnamed.DownloadProgress is the
 * current downloader's progress record, another thing.)
 */
public abstract class DownloadProgress extends RelativeLayout {

    public DownloadProgress(Context context) {
        super(context);
        createViews(context);
    }

    public DownloadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        createViews(context);
    }

    public DownloadProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
    }

    /** Builds the button's views and shows the primary state. */
    public abstract void createViews(Context context);

    public abstract int getState();

    /** Back to the primary state with an empty progress. */
    public abstract void clearProgress();

    /** Shows the downloading state at the given percent. */
    public abstract void setProgress(int progress);

    public abstract void setText(SpannableStringBuilder text);

    /** In pixels. */
    public abstract void setTextSize(int size);

    public abstract void setTextColor(int color);

    public abstract void showWaitProgress();

    public abstract void showFail();

    public abstract void showDownloadProgress();

    public abstract void showDownloadFinished();

    public abstract void showPause();

    public abstract void showPrimary();
}
