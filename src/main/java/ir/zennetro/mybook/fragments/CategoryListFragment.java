/*
 * Hosts a browsable category list whose navigation state lives in a CategoryAdapter. onCreateView
 * builds a ListView in code and creates the adapter only on the first call, reusing it afterward,
 * so the category path survives the view being recreated. back and resetState move the adapter
 * toward the root, and getFragmentTitle reports the current category title when the adapter is not
 * at the root. A scroll listener tells the activity whether the list is scrolled to its top.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Inject;

import unnamed.AnalyticsHelper2;
import unnamed.CategoryAdapter;
import unnamed.CategoryResetTask;
import unnamed.NativeLibraryLoader;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class CategoryListFragment extends Hilt_CategoryListFragment {

    private ListView listCategories;
    private CategoryAdapter adapterCategories;
    /**
     * Cleared on the first onCreateView; later calls reattach the existing adapter instead of
     * creating a new one.
     */
    private boolean firstTime = true;

    @Inject
    CommonServiceProxy commonServiceProxy;

    private void trackScreenViewNow() {
        // the trackers' event methods are empty, so only their arguments are evaluated
        AnalyticsHelper2 analyticsHelper = AnalyticsHelper2.getInstance(mActivity);
        getString(R.string.analytics_pageName_category);
        mActivity.getResources().getString(R.string.analytics_action_category_enter);
        String fragmentTitle = (String) getFragmentTitle();
        NativeLibraryLoader screenTracker = NativeLibraryLoader.getInstance(mActivity);
        String screenTitle = (String) getFragmentTitle();
        String.valueOf(commonServiceProxy.getUser().id);
    }

    @Override
    public void syncTheme(ThemeResourceProvider currentResourceProvider) {
    }

    @Override
    public void resetState(boolean anim) {
        // At the root nothing happens. With animation, the adapter animates back to level 0 with a
        // CategoryResetTask created with 0. Without animation, the first path element is shown
        // directly, expanded items are cleared, and the list jumps to its first row. A
        // NullPointerException from any of these steps is printed and not rethrown.
        if (!adapterCategories.isRoot) {
            try {
                if (anim) {
                    adapterCategories.animateBack(0, new CategoryResetTask(adapterCategories, 0), false);
                } else {
                    adapterCategories.showCategory(adapterCategories.categoryPath.get(0));
                    adapterCategories.expandedItems.clear();
                    adapterCategories.listView.setSelection(0);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    private void refreshActionBarIfAdded() {
        if (isAdded()) {
            mActivity.refreshActionBar();
        }
    }

    @Override
    public boolean back() {
        // Returns true whenever the adapter is not at the root, telling the caller the back press
        // was handled. It does so even when no animation runs because the item list is null,
        // empty, or starts with an item of view type 2 or 3.
        if (adapterCategories.isRoot)
            return false;
        if (!adapterCategories.isRoot && adapterCategories.items != null && adapterCategories.items.size() != 0 && adapterCategories.items.get(0).viewType != 2 && adapterCategories.items.get(0).viewType != 3)
            adapterCategories.animateBack(0, new CategoryResetTask(adapterCategories, 8), false);
        return true;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getString(R.string.analytics_pageName_category);
    }

    @Override
    public CharSequence getFragmentTitle() {

        // Before the adapter exists, or while it is at the root, the category page name is used as
        // the title.
        if (adapterCategories == null || adapterCategories.isRoot) {
            return getString(R.string.analytics_pageName_category);
        } else {
            return adapterCategories.currentCategory.title;
        }

    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new ListView is made on each call; the reused adapter's listView field is pointed at
        // it below so the adapter works on the visible list.
        listCategories = new ListView(mActivity);
        final LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        listCategories.setLayoutParams(listParams);
        listCategories.setDividerHeight(0);
        listCategories.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only lists with more than one item report. The first visible child having top 0
                // means the list is at its top, and the activity gets true; any other offset gives
                // false.
                if (view.getCount() > 1) {
                    if (view.getChildAt(0).getTop() == 0) {
                        mActivity.setScrollables(true);
                    } else {
                        mActivity.setScrollables(false);
                    }
                }
            }
        });
        if (firstTime) {
            firstTime = false;
            // The lambdas let the adapter refresh the action bar while the fragment is attached
            // and record a screen view through trackScreenViewNow.
            adapterCategories = new CategoryAdapter(mActivity, listCategories,
                    () -> refreshActionBarIfAdded(), () -> trackScreenViewNow());
        }
        listCategories.setAdapter(adapterCategories);
        adapterCategories.listView = listCategories;


        return listCategories;
    }
}
