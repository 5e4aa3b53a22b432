/*
 * Turns one Comment into a row view: the constructor looks up every child view once, applies theme
 * colors and reshapes the layout by an integer view type, and bind then refills the same views for
 * each item. bind stores the item, fills text, author or book name, date, reply count, avatar or
 * cover and a recommendation badge, and shows owner-only edit and menu buttons or the delete
 * button. The vote methods change the item's like and dislike flags and counts in place, redraw
 * through refreshLikeViews and then call the comment service. Each vote sets isLocked first, and
 * every vote method returns at once while it is set. openBookPage, showDeleteDialog and the vote
 * actions cast the context to MainActivity and MservicesActivity, so the holder must be created
 * with such an activity as its context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.RelativeLayout;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.OverlayCircleView;
import ir.privazo.generics.base.MservicesActivity;

/**
 * Also an AvatarVisibilityToggle, whose hide and show only flip the avatar's visibility, and an
 * InflatedViewFactory whose createView hands back the root given here instead of inflating a new
 * one.
 */
public final class CommentItemHolder extends InflatedViewFactory implements AvatarVisibilityToggle {
    /**
     * Layout variant fixed at construction: 2 and 3 give a compact row, 4 a fixed-size shaped
     * card, 5 a row with a zero-width avatar, and 0 and 1 hide the cover. bind reads it again for
     * per-variant choices.
     */
    public final int viewType;
    public final RelativeLayout root;
    public final Context context;
    public final ActivityNavigator2 host;
    public final OverlayCircleView avatarView;
    public final MyEllipsizeTextView commentText;
    public final View contentContainer;
    public final TextView nameText;
    public final View verifiedIcon;
    public final TextView dateText;
    public final TextView repliesText;
    public final RatingBar ratingBar;
    public final TextView likeText;
    public final TextView dislikeText;
    public final View deleteButton;
    public final ImageView recommendIcon;
    public final View recommendContainer;
    public final View repliesButton;
    public final ir.zennetro.presentation.views.TextView recommendText;
    public final View background;
    public final View divider;
    public final BookCoverImageView coverImage;
    /**
     * Set only by bind; refreshLikeViews and all vote, book and delete methods read it without a
     * null check, so they must run only after a bind with a non-null item.
     */
    public Comment item;
    public Runnable onBound;
    /**
     * Not final because variants 2 and 3 replace it with the compact menu button, so bind later
     * shows or hides whichever button is active.
     */
    public ImageView menuButton;
    public final ImageView editButton;

