/*
 * Binds the header holder's name view: inject looks up an optional TextView in source and stores
 * it in txtName, leaving it null when absent, and reset clears it again.
 */
package ir.zennetro.mybook.adapters;

import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class SearchHintAdapter$SearchHeaderViewHolder$$ViewInjector implements ButterKnife.Injector<SearchHintAdapter.SearchHeaderViewHolder>
{
  public void inject(ButterKnife.Finder finder, SearchHintAdapter.SearchHeaderViewHolder holder, Object source)
  {
    holder.txtName = ((TextView)finder.findOptionalView(source, R.id.search_hint_header_name, null));
  }
  
  public void reset(SearchHintAdapter.SearchHeaderViewHolder holder)
  {
    holder.txtName = null;
  }
}
