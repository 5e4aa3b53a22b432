/*
 * Typed wrapper for the reply-comment layout: a LinearLayout root holding the reply button, a
 * progress wheel and the reply text field. inflate builds the tree unattached and passes it to
 * bind. bind finds each child by id in turn and throws if any is missing, naming the first one not
 * found.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;

public final class ViewReplyCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button btnReplyComment;
    @NonNull
    public final LProgressWheel btnReplyProgress;
    @NonNull
    public final EditText txtCommentReply;

    public ViewReplyCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnReplyComment, @NonNull LProgressWheel btnReplyProgress, @NonNull EditText txtCommentReply) {
        this.rootView = rootView;
        this.btnReplyComment = btnReplyComment;
        this.btnReplyProgress = btnReplyProgress;
        this.txtCommentReply = txtCommentReply;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left until after inflation so bind receives this layout's root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_reply_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReplyCommentBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that on failure it names the view that was not
        // found; for example, if the progress wheel is absent, the message gives the resource name
        // of btn_reply_progress.
        int id = R.id.btn_reply_comment;
        Button btnReplyComment = (Button) rootView.findViewById(R.id.btn_reply_comment);
        if (btnReplyComment != null) {
            id = R.id.btn_reply_progress;
            LProgressWheel btnReplyProgress = (LProgressWheel) rootView.findViewById(R.id.btn_reply_progress);
            if (btnReplyProgress != null) {
                id = R.id.txt_comment_reply;
                EditText txtCommentReply = (EditText) rootView.findViewById(R.id.txt_comment_reply);
                if (txtCommentReply != null) {
                    return new ViewReplyCommentBinding((LinearLayout) rootView, btnReplyComment, btnReplyProgress, txtCommentReply);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
