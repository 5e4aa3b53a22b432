/*
 * Static binder that finds the action bar's background, title, and text and audio buy buttons
 * inside `source` by id and assigns them to the holder. Lookups are optional, so a missing view
 * leaves its field null. `reset` nulls the same four fields.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import butterknife.ButterKnife;

import com.privazo.buybtn.textButtons.AudioButtonView;
import com.privazo.buybtn.textButtons.ButtonProgressBar;

import ir.zennetro.presentation.views.TextView;

public class BookDetailesActionbarViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, BookDetailesActionbarViewHolder holder, Object source)
  {
    holder.background = finder.findOptionalView(source, 2131296479, null);
    holder.toolbarTextBuyBtn = ((ButtonProgressBar)finder.findOptionalView(source, 2131298181, null));
    holder.toolbarAudioBuyBtn = ((AudioButtonView)finder.findOptionalView(source, 2131298180, null));
    holder.actionBarTitle = ((TextView)finder.findOptionalView(source, 2131296480, null));
  }
  
  public static void reset(BookDetailesActionbarViewHolder holder)
  {
    holder.background = null;
    holder.toolbarTextBuyBtn = null;
    holder.toolbarAudioBuyBtn = null;
    holder.actionBarTitle = null;
  }
}
