/*
 * Forwards adapter change notifications to a ViewPager: both a data change and an invalidation
 * make the pager re-sync its pages through dataSetChanged.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public final class PagerDataObserver extends DataSetObserver {

    public final ViewPager pager;

    public PagerDataObserver(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        pager.dataSetChanged();
    }

}
