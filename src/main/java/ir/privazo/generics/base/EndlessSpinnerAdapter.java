/*
 * Builds the paging adapter for an EndlessSpinnerListFragment by wrapping another list adapter.
 * The constructor sets the state that LoadMoreAdapter uses and subscribes to the wrapped adapter's
 * data changes. The adapter fades the fragment's list in once the first load finishes.
 */
package ir.privazo.generics.base;

import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DataChangeObserver;
import unnamed.DataProvider;
import unnamed.LoadMoreAdapter;

public final class EndlessSpinnerAdapter extends LoadMoreAdapter {
    public final EndlessSpinnerListFragment fragment;

    /**
     * The same dataSource is stored as both the wrapped adapter and the fallback source, so both
     * refer to one adapter. The observer is registered before any other state is set.
     */
    public EndlessSpinnerAdapter(EndlessSpinnerListFragment endlessSpinnerListFragment, FragmentActivity fragmentActivity, BaseAdapter dataSource, DataProvider dataProvider, boolean loadEnabled) {
        this.fragment = endlessSpinnerListFragment;
        this.wrappedAdapter = dataSource;
        dataSource.registerDataSetObserver(new DataChangeObserver(this, 2));
        this.pendingView = null;
        // Starts in the loading state, so the first page counts as in flight from construction on.
        this.isLoading = new AtomicBoolean(true);
        this.useAsyncLoader = true;
        this.firstLoadFinished = false;
        this.activity = fragmentActivity;
        this.fallbackSource = dataSource;
        this.dataProvider = dataProvider;
        this.loadEnabled = loadEnabled;
        this.inflater = (LayoutInflater) fragmentActivity.getSystemService("layout_inflater");
        // This overrides the earlier true, so useAsyncLoader always ends up equal to loadEnabled.
        this.useAsyncLoader = loadEnabled;
    }

    @Override
    public final void onFirstLoadFinished() {
        EndlessSpinnerListFragment endlessSpinnerListFragment = this.fragment;
        if (EndlessSpinnerListFragment.isListAnimationEnabled(endlessSpinnerListFragment)) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(820);
            endlessSpinnerListFragment.listView.startAnimation(alphaAnimation);
        }
    }
}
