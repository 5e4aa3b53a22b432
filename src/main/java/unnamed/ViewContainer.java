/*
 * Holder whose createView returns the assigned view, or null if none was assigned.
 */
package unnamed;

import android.view.View;

public final class ViewContainer extends BaseViewHolder {

    public View view;

    public ViewContainer() {
    }

    @Override
    public final View createView() {
        return this.view;
    }
}
