/*
 * Shows a browsable category list. One adapter is kept across view recreations and re-pointed at
 * each new list. Back presses, the title and the back-button state all follow whether the adapter
 * is at the root category.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.adapters.MyCategoriesListAdapter;

import unnamed.BaseFragment;
import unnamed.CategoriesAdapter;
import unnamed.CategoriesLoadListener;
import unnamed.CategoryItemClickListener;

public class CategoryFragment extends BaseFragment
{
    @InjectView(R.id.list)
    @Optional
    ListView list;
    private MyCategoriesListAdapter adapter;
    /**
     * Makes the adapter get created only once, so its position in the category tree survives the
     * view being recreated.
     */
    private boolean firstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(2130968643, container, false);
        ButterKnife.inject(this, rootView);

        // The divider is at least one pixel even when the dimension resource is smaller.
        list.setDividerHeight((int) Math.max(1, getResources().getDimension(2131296380)));
        if (firstLoad)
        {
            adapter = new MyCategoriesListAdapter(activity, list, new CategoryItemClickListener(this));
            firstLoad = false;
        }
        list.setAdapter(adapter);
        // The kept adapter must reference the newly inflated list, not the one from an earlier
        // view.
        adapter.listView = list;

        return rootView;
    }

    @Override
    public final int getPageId()
    {
        return 0;
    }

    @Override
    public final boolean handleBackPressed()
    {
        if (adapter.isRoot)
        {
            // At the root the press is not consumed, so the caller handles back itself.
            return false;
        }
        else
        {
            CategoriesAdapter categoriesAdapter = adapter;
            if (!categoriesAdapter.isRoot && categoriesAdapter.items != null && categoriesAdapter.items.size() != 0
                    && categoriesAdapter.items.get(0).type != 2 && categoriesAdapter.items.get(0).type != 3)
            {
                // Only a non-empty level whose first item is of neither type 2 nor 3 reloads from
                // category 0.
                categoriesAdapter.loadCategories(0, new CategoriesLoadListener(categoriesAdapter), false);
            }
            // Every non-root back press is consumed, even when the reload above is skipped.
            return true;
        }
    }

    @Override
    public final CharSequence getTitle()
    {
        // The root shows a fixed string; deeper levels show the current category's title.
        return adapter.isRoot ? getString(2131165291) : adapter.currentCategory.title;
    }

    @Override
    public final int getTitleType()
    {
        return 1;
    }

    @Override
    public final boolean isBackVisible()
    {
        return !adapter.isRoot;
    }

}
