/*
 * Binds the fragment_comment_replies layout with androidx view binding; its root is a LinearLayout
 * holding a reply button, a progress wheel and a text field. inflate builds the layout, attaches
 * it to parent when asked, and passes the root to bind. bind looks up the three children in turn
 * and throws, naming the first id it cannot find.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;

public final class FragmentCommentRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReplyComment;

  @NonNull
  public final LProgressWheel btnReplyProgress;

  @NonNull
  public final EditText txtCommentReply;

  /**
   * Private so that instances come only from bind, after each view was found non-null.
   */
  private FragmentCommentRepliesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReplyComment, @NonNull LProgressWheel btnReplyProgress,
      @NonNull EditText txtCommentReply) {
    this.rootView = rootView;
    this.btnReplyComment = btnReplyComment;
    this.btnReplyProgress = btnReplyProgress;
    this.txtCommentReply = txtCommentReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce its layout params. Attaching happens on
    // the next line, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentRepliesBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to that view, so the exception below names it.
    // With all three absent, btn_reply_comment is reported.
    missingId: {
      id = R.id.btn_reply_comment;
      Button btnReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyComment == null) {
        break missingId;
      }

      id = R.id.btn_reply_progress;
      LProgressWheel btnReplyProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyProgress == null) {
        break missingId;
      }

      id = R.id.txt_comment_reply;
      EditText txtCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentReply == null) {
        break missingId;
      }

      return new FragmentCommentRepliesBinding((LinearLayout) rootView, btnReplyComment,
          btnReplyProgress, txtCommentReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
