package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

/**
 * Taps on parts of the store home rows; mode picks the row and what arg holds:
 * 12 the audio badge of a book cell (arg the book): opens the book;
 * 21 the description of a follow box (arg its FollowData): expands or collapses it;
 * 22 the follow button of a follow box (arg the box): follows or unfollows the page;
 * 23 a full-width banner (arg the Banner): opens its destination.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object arg;

    public MultiClickListener(int mode, Object holder, Object arg) {
        this.mode = mode;
        this.holder = holder;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 12:
                ((MainActivityInterface) BoxAdapter.activity).startBookDetailsFragment((BookWrapper) arg);
                break;
            case 21: {
                FollowData follow = (FollowData) arg;
                follow.isCollapsed = !follow.isCollapsed;
                ((FollowHolder) holder).descriptionView.setMaxLines(follow.isCollapsed ? 5 : 1000);
                break;
            }
            case 22: {
                FollowHolder followHolder = (FollowHolder) holder;
                BannerData box = (BannerData) arg;
                if (followHolder.isLoading || box.followData == null) {
                    return;
                }
                boolean follow = !box.followData.isFollowing;
                followHolder.isLoading = true;
                followHolder.followButton.setLoading(true);
                PrivazoAppRepository repository =
                        ((MainActivityInterface) followHolder.activity).getPrivazoAppRepository();
                repository.apiRepository.follow(box.followData.id, follow, new FollowCallback(followHolder, box, follow));
                break;
            }
            default: {
                Banner banner = (Banner) arg;
                ((MainActivityInterface) ((FullBannerHolder) holder).context).actOnBoxClicked(banner.getDestination());
                break;
            }
        }
    }
}
