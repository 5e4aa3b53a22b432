/*
 * Copies views from the given source into the package-private fields of a
 * BookDetailsCommentViewHolder. It uses the finder's optional lookup, so an absent view leaves its
 * field null instead of failing, and reset clears the same four fields. Each cast throws
 * ClassCastException if a view with a matching ID has a different type.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class BookDetailsCommentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BookDetailsCommentViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.comment_recycler_view, null);
    target.comment_recycler_view = (RecyclerView) view;
    view = finder.findOptionalView(source, R.id.tv_more_comment, null);
    target.moreComments = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, R.id.tv_comment_title, null);
    target.commentsTitle = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131362567, null);
    target.divider = view;
  }

  public static void reset(BookDetailsCommentViewHolder target) {
    target.comment_recycler_view = null;
    target.moreComments = null;
    target.commentsTitle = null;
    target.divider = null;
  }
}
