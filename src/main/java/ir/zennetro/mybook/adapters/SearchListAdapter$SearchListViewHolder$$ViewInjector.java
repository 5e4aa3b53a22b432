/*
 * Binds the four views of a search list row holder by id. inject looks up each view with
 * findRequiredView, passing the quoted field description used in its error, then casts the views
 * into parent, title, image and cover. reset sets all four back to null.
 */
package ir.zennetro.mybook.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.radaee.viewlib.R;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public class SearchListAdapter$SearchListViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, SearchListAdapter.SearchListViewHolder holder, Object source)
  {
    View view = finder.findRequiredView(source, R.id.parent, "field 'parent'");
    holder.parent = ((LinearLayout)view);
    view = finder.findRequiredView(source, 2131364178, "field 'title'");
    holder.title = ((TextView)view);
    view = finder.findRequiredView(source, 2131363031, "field 'image'");
    holder.image = ((ImageView)view);
    view = finder.findRequiredView(source, 2131362950, "field 'cover'");
    holder.cover = ((BookCoverImageView)view);
  }
  
  public static void reset(SearchListAdapter.SearchListViewHolder holder)
  {
    holder.parent = null;
    holder.title = null;
    holder.image = null;
    holder.cover = null;
  }
}
