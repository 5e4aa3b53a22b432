package unnamed;

import android.view.View;

/**
 * The click listener that a data-binding class creates for a view whose onClick is bound to an
 * expression: a click calls the binding's _internalCallbackOnClick with this listener's source id,
 * and the binding evaluates the expression for that id.
 */
public final class ClickCallback implements View.OnClickListener {
    /** Implemented by the binding classes that own bound click expressions. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    public final int sourceId;
    public final int kind;
    public final Listener listener;

    public ClickCallback(int sourceId, int kind, Listener listener) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
