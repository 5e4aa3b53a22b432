package ir.zennetro.mybook.fragments;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.zennetro.presentation.actionbar.CheckInActionbar;

public class CheckInListFragment$$ViewInjector
{
    /**
     * Both views are optional and may be null, yet onCreateView uses actionbar and recycler
     * unchecked.
     */
    public static void inject(ButterKnife.Finder finder, CheckInListFragment target, Object source)
    {
        target.actionbar = (CheckInActionbar)finder.findOptionalView(source, 2131296334, null);
        target.recycler = (RecyclerView)finder.findOptionalView(source, 2131297698, null);
    }
    public static void reset(CheckInListFragment target)
    {
        target.actionbar = null;
        target.recycler = null;
    }
}
