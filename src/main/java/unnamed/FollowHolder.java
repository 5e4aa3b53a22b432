/*
 * Holds the views of one follow-box row, each looked up once by id, and gives BaseViewHolder2 its
 * root view and theme hook. setFollowing records the follow state and relabels the button
 * together, so the two stay in step only when the state changes through it. No method here fills
 * the image, counts or containers; callers set those through the public fields.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.TextView;

/**
 * Holder of a follow box (store home view type 26): a followable page with its image, texts,
 * episode/follower/rating counts and a follow button.
 */
public final class FollowHolder extends BaseViewHolder2 {
    public final Activity activity;
    public final View rootView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final MyEllipsizeTextView descriptionView;
    public final View statsContainer;
    public final View episodeContainer;
    public final View followerContainer;
    public final View ratingContainer;
    public final TextView episodeCountView;
    public final TextView followerCountView;
    public final TextView ratingView;
    /**
     * The three labels are typed as the platform TextView, unlike the count views, which use the
     * project's own TextView class.
     */
    public final android.widget.TextView episodeLabel;
    public final android.widget.TextView followerLabel;
    public final android.widget.TextView ratingLabel;
    public final View followContainer;
    public final ButtonWithLoading followButton;
    /** True while a follow request is running; the button state is then left alone. */
    public boolean isLoading;
    /**
     * Written in this class only by setFollowing, together with the button label.
     */
    public boolean isFollowing;

    public FollowHolder(Activity activity, View view) {
        super();
        this.activity = activity;
        this.rootView = view;
        // findViewById returns null when the layout has no view with that id, and the later calls
        // on the title, subtitle, description or button would then throw.
        this.imageView = view.findViewById(R.id.image);
        this.titleView = view.findViewById(R.id.title);
        this.subtitleView = view.findViewById(R.id.subtitle);
        this.descriptionView = view.findViewById(R.id.description);
        this.statsContainer = view.findViewById(R.id.statsContainer);
        this.episodeContainer = view.findViewById(R.id.episodeContainer);
        this.followerContainer = view.findViewById(R.id.followerContainer);
        this.ratingContainer = view.findViewById(R.id.ratingContainer);
        this.episodeCountView = view.findViewById(R.id.episodeCount);
        this.followerCountView = view.findViewById(R.id.followerCount);
        this.ratingView = view.findViewById(R.id.rating);
        this.episodeLabel = view.findViewById(R.id.episodeLabel);
        this.followerLabel = view.findViewById(R.id.followerLabel);
        this.ratingLabel = view.findViewById(R.id.ratingLabel);
        this.followContainer = view.findViewById(R.id.followContainer);
        this.followButton = view.findViewById(R.id.followButton);
    }

    /** Shows the follow button as "following" or "follow". */
    public void setFollowing(boolean following) {
        this.isFollowing = following;
        // True shows the unfollow string and false the follow string.
        followButton.setText(activity.getString(following ? R.string.unfollow : R.string.follow));
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
        // With no theme, every text colour stays as the layout set it.
        if (theme == null) {
            return;
        }
        // Only the title, subtitle and description are recoloured; the counts and labels keep
        // their layout colours.
        titleView.setTextColor(theme.getTextColor(activity));
        subtitleView.setTextColor(theme.getTextColor(activity));
        descriptionView.setTextColor(theme.getTextColor(activity));
    }
}
