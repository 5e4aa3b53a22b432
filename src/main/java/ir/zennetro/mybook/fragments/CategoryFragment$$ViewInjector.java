/*
 * Binds the fragment's optional list view by id and clears it again.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class CategoryFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final CategoryFragment target, Object source)
    {
        View view;
        // The lookup is optional, so a layout without this id leaves the field null.
        view = finder.findOptionalView(source, R.id.list, null);
        target.list = (ListView) view;
    }

    public static void reset(CategoryFragment target)
    {
        target.list = null;
    }
}
