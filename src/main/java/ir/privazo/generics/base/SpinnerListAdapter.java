package ir.privazo.generics.base;

import android.widget.AdapterView;

import java.util.List;

import unnamed.ItemSource;

public final class SpinnerListAdapter extends ItemSource {
    public final EndlessSpinnerListFragment fragment;

    public SpinnerListAdapter(EndlessSpinnerListFragment endlessSpinnerListFragment, MservicesActivity mservicesActivity, List list, int resource) {
        super(mservicesActivity, list, resource);
        this.fragment = endlessSpinnerListFragment;
    }

    /**
     * Scales the first visible position by numerator/denominator, rounding up. For example,
     * position 7 with 2/3 gives 14/3 ≈ 4.67, so it selects 5.
     */
    @Override
    public final void rescaleSelection(int numerator, int denominator) {
        AdapterView adapterView = this.fragment.listView;
        adapterView.setSelection((int) Math.ceil((double) (adapterView.getFirstVisiblePosition() * numerator) / denominator));
    }
}
