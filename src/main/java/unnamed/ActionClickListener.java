package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.CommentsListFragment;
import ir.zennetro.mybook.fragments.ProfilePagerFragment;
import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Taps on rows of the book details list (BookDetailsAdapter). action picks the branch and each
 * branch casts owner and param to its own types: 0 a corresponding-book box of the audio header,
 * 4 the reviews row's header, 5 a review's avatar, 7 the related books row's header.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object param;

    public ActionClickListener(int i, Object holder, Object param) {
        this.action = i;
        this.owner = holder;
        this.param = param;
    }

    @Override
    public final void onClick(View view) {
        // Default event label; branches 4 and 7 switch it to "Audio" for audio books.
        String eventName = "Text";
        switch (this.action) {
            case 0: {
                AudioBookHeaderHolder holder = (AudioBookHeaderHolder) this.owner;
                CorrespondingBook box = (CorrespondingBook) this.param;
                // The click is logged only when the box names an event, but navigation happens
                // either way.
                if (box.eventName != null) {
                    int userId = holder.host.getCommonServiceProxy().getCurrentUser().id;
                    AppAnalytics.shared().logEvent(AnalyticsSink.bookEventParams(holder.book.getId(), userId, eventName), box.eventName);
                }
                // When the book has a refId, the variant that also passes it is used.
                if (holder.book.getRefId() != null) {
                    ((MainActivity) holder.host).actOnBoxClickedWithRefId(box.destination, holder.book.getRefId());
                } else {
                    holder.host.actOnBoxClicked(box.destination);
                }
                return;
            }
            case 4: {
                AuthorsHolder holder = (AuthorsHolder) this.owner;
                BookWrapper book = (BookWrapper) this.param;
                if (book.isAudioBook()) {
                    eventName = "Audio";
                }
                int userId = holder.host.getCommonServiceProxy().getCurrentUser().id;
                AppAnalytics.shared().logEvent(AnalyticsSink.bookEventParams(book.getId(), userId, eventName), "bd_click_review");
                CommentsListFragment commentListFragment = new CommentsListFragment();
                commentListFragment.setArguments(CommentsListFragment.prepareInputBundle(book));
                holder.host.startFragment(commentListFragment);
                return;
            }
            case 5: {
                ReviewViewHolder holder = (ReviewViewHolder) this.owner;
                UserInfo user = (UserInfo) this.param;
                ((MainActivity) holder.host).startUserProfileFragment(ProfilePagerFragment.TAB_COMMENTS, user.id,
                        user.profileImageUri, user.nickname, user.isVerified);
                return;
            }
            // The BookItemView/BuyFullVersionViewController arms of another merge (options dialog,
            // play/update state) are cut: those classes exist nowhere and nothing creates that form.
            default: {
                BaseBookViewHolder holder = (BaseBookViewHolder) this.owner;
                BookWrapper book = (BookWrapper) this.param;
                if (book.isAudioBook()) {
                    eventName = "Audio";
                }
                int userId = holder.presenter.getCommonServiceProxy().getCurrentUser().id;
                AppAnalytics.shared().logEvent(AnalyticsSink.bookEventParams(book.getId(), userId, eventName), "bd_click_quotes");
                ((MainActivity) holder.presenter).startQuoteFragment(0, 0, book.getId(), book.getTitle(), true);
                return;
            }
        }
    }
}
