/*
 * View holder that passes its view to InflatingViewHolder and leaves an assignable slot for an
 * InflatedViewFactory.
 */
package unnamed;

import android.view.View;

public final class ViewHolderBase extends InflatingViewHolder {
    public InflatedViewFactory holder;

    public ViewHolderBase(View view) {
        super(view);
    }
}
