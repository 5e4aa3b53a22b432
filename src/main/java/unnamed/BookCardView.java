/*
 * Shows one book quote as a card: the constructor looks up the child views in root, picks the
 * visible sections from the display mode, and sizes the card and its square cover box from
 * QuoteSizeHelper and two padding dimensions. The show flags set by the constructor's switch are
 * read by bind, which fills only those sections for each item and rebuilds the click listeners
 * against that item. toggleLike changes the item and the like views at once and then sends the
 * request through the repository's API. While an item's isLocked is true, toggleLike does nothing
 * for it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ImageViewCompat;

import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextViewV2;
import ir.zennetro.presentation.views.ProfileImageView;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * Every child view is a final field, so the lookups happen once per card and not on every bind.
 */
public final class BookCardView extends BaseViewHolder2 implements BookEventListener {
    public final View rootView;
    public final Activity activity;
    public final PrivazoAppRepository repository;
    public final CommonServiceProxy commonServiceProxy;
    public final TextView commentCountText;
    public final MyEllipsizeTextViewV2 descriptionText;
    public final ImageView moreIcon;
    public final ImageView likeIconView;
    public final TextView likeCountText;
    public final ImageView closeIcon;
    public final ImageView likeIcon;
    public final View commentButton;
    public final ProfileImageView profileImage;
    public final TextView shareText;
    public final BookCoverImageView coverImage;
    public final TextView nicknameText;
    public final View commentRow;
    public final View coverContainer;
    public final View statsRow;
    public final TextView dateText;
    public final MyEllipsizeTextViewV2 quoteText;
    public final carbon.widget.TextView titleText;
    public final View divider;
    public final LinearLayout descriptionContainer;
    public final GestureDetector gestureDetector;
    public CardClickAction primaryBinder;
    public CardClickAction secondaryBinder;
    /**
     * Callbacks passed to bind; each bind replaces them.
     */
    public Runnable onPrimaryClick;
    public Runnable onSecondaryClick;
    /**
     * Side length in pixels of the square cover box; it is 0 when QuoteSizeHelper.get returns
     * null.
     */
    public final int coverSize;
    /**
     * The raw variant. Some checks compare it directly with 4, 5 or 6, and others pass it through
     * MessageFormatter.ordinal first.
     */
    public final int displayMode;
    public final int layoutMode;
    /**
     * The section switches all start false, so an ordinal that falls to the default case keeps
     * every gated section hidden.
     */
    public boolean showCover = false;
    public boolean showProfile = false;
    public boolean showAvatarName = false;
    public boolean showFollowButton = false;
    public boolean showStats = false;
    public boolean showLikeButton = false;
    public boolean showCommentRow = false;
    public boolean showDescription = false;
    public SharedTextFragment sharedTextFragment;
    public boolean hasLikeState;

