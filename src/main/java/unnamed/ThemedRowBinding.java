package unnamed;

import android.view.View;

/**
 * The views of a text box row (store home view type 12): title, subtitle, HTML content and an
 * action link. kind records the layout variant that built it.
 */
public final class ThemedRowBinding {
    public final View root;
    public final View actionView;
    public final View contentView;
    public final View subtitleView;
    public final View titleView;
    public final int kind;

    public ThemedRowBinding(View root, View actionView, View contentView, View subtitleView, View titleView, int kind) {
        this.root = root;
        this.actionView = actionView;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.kind = kind;
    }
}
