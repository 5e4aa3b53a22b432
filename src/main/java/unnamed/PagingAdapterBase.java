/*
 * Abstract PagingDataAdapter that only passes its diff callback, both dispatchers, defaults mask
 * and marker to the superclass constructor.
 */
package unnamed;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

public abstract class PagingAdapterBase extends PagingDataAdapter {


    public PagingAdapterBase(DiffUtil.ItemCallback diffCallback, s51 mainDispatcher, s51 workerDispatcher, int defaultsMask, eg1 marker) {
        super(diffCallback,mainDispatcher,workerDispatcher,defaultsMask,marker);
    }
}
