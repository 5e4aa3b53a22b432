/*
 * Binds the quote comments screen from fragment_quote_comments. It has an action bar with a title,
 * a left arrow and a share image, a list of comments, and a reply area with an edit field, a send
 * button and a progress wheel. Callers get an instance from inflate, which creates the layout and
 * then delegates to bind, or from bind on a view that is already inflated. bind resolves all ten
 * child views by id in a fixed order and stops at the first one it cannot find, so the public
 * fields are never null once an instance exists.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;

public final class FragmentQuoteCommentsBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReplyComment;

  @NonNull
  public final LProgressWheel btnReplyProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout quoteCommentsActionBar;

  @NonNull
  public final TextView quoteCommentsActionBarTitle;

  @NonNull
  public final ImageView quoteCommentsLeftArrow;

  @NonNull
  public final ListView quoteCommentsList;

  @NonNull
  public final LinearLayout quoteCommentsReplyLayout;

  @NonNull
  public final ImageView quoteCommentsShareBtn;

  /**
   * Button, TextView and EditText here are the app's own view classes from
   * ir.zennetro.presentation.views rather than the android.widget ones, so lookups and fields use
   * those types.
   */
  @NonNull
  public final EditText txtCommentReply;

  private FragmentQuoteCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReplyComment, @NonNull LProgressWheel btnReplyProgress,
      @NonNull View divider, @NonNull FrameLayout quoteCommentsActionBar,
      @NonNull TextView quoteCommentsActionBarTitle, @NonNull ImageView quoteCommentsLeftArrow,
      @NonNull ListView quoteCommentsList, @NonNull LinearLayout quoteCommentsReplyLayout,
      @NonNull ImageView quoteCommentsShareBtn, @NonNull EditText txtCommentReply) {
    this.rootView = rootView;
    this.btnReplyComment = btnReplyComment;
    this.btnReplyProgress = btnReplyProgress;
    this.divider = divider;
    this.quoteCommentsActionBar = quoteCommentsActionBar;
    this.quoteCommentsActionBarTitle = quoteCommentsActionBarTitle;
    this.quoteCommentsLeftArrow = quoteCommentsLeftArrow;
    this.quoteCommentsList = quoteCommentsList;
    this.quoteCommentsReplyLayout = quoteCommentsReplyLayout;
    this.quoteCommentsShareBtn = quoteCommentsShareBtn;
    this.txtCommentReply = txtCommentReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below. This way bind
    // receives the inflated root itself rather than the parent, which LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.fragment_quote_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the first
    // missing view. Lookups run in declaration order: if both the list and the share image are
    // missing, only quote_comments_list is reported.
    missingId: {
      id = R.id.btn_reply_comment;
      Button btnReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyComment == null) {
        break missingId;
      }

      id = R.id.btnReplyProgress;
      LProgressWheel btnReplyProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.quote_comments_actionBar;
      FrameLayout quoteCommentsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (quoteCommentsActionBar == null) {
        break missingId;
      }

      id = R.id.quote_comments_actionBar_title;
      TextView quoteCommentsActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (quoteCommentsActionBarTitle == null) {
        break missingId;
      }

      id = R.id.quote_comments_left_arrow;
      ImageView quoteCommentsLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (quoteCommentsLeftArrow == null) {
        break missingId;
      }

      id = R.id.quote_comments_list;
      ListView quoteCommentsList = ViewBindings.findChildViewById(rootView, id);
      if (quoteCommentsList == null) {
        break missingId;
      }

      id = R.id.quote_comments_reply_layout;
      LinearLayout quoteCommentsReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteCommentsReplyLayout == null) {
        break missingId;
      }

      id = R.id.quote_comments_share_btn;
      ImageView quoteCommentsShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (quoteCommentsShareBtn == null) {
        break missingId;
      }

      id = R.id.txt_comment_reply;
      EditText txtCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentReply == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentQuoteCommentsBinding((LinearLayout) rootView, btnReplyComment,
          btnReplyProgress, divider, quoteCommentsActionBar, quoteCommentsActionBarTitle,
          quoteCommentsLeftArrow, quoteCommentsList, quoteCommentsReplyLayout,
          quoteCommentsShareBtn, txtCommentReply);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