    public CommentItemHolder(ActivityNavigator2 host, RelativeLayout root, int viewType) {
        super(root.getContext());

        this.host = host;
        this.context = root.getContext();
        this.root = root;
        this.viewType = viewType;
        // All child views are looked up once here, so each rebind reuses the references instead of
        // searching the tree again.
        avatarView = root.findViewById(2131363040);
        editButton = root.findViewById(2131363061);
        dislikeText = root.findViewById(2131362489);
        likeText = root.findViewById(2131362502);
        background = root.findViewById(2131362942);
        contentContainer = root.findViewById(2131363313);

        commentText = root.findViewById(2131363185);
        recommendIcon = root.findViewById(2131363189);
        recommendText = root.findViewById(2131363191);
        recommendContainer = root.findViewById(2131363190);
        dateText = root.findViewById(2131363186);
        ratingBar = root.findViewById(2131363188);
        verifiedIcon = root.findViewById(2131363127);
        nameText = root.findViewById(2131363187);
        coverImage = root.findViewById(2131362401);
        divider = root.findViewById(2131362402);

        repliesText = root.findViewById(2131362412);
        repliesButton = root.findViewById(2131362413);
        deleteButton = root.findViewById(2131363785);
        ImageView compactMenuButton = root.findViewById(2131363046);
        menuButton = root.findViewById(2131363045);
        ImageView accessoryIcon = root.findViewById(2131363116);

        // Colors are read from the theme only when the holder is built, so a holder keeps them
        // until it is recreated.
        ThemeProvider theme = ThemeManager.getTheme();
        OverlayCircleView overlayCircleView = avatarView;

        commentText.setTextColor(theme.getThemeSize114(context));
        dateText.setTextColor(theme.getThemeSize74(context));

        // DrawableCompat.wrap returns a drawable that accepts setTint on older API levels as well.
        Drawable progressDrawable = DrawableCompat.wrap(ratingBar.getProgressDrawable());
        DrawableCompat.setTint(progressDrawable, theme.getThemeSize103(context));

        editButton.setColorFilter(theme.getThemeSize114(context));
        menuButton.setColorFilter(theme.getThemeSize114(context));
        compactMenuButton.setColorFilter(theme.getThemeSize114(context));
        nameText.setTextColor(theme.getThemeSize114(context));
        editButton.setColorFilter(theme.getThemeSize114(context));
        accessoryIcon.setColorFilter(theme.getThemeSize114(context));
        repliesText.setTextColor(theme.getThemeSize43(context));

        background.setBackground(theme.getThemeIcon91(context));
        divider.setBackgroundColor(theme.getThemeSize99(context));
        // Variant background colors are applied after the shared theming, and variant 4 also
        // replaces the comment text color set above.
        if (viewType == 2 || viewType == 3) {
            root.setBackgroundColor(ThemeManager.getTheme().getThemeSize2(context));
        } else if (viewType == 4) {

            commentText.setTextColor(ThemeManager.getTheme().getThemeSize74(context));
            root.setBackgroundColor(ThemeManager.getTheme().getThemeSize115(context));
        }
        // Variant 5 collapses the avatar to zero width and zeroes its left margin while keeping
        // the other three, and the cover image stays visible for bind to load.
        if (this.viewType == 5) {
            android.widget.RelativeLayout.LayoutParams relativeLayout$LayoutParams = (android.widget.RelativeLayout.LayoutParams) overlayCircleView.getLayoutParams();
            relativeLayout$LayoutParams.width = 0;
            relativeLayout$LayoutParams.setMargins(0, relativeLayout$LayoutParams.topMargin, relativeLayout$LayoutParams.rightMargin, relativeLayout$LayoutParams.bottomMargin);
        } else {
            if (viewType == 0) {
                BookCoverImageView bookCoverImageView = coverImage;
                bookCoverImageView.setVisibility(8);
            } else if (viewType == 1) {
                BookCoverImageView bookCoverImageView = coverImage;
                bookCoverImageView.setVisibility(8);

                repliesButton.setVisibility(8);
            } else if (viewType == 2 || viewType == 3) {
                menuButton.setVisibility(View.GONE);
                compactMenuButton.setVisibility(View.VISIBLE);
                // From here on the field points at the compact button, so bind never touches the
                // full one again and it stays GONE.
                menuButton = compactMenuButton;
                BookCoverImageView bookCoverImageView = coverImage;
                bookCoverImageView.setVisibility(8);

                // The avatar shrinks to two thirds of its layout width and is made square with a
                // corner radius of half the side, which makes it round: a 90 px width becomes 60
                // px with radius 30. This needs an exact pixel width in the layout; MATCH_PARENT
                // (-1) would give 0 and WRAP_CONTENT (-2) would give -1.
                overlayCircleView.getLayoutParams().width = (int) (overlayCircleView.getLayoutParams().width / 1.5);
                overlayCircleView.getLayoutParams().height = overlayCircleView.getLayoutParams().width;
                overlayCircleView.setCornerRadius(overlayCircleView.getLayoutParams().width / 2);

                likeText.setVisibility(8);
                dislikeText.setVisibility(8);
                repliesButton.setVisibility(8);
                ratingBar.setVisibility(8);

                View userComment = contentContainer;
                // The content container grows by one dimension and gets the same amount as bottom
                // padding, so the padding does not shrink the area its content had. This too needs
                // a fixed pixel height in the layout.
                userComment.getLayoutParams().height = userComment.getLayoutParams().height + root.getResources().getDimensionPixelSize(2131166613);
                userComment.setPadding(0, 0, 0, root.getResources().getDimensionPixelSize(2131166613));

                divider.setVisibility(View.VISIBLE);

                // The root gets the same padding on left, top and right and none at the bottom.
                root.setPadding(root.getResources().getDimensionPixelSize(2131166613), root.getResources().getDimensionPixelSize(2131166613), root.getResources().getDimensionPixelSize(2131166613), 0);
            } else if (viewType == 4) {
                BookCoverImageView bookCoverImageView = coverImage;

                repliesButton.setVisibility(8);

                bookCoverImageView.setVisibility(8);

                overlayCircleView.setElevation(0);

                // Variant 4 caps the comment at three lines and sets its text size in pixels (unit
                // 0 is TypedValue.COMPLEX_UNIT_PX), with a fixed 80 dp height.
                MyEllipsizeTextView myEllipsizeTextView = commentText;
                myEllipsizeTextView.setMaxLines(3);
                myEllipsizeTextView.setTextSize(0, root.getResources().getDimensionPixelSize(2131166750));
                myEllipsizeTextView.setPadding(0, root.getResources().getDimensionPixelSize(2131166618), 0, root.getResources().getDimensionPixelSize(2131166618));
                myEllipsizeTextView.getLayoutParams().height = DeviceUtils.dpToPixelsWithContext(80, root.getContext());

                // The cast needs the root to already carry RecyclerView.LayoutParams, that is, to
                // have been inflated against a RecyclerView parent; any other params type throws
                // here.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();

                Context context = root.getContext();
                GridSizer sizer = BoxAdapterHelper.layoutConfig;

                // Card width comes from the shared grid sizer; with no sizer configured the width
                // is set to 0.
                layoutParams.width = sizer != null ? sizer.itemWidth(context, true) : 0;

                // Card height is 225 dp on tablets and 205 dp otherwise.
                if (BoxAdapterHelper.isTablet()) {
                    layoutParams.height = DeviceUtils.dpToPixelsWithContext(225, root.getContext());
                } else {
                    layoutParams.height = DeviceUtils.dpToPixelsWithContext(205, root.getContext());
                }
                layoutParams.setMargins(
                        root.getContext().getResources().getDimensionPixelOffset(2131166618),
                        root.getContext().getResources().getDimensionPixelOffset(2131166612),
                        root.getContext().getResources().getDimensionPixelOffset(2131166618),
                        root.getContext().getResources().getDimensionPixelOffset(2131166613));

                root.setPadding(root.getResources().getDimensionPixelSize(2131166614), root.getResources().getDimensionPixelSize(2131166614), root.getResources().getDimensionPixelSize(2131166614), root.getResources().getDimensionPixelSize(2131166614));
                // Only the top-left and bottom-right corners get 30 dp circular corners. The
                // changed model is set back on the root so that it takes effect.
                ShapeModel shapeModel = root.getShapeModel();
                shapeModel.topLeftCorner = new CirclePathShape(DeviceUtils.dpToPixelsWithContext(30, root.getContext()));
                shapeModel.bottomRightCorner = new CirclePathShape(DeviceUtils.dpToPixelsWithContext(30, root.getContext()));
                root.setShapeModel(shapeModel);

                // The 4 dp elevation gives the card a shadow, while the avatar's elevation was set
                // to 0 above.
                root.setElevation(DeviceUtils.dpToPixelsWithContext(4, root.getContext()));

            }
        }

    }

