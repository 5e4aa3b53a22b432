package ir.zennetro.mybook.adapters;

import butterknife.ButterKnife;

import io.callavan.sdk.R;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.CheckBox;

/**
 * Both lookups are optional, so a missing view leaves its field null. reset clears both fields.
 */
public class SearchHintAdapter$SearchItemViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, SearchHintAdapter.SearchItemViewHolder holder, Object source)
  {
    holder.txtName = ((TextView)finder.findOptionalView(source, 2131364153, null));
    holder.checkBox = ((CheckBox)finder.findOptionalView(source, R.id.checkbox, null));
  }
  
  public static void reset(SearchHintAdapter.SearchItemViewHolder holder)
  {
    holder.txtName = null;
    holder.checkBox = null;
  }
}
