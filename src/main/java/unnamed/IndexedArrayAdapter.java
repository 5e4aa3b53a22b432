/*
 * ArrayAdapter whose item ids are their positions and that reports those ids as stable.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class IndexedArrayAdapter extends ArrayAdapter {

    @Override
    public final long getItemId(int position) {
        // The id follows position, so an item that moves in the list gets a new id.
        return (long) position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    public IndexedArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

}
