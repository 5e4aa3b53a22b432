/*
 * Groups the views of the info part that were found elsewhere; this class does no inflating or
 * lookup. The caller builds it once with every view and keeps it as the single handle on them.
 * getRoot exposes the enclosing ConstraintLayout so the part can be added or measured as a whole.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The sample control screen's info part: the contents (index) and driving-mode buttons with their
 * icons and labels, and the current part's title, number and the count of sample parts.
 */
public final class InfoLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final LinearLayout indexButton;
    public final LinearLayout drivingModeButton;
    public final AppCompatTextView startLabel;
    public final AppCompatTextView endLabel;
    public final AppCompatTextView fileCountText;
    public final AppCompatTextView fileCountLabel;
    public final AppCompatTextView fileNumberText;
    public final AppCompatTextView fileTitleText;

    /**
     * Many parameters share a type, so swapping two text views or the two icons still compiles but
     * binds the wrong view. Callers must pass the arguments in exactly this order.
     */
    public InfoLayoutBinding(ConstraintLayout root, AppCompatImageView startIcon, AppCompatImageView endIcon,
            LinearLayout indexButton, LinearLayout drivingModeButton, AppCompatTextView startLabel,
            AppCompatTextView endLabel, AppCompatTextView fileCountText, AppCompatTextView fileCountLabel,
            AppCompatTextView fileNumberText, AppCompatTextView fileTitleText) {
        this.root = root;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.indexButton = indexButton;
        this.drivingModeButton = drivingModeButton;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.fileCountText = fileCountText;
        this.fileCountLabel = fileCountLabel;
        this.fileNumberText = fileNumberText;
        this.fileTitleText = fileTitleText;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, typed as a plain View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
