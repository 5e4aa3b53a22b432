package unnamed;

import android.view.View;

/**
 * A row binding with a root and two views (a scroll container or list and its list, or the main
 * and thumbnail lists of the slider). kind records the layout variant that built it.
 */
public final class TwoViewBinding {
    public final View root;
    public final View primaryView;
    public final int kind;
    public final View secondaryView;

    public TwoViewBinding(View root, View primaryView, int kind, View secondaryView) {
        this.root = root;
        this.primaryView = primaryView;
        this.kind = kind;
        this.secondaryView = secondaryView;
    }
}
