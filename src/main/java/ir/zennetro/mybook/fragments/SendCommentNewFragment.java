package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.comments.CommentComposeController;
import unnamed.Callback4;
import unnamed.Comment;
import unnamed.ThemeResourceProvider;

/**
 * Writing a comment on a book (rating, recommendation, text) or a reply to a comment; the older
 * flow MainActivity uses unless the server enables the new one (CommentRatingFragment).
 */
@AndroidEntryPoint
public class SendCommentNewFragment extends Hilt_SendCommentNewFragment {
    private CommentComposeController controller;
    private Callback4 comment;

    /** The comment to write or edit (its book, or its parent for a reply). Call before adding. */
    public void setBundleArguments(Callback4 wrapper) {
        Bundle args = new Bundle();
        args.putSerializable(CommentComposeController.ARG_COMMENT, wrapper);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        comment = CommentComposeController.commentFrom(getArguments());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        controller = new CommentComposeController(this);
        View view = controller.create(inflater, parent, comment, comment.parentId != Comment.ORIGIN_COMMENT);
        controller.syncTheme(unnamed.ThemeHelper.getAppTheme());
        return view;
    }

    @Override
    public void onDestroyView() {
        if (controller != null) {
            controller.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getString(comment != null && comment.parentId != 0 ? R.string.comment_reply_title : R.string.comment_submit);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return comment == null ? null : comment.bookName;
    }

    @Override
    public int getFragmentID() {
        return 1022;
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        if (controller != null) {
            controller.syncTheme(theme);
        }
    }
}
