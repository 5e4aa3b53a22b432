package unnamed;

import android.view.View;

/**
 * The click listener that a generated binding sets on a view with an onClick expression: a click
 * goes back to the binding (host) with the view's callback id, and the binding runs the
 * expression. kind is the listener interface the expression implements (1: View.OnClickListener).
 */
public final class BindingClickListener implements View.OnClickListener {
    public final ClickCallbackHost host;
    public final int sourceId;
    public final int kind;

    public BindingClickListener(ClickCallbackHost host, int sourceId, int kind) {
        this.host = host;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        host._internalCallbackOnClick(sourceId, view);
    }
}
