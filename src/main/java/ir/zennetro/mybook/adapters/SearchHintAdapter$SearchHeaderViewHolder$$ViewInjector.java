package ir.zennetro.mybook.adapters;

import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Uses findOptionalView, so a missing id leaves the field null instead of throwing. reset drops
 * the reference.
 */
public class SearchHintAdapter$SearchHeaderViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, SearchHintAdapter.SearchHeaderViewHolder holder, Object source)
  {
    holder.txtName = ((TextView)finder.findOptionalView(source, 2131364151, null));
  }
  
  public static void reset(SearchHintAdapter.SearchHeaderViewHolder holder)
  {
    holder.txtName = null;
  }
}