    /**
     * Does nothing for a null item and leaves the last item's content and listeners in place. It
     * must run on the main thread, because it touches views and creates a Handler without a
     * looper, which takes the current thread's looper.
     */
    public final void bind(Comment item, Runnable onBound) {
        if (item == null) {
            return;
        }

        this.item = item;
        this.onBound = onBound;
        // The vote views are redrawn first, from the item just stored.
        refreshLikeViews();
        TextView likeText = this.likeText;
        // The listeners are rebuilt on each bind around this holder, whose item field now points
        // at the new comment.
        likeText.setOnClickListener(new HolderClickListener(this, 0));
        TextView dislikeText = this.dislikeText;
        dislikeText.setOnClickListener(new HolderClickListener(this, 1));
        String comment = item.comment;

        MyEllipsizeTextView commentText = this.commentText;

        commentText.setText((CharSequence) comment);

        commentText.setContentDescription((CharSequence) item.comment);
        int type = this.viewType;
        MyEllipsizeTextView myEllipsizeTextView = commentText;
        // Variant 4 keeps the three-line cap from the constructor. Other variants show up to 100
        // lines when the item is expanded and 15 otherwise.
        if (type != 4) {
            if (item.isExpanded()) {
                myEllipsizeTextView.setMaxLines(100);
            } else {
                myEllipsizeTextView.setMaxLines(15);
            }
        }
        commentText.setOnClickListener(new ClickActionListener2(this, item, 1));
        boolean verifiedAccount = item.verifiedAccount;

        View verifiedIcon = this.verifiedIcon;

        TextView nameText = this.nameText;
        // Verified accounts get a fixed name color and a visible badge. Others get the theme color
        // and the badge is set to GONE, so a recycled row does not keep an old badge.
        if (verifiedAccount) {

            nameText.setTextColor(ContextCompat.getColor(this.context, 2131100299));

            verifiedIcon.setVisibility(View.VISIBLE);
        } else {

            nameText.setTextColor(ThemeManager.getTheme().getThemeSize103(this.context));

            verifiedIcon.setVisibility(View.GONE);
        }
        int type2 = this.viewType;

        // Variant 5 shows the book name in the name slot instead of the nickname. A null value
        // hides the view rather than leaving text from an earlier item.
        if (type2 == 5) {
            String bookName = item.bookName;
            if (bookName != null) {

                nameText.setText((CharSequence) bookName);

                nameText.setVisibility(View.VISIBLE);
            } else {

                nameText.setVisibility(View.GONE);
            }

        } else {
            String nickname = item.nickname;
            if (nickname != null) {

                nameText.setText((CharSequence) nickname);

                nameText.setVisibility(View.VISIBLE);
            } else {

                nameText.setVisibility(View.GONE);
            }

        }
        // The creation date is shown as given, apart from having its digits localized.
        String date = DigitUtils.localizeDigits(item.creationDate);

        TextView dateText = this.dateText;

        dateText.setText((CharSequence) date);

        // SwitchRunnable is posted rather than run inline, so it runs after this bind returns and
        // after work already queued on the main thread.
        Handler handler = new Handler();
        Runnable runnable = new SwitchRunnable(14, this, item);
        handler.post(runnable);

        int repliesCount = item.repliesCount;
        TextView repliesText = this.repliesText;
        // A reply count of zero shows an empty label rather than 0; a count of 12 shows the
        // localized digits of "12".
        if (repliesCount != 0) {
            repliesText.setText((CharSequence) DigitUtils.localizeDigits("" + item.repliesCount));
        } else {

            repliesText.setText((CharSequence) "");
        }

        ClickActionListener2 clickActionListener2 = new ClickActionListener2(this, item, 2);
        View repliesButton = this.repliesButton;
        repliesButton.setOnClickListener(clickActionListener2);

        // Variant 5 shows the book cover. Audio-book covers get a 71.04 dp width and others 48 dp,
        // and the width is set before the cover URL is loaded.
        if (type2 == 5) {
            BookCoverImageView coverImage = this.coverImage;
            boolean audioBookComment = item.isAudioBookComment();
            coverImage.setAudioBookCover(audioBookComment);

            int dp;
            if (item.isAudioBookComment()) {
                dp = DeviceUtils.dpToPixelsWithContext(71.04f, this.context);
            } else {
                dp = DeviceUtils.dpToPixelsWithContext(48f, this.context);
            }

            coverImage.getLayoutParams().width = dp;

            coverImage.loadCoverFromUrl(
                    BoxAdapterHelper.getCoverUrl(item.bookCoverUri, item.isAudioBookComment()),
                    true);

            coverImage.setOnClickListener(new ClickActionListener2(this, item, 3));

        } else {
            OverlayCircleView overlayCircleView = this.avatarView;
            // Other variants load the avatar from a square URL built from the profile image,
            // passing the account id and nickname as well, and set tap and long-press listeners.
            String coverUrl = BoxAdapterHelper.getSquareCoverUrl(item.profileImageUri);

            overlayCircleView.getCurrentImage().loadProfileImage(coverUrl, item.accountId, item.nickname, false, false, null);

            overlayCircleView.setOnClickListener(new ClickActionListener2(this, item, 4));
            overlayCircleView.setOnLongClickListener(new TooltipListener(this, item, 6));

        }
        // Owner controls need an account id other than -1 that equals the comment's author and a
        // MainActivity context. Because -1 is excluded, an item whose accountId is also -1 never
        // counts as owned.
        int accountId = this.host.accountProvider.getAccount().id;

        View deleteButton = this.deleteButton;

        ImageView menuButton = this.menuButton;
        ImageView editButton = this.editButton;
        if (accountId != -1 && accountId == this.item.accountId && this.context instanceof MainActivity) {
            // For the owner the edit button shows unless it is missing or the variant is 2 or 3,
            // and the delete button is always hidden.
            if (editButton != null && type2 != 2 && type2 != 3) {

                editButton.setVisibility(0);

                editButton.setOnClickListener(new HolderClickListener(this, 2));
            } else {

                editButton.setVisibility(8);
            }
            // The menu is hidden in variant 1; if the view is missing, both branches skip it.
            if (menuButton != null && type2 != 1) {

                menuButton.setVisibility(0);

                menuButton.setOnClickListener(new HolderClickListener(this, 3));
            } else if (menuButton != null) {

                menuButton.setVisibility(8);
            }

            deleteButton.setVisibility(8);

        } else {
            if (editButton != null) {

                editButton.setVisibility(8);
            }
            if (menuButton != null) {

                menuButton.setVisibility(8);
            }

            // For anyone else the delete button shows except in variant 4, and its listener is
            // attached either way.
            deleteButton.setVisibility(type2 == 4 ? 8 : 0);

            deleteButton.setOnClickListener(new ClickActionListener2(this, item, 0));
        }
        View recommendContainer = this.recommendContainer;
        // Layouts without a recommendation container skip the badge. A value of 0 hides it, and 1,
        // 2 and 3 each set their own text, color and icon. Any other non-zero value leaves the
        // container as the previous bind left it.
        if (recommendContainer != null) {
            int recommendation = item.recommendation;
            if (recommendation != 0) {
                ImageView imageView = this.recommendIcon;
                ir.zennetro.presentation.views.TextView textView = this.recommendText;
                View root = this.root;
                if (recommendation != 1) {
                    if (recommendation != 2) {
                        if (recommendation == 3) {
                            recommendContainer.setVisibility(View.VISIBLE);

                            textView.setText((CharSequence) root.getResources().getString(2131952278));

                            textView.setTextColor(ContextCompat.getColor(this.context, 2131100443));

                            imageView.setImageDrawable(ContextCompat.getDrawable(this.context, 2131231312));
                        }
                    } else {
                        recommendContainer.setVisibility(View.VISIBLE);

                        textView.setText((CharSequence) this.context.getResources().getString(2131952563));

                        textView.setTextColor(ContextCompat.getColor(this.context, 2131099690));

                        imageView.setImageDrawable(ContextCompat.getDrawable(this.context, 2131231453));
                    }
                } else {
                    recommendContainer.setVisibility(View.VISIBLE);

                    textView.setText((CharSequence) root.getResources().getString(2131952279));

                    textView.setTextColor(ContextCompat.getColor(this.context, 2131100299));

                    imageView.setImageDrawable(ContextCompat.getDrawable(this.context, 2131231313));

                }
            } else {
                recommendContainer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * When the user is not logged in, it hands requestLogin an ActionCallback tied to this holder
     * instead of opening the book. Otherwise it opens the book from the bound item's name, id,
     * cover URI and type. An offline state only adds an error snackbar before these steps.
     */
    public final void openBookPage() {
        boolean b = AppUtils.isNetworkConnected();
        if (!b) {

            MservicesActivity mservicesActivity = (MservicesActivity) this.context;

            mservicesActivity.showErrorSnackbar();
        }
        ActionCallback callback = new ActionCallback(this, 0);
        boolean b2 = AppUtils.isLoggedIn();
        if (!b2) {
            ((MainActivity) this.context).requestLogin(callback);

        } else {
            MainActivity mainActivity = (MainActivity) this.context;
            Comment item = this.item;
            int bookId = item.bookId;

            mainActivity.openBook(item.bookName, bookId, item.bookCoverUri, item.bookType);
        }
    }

    /**
     * Goes through the same offline snackbar and login-request path as openBookPage. When logged
     * in it shows a confirmation bottom sheet whose listener is tied to this holder. The fixed tag
     * lets the fragment manager find the sheet later.
     */
    public final void showDeleteDialog() {
        boolean networkAvailable = AppUtils.isNetworkConnected();
        if (!networkAvailable) {

            MservicesActivity mservicesActivity = (MservicesActivity) this.context;

            mservicesActivity.showErrorSnackbar();
        }
        ActionCallback action = new ActionCallback(this, 1);
        boolean loggedIn = AppUtils.isLoggedIn();
        if (!loggedIn) {
            ((MainActivity) this.context).requestLogin(action);

        } else {
            // The confirmation message is loaded from resources each time the dialog opens.
            String message = this.context.getResources().getString(2131952872);
            DialogActionListener listener = new DialogActionListener(this, 1);

            ConfirmBottomSheet.newInstance(message, listener)
                    .show(((MainActivity) this.context).getSupportFragmentManager(), "DeleteReplyBottomSheetTag");
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the avatar's space, so the row layout does not shift.
     */
    @Override
    public final void hide() {
        this.avatarView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void show() {
        this.avatarView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads only the item's flags and counts, so each vote method changes those first and then
     * calls this. The liked and disliked states each have their own color and background, while
     * both unset states share one color and one background.
     */
    public final void refreshLikeViews() {
        TextView likeText = this.likeText;
        if (this.item.isLiked) {

            likeText.setTextColor(ContextCompat.getColor(this.context, 2131100299));

            likeText.setBackground(ContextCompat.getDrawable(this.context, 2131231005));

        } else {

            likeText.setTextColor(ContextCompat.getColor(this.context, 2131100494));

            likeText.setBackground(ContextCompat.getDrawable(this.context, 2131231003));

        }
        TextView dislikeText = this.dislikeText;
        if (this.item.isDisliked) {

            dislikeText.setTextColor(ContextCompat.getColor(this.context, 2131100443));

            dislikeText.setBackground(ContextCompat.getDrawable(this.context, 2131231018));
        } else {

            dislikeText.setTextColor(ContextCompat.getColor(this.context, 2131100494));

            dislikeText.setBackground(ContextCompat.getDrawable(this.context, 2131231003));

        }
        // A zero count shows a plain label. Otherwise the localized count is put into a format
        // string: seven likes put the localized "7" at the format's placeholder.
        if (this.item.likeCount == 0) {

            likeText.setText((CharSequence) this.context.getText(2131953173));

        } else {
            String string = this.context.getText(2131953174).toString();

            String size2 = String.valueOf(this.item.likeCount);
            size2 = DigitUtils.localizeDigits(size2);

            likeText.setText((CharSequence) String.format(string, new Object[]{size2}));

        }

        if (this.item.dislikeCount == 0) {

            dislikeText.setText((CharSequence) this.context.getText(2131953163));

        } else {
            String string2 = this.context.getText(2131953164).toString();

            String size = String.valueOf(this.item.dislikeCount);
            size = DigitUtils.localizeDigits(size);

            dislikeText.setText((CharSequence) String.format(string2, new Object[]{size}));

        }

    }

    /**
     * Removes the user's vote whichever one it was: a set like or dislike is cleared and its count
     * lowered by one, for example liked with 6 likes becomes unliked with 5. It then asks the
     * service to remove the vote, passing both earlier flags to the callback. It has no network or
     * login check of its own; toggleLikeAction and toggleDislike call it after theirs. isLocked is
     * set here and not cleared in this method.
     */
    public final void toggleLike() {
        if (this.item.isLocked) {
            return;
        }

        this.item.isLocked = true;
        boolean isLiked = this.item.isLiked;
        boolean b = this.item.isDisliked;
        if (isLiked) {
            this.item.isLiked = false;
            this.item.likeCount--;
        }
        if (b) {
            this.item.isDisliked = false;
            this.item.dislikeCount--;
        }
        // The views are redrawn before the request, so the change shows at once.
        refreshLikeViews();
        ActivityNavigator2 host = this.host;
        host.commentService.removeVote(this.item.id, new LikeDislikeCallback(this, isLiked, b));
    }

    /**
     * A locked item is ignored before any network or login check. If the item is already liked,
     * toggleLike removes the vote. Otherwise the item is marked liked with one more like, and an
     * existing dislike is dropped: 5 likes and 2 dislikes while disliked become 6 and 1. The
     * request to the service carries the earlier dislike flag.
     */
    public final void toggleLikeAction() {
        if (this.item.isLocked) {
            return;
        }

        boolean b = AppUtils.isNetworkConnected();
        if (!b) {

            MservicesActivity mservicesActivity = (MservicesActivity) this.context;

            mservicesActivity.showErrorSnackbar();
        }
        // Without a login the callback is passed to requestLogin and no vote changes.
        ActionCallback callback = new ActionCallback(this, 2);
        boolean b2 = AppUtils.isLoggedIn();
        if (!b2) {
            ((MainActivity) this.context).requestLogin(callback);

        } else if (this.item.isLiked) {
            this.toggleLike();
        } else {
            boolean dislike = this.item.isDisliked;
            this.item.isLocked = true;
            this.item.isLiked = true;
            this.item.likeCount++;
            if (dislike) {
                this.item.isDisliked = false;
                this.item.dislikeCount--;
            }
            this.refreshLikeViews();
            this.host.commentService.like(this.item.id, new VoteResultCallback(this, dislike, 0));
        }
    }

    /**
     * The mirror of toggleLikeAction: an item that is already disliked goes to toggleLike, which
     * removes the vote. Otherwise a liked item with 6 likes and 1 dislike becomes disliked with 5
     * and 2, and the request carries the earlier like flag.
     */
    public final void toggleDislike() {
        if (this.item.isLocked) {
            return;
        }
        boolean b = AppUtils.isNetworkConnected();
        if (!b) {

            MservicesActivity mservicesActivity = (MservicesActivity) this.context;

            mservicesActivity.showErrorSnackbar();
        }
        ActionCallback callback = new ActionCallback(this, 3);
        b = AppUtils.isLoggedIn();
        if (!b) {
            ((MainActivity) this.context).requestLogin(callback);

        } else if (this.item.isDisliked) {
            this.toggleLike();
        } else {
            boolean liked = this.item.isLiked;
            this.item.isLocked = true;
            this.item.isDisliked = true;
            this.item.dislikeCount++;
            if (liked) {
                this.item.isLiked = false;
                this.item.likeCount--;
            }
            this.refreshLikeViews();
            this.host.commentService.dislike(this.item.id, new VoteResultCallback(this, liked, 1));
        }
    }

    /**
     * Returns the root given at construction, so every call gives back the same view and nothing
     * is inflated.
     */
    @Override
    public final View createView() {

        return this.root;
    }
}