    public BookCardView(Activity context, PrivazoAppRepository repo, View root, int variant, int style) {
        super();
        activity = context;
        repository = repo;
        commonServiceProxy = repo.commonServiceProxy;
        rootView = root;
        displayMode = variant;
        layoutMode = style;
        // Root must contain each of these ids, because the results are stored without a null check
        // and are first used below.
        coverContainer = root.findViewById(2131363868);
        dateText = root.findViewById(2131363860);
        likeIcon = root.findViewById(2131363874);
        likeIconView = root.findViewById(2131363870);
        likeCountText = root.findViewById(2131363869);
        closeIcon = root.findViewById(2131363872);
        commentButton = root.findViewById(2131363871);
        commentCountText = root.findViewById(2131363852);
        commentRow = root.findViewById(2131363853);
        statsRow = root.findViewById(2131363861);
        profileImage = root.findViewById(2131361811);
        nicknameText = root.findViewById(2131363883);
        ImageView nameIcon = root.findViewById(2131363879);
        coverImage = root.findViewById(2131363851);
        quoteText = root.findViewById(2131363850);
        titleText = root.findViewById(2131363880);
        moreIcon = root.findViewById(2131363984);
        shareText = root.findViewById(2131363983);
        descriptionText = root.findViewById(2131363881);
        descriptionContainer = root.findViewById(2131363882);
        divider = root.findViewById(2131363867);
        // The theme is applied only after the lookups because applyTheme writes to most of these
        // fields, which would still be null if it ran earlier.
        applyTheme(CommonUtils.getAppTheme());
        root.setClickable(true);
        // This is the same object as descriptionText, typed as View. Its width is set together
        // with the stats row further down.
        View compactDesc = descriptionText;

        // Which parts of the card are shown depends on the display mode
        switch (MessageFormatter.ordinal(variant)) {
            // Cases 0, 1 and 2 differ only in cover and profile: 0 shows the profile only, 1 the
            // cover only and 2 both. All three show stats, comment row, caption, like button and
            // allow the more icon, which showFollowButton gates in bind.
            case 0:
                showFollowButton = true;
                showCover = false;
                showProfile = true;
                showAvatarName = false;
                showStats = true;
                showCommentRow = true;
                showDescription = true;
                showLikeButton = true;
                break;
            case 1:
                showFollowButton = true;
                showCover = true;
                showProfile = false;
                showAvatarName = false;
                showStats = true;
                showCommentRow = true;
                showDescription = true;
                showLikeButton = true;
                break;
            case 2:
                showFollowButton = true;
                showCover = true;
                showProfile = true;
                showAvatarName = false;
                showStats = true;
                showCommentRow = true;
                showDescription = true;
                showLikeButton = true;
                break;
            // Case 3 shows the name icon and makes dateText visible, and bind then fills dateText
            // with the nickname. The comment row, caption and like button stay hidden.
            case 3:
                showFollowButton = true;
                showCover = false;
                showProfile = false;
                showAvatarName = true;
                showStats = true;
                showCommentRow = false;
                showDescription = false;
                showLikeButton = false;
                dateText.setVisibility(View.VISIBLE);
                break;
            // Case 4 is the only case that shows both cover and profile without a comment row, and
            // it never shows the more icon.
            case 4:
                showFollowButton = false;
                showCover = true;
                showProfile = true;
                showAvatarName = false;
                showStats = true;
                showCommentRow = false;
                showDescription = true;
                showLikeButton = true;
                break;
            // Case 5 leaves only the caption on; showAvatarName is not set here and keeps its
            // false default.
            case 5:
                showFollowButton = false;
                showCover = false;
                showProfile = false;
                showStats = false;
                showCommentRow = false;
                showDescription = true;
                showLikeButton = false;
                break;
            // Any other ordinal keeps every flag false.
            default:
                break;
        }

        // Cover and title share one flag, and so do avatar and nickname below, so each pair is
        // either visible or gone together.
        if (showCover) {
            coverImage.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
        } else {
            coverImage.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
        }
        if (showProfile) {
            profileImage.setVisibility(View.VISIBLE);
            nicknameText.setVisibility(View.VISIBLE);
        } else {
            profileImage.setVisibility(View.GONE);
            nicknameText.setVisibility(View.GONE);
        }
        if (showStats) statsRow.setVisibility(View.VISIBLE);
        else statsRow.setVisibility(View.GONE);

        if (showLikeButton) likeIcon.setVisibility(View.VISIBLE);
        else likeIcon.setVisibility(View.GONE);

        // nameIcon is a local variable, so its visibility is set only here.
        if (showAvatarName) nameIcon.setVisibility(View.VISIBLE);
        else nameIcon.setVisibility(View.GONE);

        // screenPadding serves the normal cards and smallPadding serves variant 4.
        int screenPadding = context.getResources().getDimensionPixelSize(2131166655);
        int smallPadding = context.getResources().getDimensionPixelSize(2131166661);
        // Variant 4 gets an even small padding on all sides. The others get half the screen
        // padding at the sides and the full padding at top and bottom; for example, a 32 px
        // screenPadding gives 16, 32, 16, 32.
        if (variant == 4) {
            root.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
        } else {
            root.setPadding(screenPadding / 2, screenPadding, screenPadding / 2, screenPadding);
        }

        boolean isCompactMode = variant == 4;
        // Card width is the cover size plus the padding on both sides
        QuoteSizeHelper sizeHelper = QuoteSizeHelper.get(context);
        int containerWidth;
        // Without a size helper the width is 0, so the card is laid out with no width.
        if (sizeHelper == null) {
            containerWidth = 0;
        } else {
            CommonUtils.checkNotNullParameter(context, "context");
            AppCompatActivity helperActivity = sizeHelper.activity;
            // Both branches ask for the cover size the same way and differ only in which padding
            // is doubled. For example, a 300 px cover with a 16 px small padding gives a width of
            // 332 in compact mode.
            if (isCompactMode) {
                int size = sizeHelper.getCoverSize(helperActivity, isCompactMode);
                containerWidth = helperActivity.getResources().getDimensionPixelSize(2131166661) * 2 + size;
            } else {
                int size = sizeHelper.getCoverSize(helperActivity, isCompactMode);
                containerWidth = helperActivity.getResources().getDimensionPixelSize(2131166655) * 2 + size;
            }
        }
        // The width is fixed in pixels and the height wraps content, using LinearLayout params.
        root.setLayoutParams(new LinearLayout.LayoutParams(containerWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The cover box's top margin is 92 dp when the cover shows, otherwise smallPadding. Its
        // bottom padding is 33 dp when the profile shows, otherwise screenPadding.
        int topOffset = showCover ? AppUtils3.dpToPx(92.0f, context) : smallPadding;
        int bottomPadding = showProfile ? AppUtils3.dpToPx(33.0f, context) : screenPadding;
        boolean isCompactModeCover = variant == 4;
        QuoteSizeHelper coverSizeHelper = QuoteSizeHelper.get(context);
        // The size is fetched again here with the constructor's context rather than the helper's
        // activity, and it stays 0 when there is no helper.
        coverSize = coverSizeHelper == null ? 0 : coverSizeHelper.getCoverSize(context, isCompactModeCover);

        // The cast requires coverContainer to have RelativeLayout params. The box is square, with
        // coverSize on each side.
        RelativeLayout.LayoutParams coverLayoutParams = (RelativeLayout.LayoutParams) coverContainer.getLayoutParams();
        coverLayoutParams.setMargins(0, topOffset, 0, smallPadding);
        coverLayoutParams.width = coverSize;
        coverLayoutParams.height = coverSize;
        coverContainer.setLayoutParams(coverLayoutParams);
        coverContainer.setPadding(screenPadding, screenPadding, screenPadding, bottomPadding);
        // Outside variant 4, the stats row, caption and caption container take the cover width.
        // Their params are changed in place.
        if (variant != 4) {
            statsRow.getLayoutParams().width = coverSize;
            compactDesc.getLayoutParams().width = coverSize;
            descriptionContainer.getLayoutParams().width = coverSize;
        }
        // gestureDetector is built from a PointerListener bound to this card and kept in a field.
        // The cover box gets its own TouchListener.
        PointerListener gestureListener = new PointerListener(this, 3);
        gestureDetector = new GestureDetector(context, gestureListener);
        coverContainer.setOnTouchListener(new TouchListener(this, 5));
    }

    @Override
    public final View getRootView() {
        return rootView;
    }

    @Override
    public final void applyTheme(ThemeResourceProvider theme) {
        int iconTint = theme.getIconColor(activity);
        coverContainer.setBackgroundColor(theme.getCardBackgroundColor(activity));
        quoteText.setTextColor(theme.getPrimaryTextColor(activity));
        nicknameText.setTextColor(theme.getSecondaryTextColor(activity));
        titleText.setTextColor(theme.getSecondaryTextColor(activity));
        ImageViewCompat.setImageTintList(likeIconView, ColorStateList.valueOf(iconTint));
        ImageViewCompat.setImageTintMode(likeIconView, PorterDuff.Mode.SRC_IN);
        likeCountText.setTextColor(theme.getIconColor(activity));
        ImageViewCompat.setImageTintList(likeIcon, ColorStateList.valueOf(iconTint));
        ImageViewCompat.setImageTintMode(likeIcon, PorterDuff.Mode.SRC_IN);
        ImageViewCompat.setImageTintList(closeIcon, ColorStateList.valueOf(iconTint));
        ImageViewCompat.setImageTintMode(closeIcon, PorterDuff.Mode.SRC_IN);
        ImageViewCompat.setImageTintList(moreIcon, ColorStateList.valueOf(iconTint));
        ImageViewCompat.setImageTintMode(moreIcon, PorterDuff.Mode.SRC_IN);
        divider.setBackgroundColor(theme.getDividerColor(activity));
        descriptionText.setTextColor(theme.getPrimaryTextColor(activity));
        shareText.setTextColor(theme.getIconColor(activity));
        // Ordinal 3 repaints the quote text in the icon color. This must come after the primary
        // color set above, or the primary color would win.
        if (MessageFormatter.ordinal(displayMode) == 3) {
            quoteText.setTextColor(theme.getIconColor(activity));
        }
    }

    /**
     * Lets the cover box and the quote grow to their content by setting wrap content heights and
     * removing the quote's weight. The box params change in place either way; only with
     * updateCoverSize true are they reapplied through setLayoutParams, which requests a new
     * layout. bind calls this with false for expanded items.
     */
    public final void collapseCaption(boolean updateCoverSize) {
        RelativeLayout.LayoutParams coverLayoutParams = (RelativeLayout.LayoutParams) coverContainer.getLayoutParams();
        coverLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (updateCoverSize) {
            coverContainer.setLayoutParams(coverLayoutParams);
        }
        ((LinearLayout.LayoutParams) quoteText.getLayoutParams()).weight = 0.0f;
        quoteText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Updates the screen first and sends the request afterwards. An unlike happens only when the
     * quote is liked, unlocked and hasChecked is false. A like happens when the quote is not liked
     * and unlocked, whatever hasChecked is, so a liked quote with hasChecked true is left alone. A
     * user who is not logged in changes nothing here and is sent to the register sheet when the
     * activity implements MainActivityInterface.
     */
    public final void toggleLike(QuoteItem quote, boolean hasChecked) {
        if (quote.isLiked && !hasChecked && !quote.isLocked) {
            if (FeatureFlags.isLoggedIn()) {
                quote.isLiked = false;
                // The count is clamped at zero, so a count of 0 stays 0 instead of becoming -1.
                quote.likeCount = Math.max(0, quote.likeCount - 1);
                likeCountText.setText(NumberFormatter.format(quote.likeCount));
                // Loads the drawable that bind uses for an unliked item, showing the liked one as
                // placeholder until it is ready.
                com.bumptech.glide.Glide.with(activity).load(2131231575).placeholder(2131231576).into(likeIconView);
                // The lock is set before the request goes out, so a second tap while the request
                // runs does nothing.
                quote.isLocked = true;
                repository.api.unlikeContent(quote.id, new QuoteLikeCallback(this, quote, 0));
            } else if (activity instanceof MainActivityInterface) {
                LikeRegisterCallback callback = new LikeRegisterCallback(this, quote, hasChecked, 1);
                ((MainActivityInterface) activity).startRegisterBottomSheetActivity(callback);
            }
        } else if (!quote.isLiked && !quote.isLocked) {
            if (FeatureFlags.isLoggedIn()) {
                quote.isLiked = true;
                quote.likeCount += 1;
                likeCountText.setText(NumberFormatter.format(quote.likeCount));
                com.bumptech.glide.Glide.with(activity).load(2131231576).placeholder(2131231575).into(likeIconView);
                quote.isLocked = true;
                repository.api.likeContent(quote.id, new QuoteLikeCallback(this, quote, 1));
                // Scales the icon up by 30% around its centre over 150 ms, and fillAfter holds
                // that size afterwards. The pivot uses integer halves of the current size, so a 25
                // px wide icon pivots at 12.
                Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, (float) (likeIconView.getWidth() / 2), (float) (likeIconView.getHeight() / 2));
                animation.setFillAfter(true);
                animation.setDuration(150L);
                animation.setAnimationListener(new AnimationEndListener(this, 5));
                likeIconView.startAnimation(animation);
            } else if (activity instanceof MainActivityInterface) {
                LikeRegisterCallback callback = new LikeRegisterCallback(this, quote, hasChecked, 0);
                ((MainActivityInterface) activity).startRegisterBottomSheetActivity(callback);
            }
        }
    }

    /**
     * A null item returns at once and leaves the card as it was. Sections whose flag is off are
     * skipped and keep their earlier content, while every listener that bind sets is rebuilt to
     * point at the new item.
     */
    public final void bind(QuoteItem item, Runnable onSelected, Runnable onExpanded) {
        if (item == null) return;

        onPrimaryClick = onSelected;
        onSecondaryClick = onExpanded;

        // Uses the book name alone when authorName is null or empty. Otherwise Strings2.join
        // combines the book name, " | " and the author.
        String title = AppHelper.isNullOrEmpty(item.authorName) ?
                item.bookName : Strings2.join(item.bookName, " | ", item.authorName);
        titleText.setText(title);

        // A missing data object clears the quote, so the previous item's text is not left showing.
        if (item.data != null) {
            quoteText.setText(item.data.quote);
        } else {
            quoteText.setText("");
        }

        if (showCover) {
            String coverUri = BoxAdapter.buildScaledCoverUrl(false, item.coverUri, 1.0f);
            coverImage.setCoverUrl(coverUri, true, true);
            coverImage.setOnClickListener(new CoverClickListener(2, this, item));
            coverImage.setOnLongClickListener(new BookCardLongClickListener(this, CoverClickListener.bookOf(item), 0));
        }

        if (showProfile) {
            profileImage.avatarImage.loadImage(BoxAdapter.buildCoverUrl(item.profileImageUri),
                    item.accountId, item.nickname, false, false, null);
            profileImage.setOnClickListener(new QuoteActionListener(this, item, 4));
            profileImage.setOnLongClickListener(new BookCardLongClickListener(this, CoverClickListener.bookOf(item), 1));
            nicknameText.setText(item.nickname);
        }

        // The row needs both the card's flag and the item's showComment. Otherwise it is set gone,
        // so a row shown for an earlier item does not stay.
        if (!showCommentRow || !item.showComment) {
            commentRow.setVisibility(View.GONE);
        } else {
            commentRow.setVisibility(View.VISIBLE);
            commentRow.setOnClickListener(new QuoteActionListener(this, item, 5));
            commentCountText.setText(NumberFormatter.format(item.commentCount));
        }

        if (showStats) {
            dateText.setText(NumberFormatter.format(item.creationDate));
            likeCountText.setText(NumberFormatter.format(String.valueOf(item.likeCount)));
            // The icon follows item.isLiked at bind time. toggleLike later swaps it without a
            // rebind.
            if (item.isLiked) {
                AppUtils3.getGlideRequestManager(activity).load(2131231576).into(likeIconView);
            } else {
                AppUtils3.getGlideRequestManager(activity).load(2131231575).into(likeIconView);
            }
        }

        // The caption, its container and the divider hide when the mode has no caption or the text
        // is null or empty. shareText is hidden in both branches.
        if (!showDescription || AppHelper.isNullOrEmpty(item.description)) {
            descriptionContainer.setVisibility(View.GONE);
            descriptionText.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            shareText.setVisibility(View.GONE);
        } else {
            descriptionContainer.setVisibility(View.VISIBLE);
            descriptionText.setVisibility(View.VISIBLE);
            shareText.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            descriptionText.setText(item.description);
            // LinkMovementMethod makes links inside the caption respond to taps.
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            // Mode 6 fades the caption in over 350 ms on every bind.
            if (displayMode == 6) {
                AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
                alphaAnim.setDuration(350L);
                descriptionText.startAnimation(alphaAnim);
            }
        }

        descriptionText.setOnClickListener(new QuoteActionListener(this, item, 6));
        shareText.setOnClickListener(new ClickHandler(this, 14));
        commentButton.setOnClickListener(new QuoteActionListener(this, item, 0));
        primaryBinder = new CardClickAction(this, item, 0);

        // The more icon shows only when a current user is set (id not -1), that user is the item's
        // author and the mode allows it.
        int currentUserId = commonServiceProxy.getCurrentUser().id;
        if (currentUserId != -1 && commonServiceProxy.getCurrentUser().id == item.accountId && showFollowButton) {
            moreIcon.setVisibility(View.VISIBLE);
            moreIcon.setOnClickListener(new QuoteActionListener(this, item, 1));
        } else {
            moreIcon.setVisibility(View.GONE);
        }

        likeIcon.setOnClickListener(new QuoteActionListener(this, item, 2));

        // Mode 5 posts a DialogNegativeListener for the root to the current thread's looper, so it
        // runs later. Mode 4 skips all the sizing below.
        if (displayMode == 5) {
            new Handler().post(new DialogNegativeListener(rootView, 22));
        } else if (displayMode != 4) {
            // Expanded items drop the fixed box height. Otherwise the box is fixed at coverSize
            // and the quote gets weight 1 with zero height, so it fills the space left in its
            // LinearLayout.
            if (item.isExpanded) {
                collapseCaption(false);
            } else {
                ((RelativeLayout.LayoutParams) coverContainer.getLayoutParams()).height = coverSize;
                ((LinearLayout.LayoutParams) quoteText.getLayoutParams()).weight = 1.0f;
                ((LinearLayout.LayoutParams) quoteText.getLayoutParams()).height = 0;
            }
            // A collapsed caption shows 5 lines and an expanded one up to 100.
            if (item.isCaptionExpanded) {
                descriptionText.setMaxLines(100);
            } else {
                descriptionText.setMaxLines(5);
            }
        }

        secondaryBinder = new CardClickAction(this, item, 1);

        // In this mode dateText shows the nickname and gets its own click action.
        if (showAvatarName) {
            dateText.setText(item.nickname);
            dateText.setOnClickListener(new QuoteActionListener(this, item, 3));
        }
    }

    @Override
    public final void inVisibleView() {
        // INVISIBLE keeps the avatar's space, so the surrounding layout does not shift.
        profileImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void visibleView() {
        profileImage.setVisibility(View.VISIBLE);
    }

}
