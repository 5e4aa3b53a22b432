package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Base of the list-view holders of the store home and the book lists (BoxAdapter creates them,
 * the list adapters keep them in the row view's tag). A holder names its row view through
 * getRootView and repaints itself for a theme in applyTheme; callers reach the row view
 * through getRoot.
 */
public abstract class BaseViewHolder2 {

    /** The context the holder was created with, or null when the holder did not pass one. */
    protected final Context holderContext;

    protected BaseViewHolder2() {
        this.holderContext = null;
    }

    protected BaseViewHolder2(Context context) {
        this.holderContext = context;
    }

    /** The row view this holder binds. */
    public abstract View getRootView();

    /** Repaints the row for the given theme. */
    public abstract void applyTheme(ThemeResourceProvider theme);

    /** The row view (the one getRootView names). */
    public final View getRoot() {
        return getRootView();
    }
}
