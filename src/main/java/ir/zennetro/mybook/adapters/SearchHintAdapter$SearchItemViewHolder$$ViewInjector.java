/*
 * Binds a suggestion row holder by looking up two optional views, the name text and the checkbox,
 * and storing them in txtName and checkBox. A missing view leaves its field null, since
 * findOptionalView is given no description. reset sets both fields back to null.
 */
package ir.zennetro.mybook.adapters;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.CheckBox;

public class SearchHintAdapter$SearchItemViewHolder$$ViewInjector implements ButterKnife.Injector<SearchHintAdapter.SearchItemViewHolder>
{
  public void inject(ButterKnife.Finder finder, SearchHintAdapter.SearchItemViewHolder holder, Object source)
  {
    holder.txtName = ((TextView)finder.findOptionalView(source, R.id.search_hint_name, null));
    holder.checkBox = ((CheckBox)finder.findOptionalView(source, R.id.checkbox, null));
  }
  
  public void reset(SearchHintAdapter.SearchItemViewHolder holder)
  {
    holder.txtName = null;
    holder.checkBox = null;
  }
}
