package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.ProfilePagerFragment;
import ir.zennetro.mybook.fragments.QuoteCommentsAdapter;

/** A tap on the avatar of a comment under a quote (kind 18) opens its author's profile at the comments tab. */
public final class CommentAuthorClickListener implements View.OnClickListener {
    public final int kind;
    public final QuoteCommentsAdapter adapter;
    public final Callback4 comment;

    public CommentAuthorClickListener(int kind, QuoteCommentsAdapter adapter, Callback4 comment) {
        this.kind = kind;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        if (adapter.context instanceof MainActivity) {
            ((MainActivity) adapter.context).startUserProfileFragment(ProfilePagerFragment.TAB_COMMENTS, comment.accountId,
                    comment.profileImageUri, comment.nickname, comment.verifiedAccount);
        }
    }
}
