/*
 * Click listener that passes item clicks to an optional delegate and then reports the selection.
 * The report goes through SelectionHelper, using the host and two views held by weak references.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {

    public SelectionHost host;
    public AdapterView.OnItemClickListener delegateListener;
    public WeakReference primaryRef;
    public WeakReference secondaryRef;
    public boolean enabled;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The delegate runs before the selection report, and a null delegate is skipped.
        if (delegateListener != null) {
            delegateListener.onItemClick(parent, view, position, id);
        }
        // The report is skipped when either view has been garbage-collected. Both reference fields
        // must be set, or this throws NullPointerException.
        if (primaryRef.get() != null && secondaryRef.get() != null) {
            View pView = (View) primaryRef.get();
            View sView = (View) secondaryRef.get();
            SelectionHelper.notifySelection(this.host, pView, sView);
        }

    }
}
