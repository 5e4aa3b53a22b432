/*
 * Loads a comment list with a single request, guarded by loaded. The first loadMore sends the
 * request and marks the fragment as having requested data. Later calls only stop appending until
 * reset clears the flag. When offline, nothing is sent and the refresh view shows with no message.
 * A failure clears loaded so that the next loadMore retries.
 */
package unnamed;

import java.util.List;

import ir.zennetro.mybook.comments.data.CommentsClient;
import ir.zennetro.mybook.fragments.CommentsListFragment;

/**
 * The rows of CommentsListFragment (its getProvider), one kind per list mode: 0 the signed-in
 * user's own comments, 1 another account's comments, 2 a book's comments. Each list comes in one
 * page (CommentsClient); an empty answer shows the "no comment yet" text, a failure the list's
 * no-connection view.
 */
public final class CommentsProvider implements DataProvider {
    public final CommentsListFragment fragment;
    public final int kind;
    private boolean loaded;

    public CommentsProvider(CommentsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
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
            CommentsListFragment.showRefreshView(fragment, null);
            return;
        }
        // The flag is set before the request goes out, so a second loadMore while the request is
        // in flight only stops appending instead of sending again.
        loaded = true;
        CommentsListFragment.markDataRequested(fragment);
        retrofit.Callback<List<Callback4>> callback = new retrofit.Callback<List<Callback4>>() {
            @Override
            public void success(List<Callback4> comments, retrofit.client.Response response) {
                // A detached fragment gets nothing, not even stopAppending, and loaded stays true.
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.stopAppending();
                if (comments != null && !comments.isEmpty()) {
                    fragment.appendListData(comments);
                } else {
                    fragment.addNoCommentTooCenter();
                }
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                String message = error.getMessage();
                loaded = false;
                if (fragment.isAdded()) {
                    fragment.stopAppending();
                    CommentsListFragment.showRefreshView(fragment, message);
                }
            }
        };
        CommentsClient client = new CommentsClient(fragment.repository);
        // Kind 0 loads the user's own comments and kind 1 an account's comments. Every other kind
        // value, not only 2, falls through to the book's comments.
        if (kind == 0) {
            client.myComments(callback);
        } else if (kind == 1) {
            client.accountComments(CommentsListFragment.getAccountId(fragment), callback);
        } else {
            client.bookComments(CommentsListFragment.getBookWrapper(fragment).getId(), callback);
        }
    }
}
