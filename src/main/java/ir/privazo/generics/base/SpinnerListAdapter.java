/*
 * Adapts a list to the view-type list adapter for an EndlessSpinnerListFragment. When the column
 * count changes, it keeps roughly the same content in view by scaling the first visible position.
 */
package ir.privazo.generics.base;

import android.widget.AdapterView;

import java.util.List;

import unnamed.ViewTypeListAdapter;

public final class SpinnerListAdapter extends ViewTypeListAdapter {
    public final EndlessSpinnerListFragment fragment;

    public SpinnerListAdapter(EndlessSpinnerListFragment endlessSpinnerListFragment, MservicesActivity mservicesActivity, List list, int resource) {
        super(endlessSpinnerListFragment, list, resource);
        this.fragment = endlessSpinnerListFragment;
    }

    @Override
    public final void onColumnCountChanged(int numerator, int denominator) {
        AdapterView adapterView = this.fragment.listView;
        // The product is computed in int before the double division, then rounded up. For example,
        // position 5 with a 2/3 ratio gives ceil(10/3) = 4.
        adapterView.setSelection((int) Math.ceil((double) (adapterView.getFirstVisiblePosition() * numerator) / denominator));
    }
}
