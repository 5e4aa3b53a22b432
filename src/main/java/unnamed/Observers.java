package unnamed;

import java.util.List;

import ir.zennetro.mybook.comments.data.CommentsClient;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;

/**
 * The replies list's data (CommentRepliesFragment.getProvider): the parent comment, then all its
 * replies in one page (CommentsClient.replies). A failure shows the list's no-connection view.
 */
public final class Observers implements DataProvider {
    public final CommentRepliesFragment fragment;
    private boolean loaded;

    public Observers(CommentRepliesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void reset() {
        loaded = false;
    }

    @Override
    public void loadMore() {
        if (loaded) {
            fragment.stopAppending();
            return;
        }
        if (!FeatureFlags.isOnline()) {
            fragment.stopAppending();
            fragment.addNoNetView();
            return;
        }
        loaded = true;
        new CommentsClient(fragment.repository).replies(CommentRepliesFragment.getParentCommentId(fragment),
                new retrofit.Callback<List<Callback4>>() {
                    @Override
                    public void success(List<Callback4> replies, retrofit.client.Response response) {
                        if (!fragment.isAdded()) {
                            return;
                        }
                        fragment.stopAppending();
                        // The comment itself heads its replies (an origin comment's row, see getItemView).
                        List<Callback4> rows = new java.util.ArrayList<>();
                        if (CommentRepliesFragment.getParentComment(fragment) != null) rows.add(CommentRepliesFragment.getParentComment(fragment));
                        if (replies != null) rows.addAll(replies);
                        if (!rows.isEmpty()) {
                            fragment.appendListData(rows);
                        }
                    }

                    @Override
                    public void failure(retrofit.RetrofitError error) {
                        loaded = false;
                        if (fragment.isAdded()) {
                            fragment.stopAppending();
                            fragment.addNoNetView();
                        }
                    }
                });
    }
}
