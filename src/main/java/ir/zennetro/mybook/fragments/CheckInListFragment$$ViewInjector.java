/*
 * Binds CheckInListFragment's action bar and recycler from its layout by id; both lookups are
 * optional, so a missing view leaves its field null, and reset clears both again.
 */
package ir.zennetro.mybook.fragments;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.actionbar.CheckInActionbar;

public class CheckInListFragment$$ViewInjector implements ButterKnife.Injector<CheckInListFragment>
{
    public void inject(ButterKnife.Finder finder, CheckInListFragment target, Object source)
    {
        target.actionbar = (CheckInActionbar)finder.findOptionalView(source, R.id.action_bar, null);
        target.recycler = (RecyclerView)finder.findOptionalView(source, R.id.recycler, null);
    }
    public void reset(CheckInListFragment target)
    {
        target.actionbar = null;
        target.recycler = null;
    }
}
