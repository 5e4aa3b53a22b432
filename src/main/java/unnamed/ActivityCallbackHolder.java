package unnamed;

import android.content.Context;

/**
 * A result callback (Displayable) of a row or screen of the app; kind says what value is.
 * Kind 13: the ReviewViewHolder whose rating was sent: the server's message is shown and the row
 * redrawn from its review.
 */
public final class ActivityCallbackHolder implements Displayable {
    public final Object value;
    public final int kind;

    public ActivityCallbackHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String message) {
        if (kind == 13) {
            ReviewViewHolder holder = (ReviewViewHolder) value;
            ErrorDialogs.showSuccess((Context) holder.host, message);
            ReviewViewHolder.bindReview(holder);
        }
    }

    @Override
    public void onError(String message) {
        if (kind == 13) {
            ReviewViewHolder holder = (ReviewViewHolder) value;
            ErrorDialogs.showError((Context) holder.host, message);
        }
    }
}
