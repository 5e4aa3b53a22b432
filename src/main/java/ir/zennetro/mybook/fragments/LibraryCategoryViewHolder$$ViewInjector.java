/*
 * Binds LibraryCategoryViewHolder's title, count, icon, arrow and divider from its row layout.
 * Every lookup is optional, so an absent view leaves its field null, and reset nulls them all.
 */
package ir.zennetro.mybook.fragments;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LibraryCategoryViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, LibraryCategoryViewHolder target, Object source)
    {
        target.title = (TextView)finder.findOptionalView(source, 2131297296, null);
        target.count = (TextView)finder.findOptionalView(source, 2131297294, null);
        target.icon = (ImageView)finder.findOptionalView(source, 2131297295, null);
        target.ic_arrow = (ImageView)finder.findOptionalView(source, 2131297111, null);
        // The divider is kept as a plain View, so it needs no cast.
        target.divider = finder.findOptionalView(source, 2131297256, null);
    }
    public static void reset(LibraryCategoryViewHolder target)
    {
        target.title = null;
        target.count = null;
        target.icon = null;
        target.ic_arrow = null;
        target.divider = null;
    }
}
