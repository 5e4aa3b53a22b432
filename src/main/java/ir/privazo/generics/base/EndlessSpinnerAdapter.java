package ir.privazo.generics.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.FragmentActivity;

import unnamed.DataProvider;
import unnamed.LoadMoreAdapter;
import unnamed.ViewTypeListAdapter;

/**
 * EndlessSpinnerListFragment's endless adapter: its spinner row is the fragment's pending view,
 * and the first page fades the list in (unless the fragment disabled list animation).
 * runInBackground is kept for the fragments that ask (isRunInBackground); pages are loaded by the
 * provider's own threads either way.
 */
public final class EndlessSpinnerAdapter extends LoadMoreAdapter {
    public final EndlessSpinnerListFragment<?> fragment;
    public final boolean runInBackground;

    public EndlessSpinnerAdapter(EndlessSpinnerListFragment<?> fragment, FragmentActivity activity,
                                 ViewTypeListAdapter<?> rows, DataProvider dataProvider, boolean runInBackground) {
        this.fragment = fragment;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.wrappedAdapter = rows;
        this.dataProvider = dataProvider;
        this.runInBackground = runInBackground;
        // The rows' changes show through this adapter.
        rows.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    @Override
    protected View createPendingView(ViewGroup parent) {
        return fragment.getPendingView(parent);
    }

    @Override
    public void startLoading() {
        if (EndlessSpinnerListFragment.isListAnimationEnabled(fragment) && fragment.listView != null) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(820);
            fragment.listView.startAnimation(alphaAnimation);
        }
    }
}
