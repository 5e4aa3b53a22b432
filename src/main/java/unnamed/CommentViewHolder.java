/*
 * Binds one comment to a list row and handles its like, dislike, reply, delete, share and
 * navigation taps. The constructor looks up the child views, applies the current theme and then
 * reshapes the row by mode. bind later fills the views from a Callback4 and wires the click
 * listeners. A vote first changes the Callback4 fields, repaints through updateCounts and then
 * sends the vote through CommentsClient, with isLocked making further vote taps return at once.
 * The mode fixed at construction also steers applyTheme, bind and onCommentAction, so a holder
 * keeps one layout style for its whole life.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.RelativeLayout;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.MyEllipsizeTextViewV2;
import ir.zennetro.presentation.views.OverlayCircleView;
import ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.comments.data.CommentsClient;

public final class CommentViewHolder extends BaseViewHolder2 implements BookEventListener {
    public final ImageView actionIcon;
    public final ImageView deleteButton;
    public final TextView dislikeView;
    /**
     * Not final because modes 2 and 3 point it at the share button; from then on bind shows, hides
     * and wires the share button through this field.
     */
    public ImageView reportButton;
    public final TextView likeView;
    public final View actionsBackground;
    public final ir.zennetro.presentation.views.TextView recommendText;
    public final ImageView recommendIcon;
    public final View recommendContainer;
    public final MyEllipsizeTextViewV2 commentText;

    public final Context context;
    public final RelativeLayout rootView;
    /**
     * Set once by the creator; the constructor, applyTheme, bind and onCommentAction all branch on
     * it, and a value with no branch of its own keeps the plain layout.
     */
    public final int mode;
    public final OverlayCircleView profileView;
    public final ImageView shareButton;
    public final View bottomBar;
    public final RatingBar ratingBar;
    public final TextView dateText;
    public final View verifiedIcon;
    public final TextView nameText;
    public final BookCoverImageView bookCover;
    public final View footer;
    public final TextView repliesText;
    public final View repliesButton;
    public final View replyButton;
    public final PrivazoAppRepository repository;

    public CommentViewHolder(PrivazoAppRepository repository, RelativeLayout inflate, int mode) {
        super(inflate.getContext());
        this.repository = repository;
        this.context = inflate.getContext();
        this.rootView = inflate;
        this.mode = mode;
        this.profileView = inflate.findViewById(R.id.overlayCircleView_profile);
        this.deleteButton = inflate.findViewById(R.id.imageView_widgetComment_delete);
        this.dislikeView = inflate.findViewById(R.id.textView_dislikeComment);
        this.likeView = inflate.findViewById(R.id.textView_like);
        this.actionsBackground = inflate.findViewById(R.id.linearLayout_actionsBackground);
        this.bottomBar = inflate.findViewById(R.id.relativeLayout_bottomBar);
        this.commentText = inflate.findViewById(R.id.myTextView_widgetComment_comment);
        this.recommendIcon = inflate.findViewById(R.id.imageView_recommendation_logo);
        this.recommendText = inflate.findViewById(R.id.textView_recommendation_text);
        this.recommendContainer = inflate.findViewById(R.id.linearLayout_recommendation_container);
        this.dateText = inflate.findViewById(R.id.textView_widgetComment_dateTime);
        this.ratingBar = inflate.findViewById(R.id.ratingBar_widgetComment_rating);
        this.verifiedIcon = inflate.findViewById(R.id.imageView_verified_icon);
        this.nameText = inflate.findViewById(R.id.textView_widgetComment_name);
        this.bookCover = inflate.findViewById(R.id.commentWidget_book_cover_wiget);
        this.footer = inflate.findViewById(R.id.footer_container);
        this.repliesText = inflate.findViewById(R.id.textView_widgetComment_reply);
        this.repliesButton = inflate.findViewById(R.id.linearLayout_starWidget_reply);
        this.replyButton = inflate.findViewById(R.id.textView_reply);
        this.shareButton = inflate.findViewById(R.id.imageView_widgetComment_share);
        this.reportButton = inflate.findViewById(R.id.imageView_widgetComment_report);
        this.actionIcon = inflate.findViewById(R.id.imageView_action_text);
        // Runs after mode is assigned, so applyTheme can already choose mode-specific backgrounds,
        // but before the branches below, so in modes 2 and 3 it still tints the original report
        // button.
        applyTheme(ThemeManager.getTheme());

        // Mode 5 collapses the profile image to zero width and drops its left margin; bind puts
        // the book cover and book name in its place.
        if (mode == 5) {
            // The cast needs the profile image's layout params to be the platform RelativeLayout
            // kind, otherwise it throws ClassCastException.
            android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) profileView.getLayoutParams();
            params.width = 0;
            params.setMargins(0, params.topMargin, params.rightMargin, params.bottomMargin);
        } else if (mode == 0) {
            bookCover.setVisibility(View.GONE);
        } else if (mode == 1) {
            bookCover.setVisibility(View.GONE);
            repliesButton.setVisibility(View.GONE);
        } else if (mode == 2 || mode == 3) {
            reportButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
            // the share button takes the report button's place from here on
            this.reportButton = shareButton;
            bookCover.setVisibility(View.GONE);
            // Shrinks the profile image to two thirds and keeps it square; the int cast truncates,
            // e.g. 50 px becomes 33 px wide and 33 px high, with a 16 px corner radius from int
            // division that keeps it round.
            profileView.getLayoutParams().width = (int) (profileView.getLayoutParams().width / 1.5);
            profileView.getLayoutParams().height = profileView.getLayoutParams().width;
            profileView.setCornerRadius(profileView.getLayoutParams().width / 2);
            likeView.setVisibility(View.GONE);
            dislikeView.setVisibility(View.GONE);
            repliesButton.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            ViewGroup.LayoutParams paramsBottom = bottomBar.getLayoutParams();
            // The bar grows by spacing16 and gets the same amount of bottom padding, so the
            // padding does not squeeze its contents.
            paramsBottom.height = bottomBar.getLayoutParams().height + rootView.getResources().getDimensionPixelSize(R.dimen.spacing16);
            bottomBar.setPadding(0, 0, 0, rootView.getResources().getDimensionPixelSize(R.dimen.spacing16));
            footer.setVisibility(View.VISIBLE);
            rootView.setPadding(rootView.getResources().getDimensionPixelSize(R.dimen.spacing16), rootView.getResources().getDimensionPixelSize(R.dimen.spacing16), rootView.getResources().getDimensionPixelSize(R.dimen.spacing16), 0);

        } else if (mode == 4) {
            repliesButton.setVisibility(View.GONE);
            bookCover.setVisibility(View.GONE);
            profileView.setElevation(0);
            // Mode 4 draws a compact fixed-size card: at most three lines at font14 in an 80 dp
            // text box, and bind and onCommentAction never change these line limits in this mode.
            commentText.setMaxLines(3);
            commentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen.font14));
            commentText.setPadding(0, rootView.getResources().getDimensionPixelSize(R.dimen.spacing12), 0, rootView.getResources().getDimensionPixelSize(R.dimen.spacing12));
            commentText.getLayoutParams().height = AppUtils.dpToPx(80, rootView.getContext());

            // Needs the row to carry RecyclerView layout params, otherwise the cast throws; the
            // width comes from BoxAdapter.layoutConfig and is 0 when no config is set.
            RecyclerView.LayoutParams paygahParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            LayoutWidthProvider cfg = BoxAdapter.layoutConfig;
            paygahParams.width = (cfg == null) ? 0 : cfg.getItemWidth(rootView.getContext(), true);
            // Large layouts get a 225 dp card and others 205 dp, converted to pixels by
            // AppUtils.dpToPx.
            if (BoxAdapter.isLargeLayout()) {
                paygahParams.height = AppUtils.dpToPx(225, rootView.getContext());
            } else {
                paygahParams.height = AppUtils.dpToPx(205, rootView.getContext());
            }
            paygahParams.setMargins(rootView.getContext().getResources().getDimensionPixelOffset(R.dimen.spacing12), rootView.getContext().getResources().getDimensionPixelOffset(R.dimen.spacing9), rootView.getContext().getResources().getDimensionPixelOffset(R.dimen.spacing12), rootView.getContext().getResources().getDimensionPixelOffset(R.dimen.spacing16));
            rootView.setPadding(rootView.getResources().getDimensionPixelSize(R.dimen.spacing13), rootView.getResources().getDimensionPixelSize(R.dimen.spacing13), rootView.getResources().getDimensionPixelSize(R.dimen.spacing13), rootView.getResources().getDimensionPixelSize(R.dimen.spacing13));
            // Only the top-left and bottom-right corners are rounded to 30 dp; the other corners
            // keep their shape from the model.
            ShapeModel s = rootView.getShapeModel();
            s.topLeftCorner = new com.google.android.material.shape.AbsoluteCornerSize(AppUtils.dpToPx(30, rootView.getContext()));
            s.bottomRightCorner = new com.google.android.material.shape.AbsoluteCornerSize(AppUtils.dpToPx(30, rootView.getContext()));

            rootView.setShapeModel(s);
            rootView.setElevation(AppUtils.dpToPx(4, rootView.getContext()));
        }
    }

    @Override
    public final View getRootView() {
        return rootView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider themeResourceProvider) {
        // Colours text, icons, rating stars and backgrounds from the given provider, then sets the
        // row background (and in mode 4 the comment text colour) from ThemeManager's current theme
        // instead of the argument.
        Context c = this.context;
        int contentPrimary = themeResourceProvider.getPrimaryTextColor(c);
        commentText.setTextColor(contentPrimary);
        int contentTertiary = themeResourceProvider.getSecondaryTextColor(c);
        dateText.setTextColor(contentTertiary);
        int controlFill = themeResourceProvider.getAccentColor(c);
        // The progress drawable is wrapped with DrawableCompat before being tinted with the accent
        // colour.
        Drawable drawable = DrawableCompat.wrap(ratingBar.getProgressDrawable());
        DrawableCompat.setTint(drawable, controlFill);
        int iconPrimary = themeResourceProvider.getPrimaryTextColor(c);
        deleteButton.setColorFilter(iconPrimary);
        reportButton.setColorFilter(themeResourceProvider.getPrimaryTextColor(c));
        shareButton.setColorFilter(themeResourceProvider.getPrimaryTextColor(c));
        nameText.setTextColor(themeResourceProvider.getPrimaryTextColor(c));
        deleteButton.setColorFilter(themeResourceProvider.getPrimaryTextColor(c));
        actionIcon.setColorFilter(themeResourceProvider.getPrimaryTextColor(c));
        repliesText.setTextColor(themeResourceProvider.getReplyCountColor(c));
        Drawable backgroundDrawable = themeResourceProvider.getActionsBackground(c);
        actionsBackground.setBackground(backgroundDrawable);
        int bgColor = themeResourceProvider.getFooterColor(c);
        footer.setBackgroundColor(bgColor);

        View r = rootView;
        // Modes 2 and 3 take the card background and mode 4 the elevated card colour with
        // secondary comment text; other modes keep the root's background from the layout.
        if (mode == 2 || mode == 3) {
            int bgColorView = ThemeManager.getTheme().getCardBackgroundColor(c);
            r.setBackgroundColor(bgColorView);
        } else if (mode == 4) {
            int textColorPaygah = ThemeManager.getTheme().getSecondaryTextColor(c);
            commentText.setTextColor(textColorPaygah);
            int bgColorPaygah = ThemeManager.getTheme().getElevatedCardColor(c);
            r.setBackgroundColor(bgColorPaygah);
        }
    }

    /**
     * Set by bind; like, dislike, toggleLike, reply, updateCounts and onCommentAction all read it,
     * so none of them may run before a bind with a non-null comment.
     */
    public Callback4 comment;
    public Runnable onUpdate;


    public void toggleLike() {
        // Clears whichever vote is set and sends vote 0. Example: liked with 5 likes becomes
        // unliked with 4, the row repaints, then the request goes out. isLocked is set first, so
        // any tap on like, dislike or this method returns at once.
        if (comment.isLocked) return;
        comment.isLocked = true;

        boolean wasLiked = comment.isLiked;
        boolean wasDisliked = comment.isDisliked;
        if (wasLiked) {
            comment.isLiked = false;
            comment.likeCount--;
        }
        if (wasDisliked) {
            comment.isDisliked = false;
            comment.dislikeCount--;
        }
        updateCounts();
        // The listener receives the flags as they were before this change.
        new CommentsClient(repository).vote(comment.id, 0, new LifecycleListeners(this, wasLiked, wasDisliked));
    }

    public void showDeleteConfirm() {
        // Being offline only shows a warning toast and the login check still follows; signed-out
        // users get the register sheet, signed-in users a delete confirmation.
        boolean internet = FeatureFlags.isOnline();
        if (!internet)
            ((MservicesActivity) context).showNoConnectionWarningToast();
        RegisterRedirect next = new RegisterRedirect(this, 1);
        if (!FeatureFlags.isLoggedIn())
            ((MainActivityInterface) context).startRegisterBottomSheetActivity(next);
        else {
            // Needs the context to be an AppCompatActivity for its fragment manager.
            DeleteConfirmBottomSheetFragment fragment = DeleteConfirmBottomSheetFragment.newInstance(context.getResources().getString(R.string.del_this_comment), new DeleteConfirmListener2(this, 0));
            fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "DeleteReplyBottomSheetTag");
        }
    }

    public void dislike() {
        if (comment.isLocked) return;
        boolean internet = FeatureFlags.isOnline();
        if (!internet)
            ((MservicesActivity) context).showNoConnectionWarningToast();
        // Each entry point hands RegisterRedirect its own code: 0 reply, 1 delete, 2 like, 3
        // dislike.
        RegisterRedirect next = new RegisterRedirect(this, 3);
        if (!FeatureFlags.isLoggedIn())
            ((MainActivityInterface) context).startRegisterBottomSheetActivity(next);
        else {
            // A second dislike tap goes to toggleLike, which clears the dislike and sends vote 0.
            if (comment.isDisliked) {
                this.toggleLike();
                return;
            }
            // Sets and counts the dislike, removes a like if present and sends vote -1. Example:
            // liked with 3 likes and 0 dislikes becomes disliked with 2 likes and 1 dislike.
            boolean wasLiked = comment.isLiked;
            comment.isLocked = true;
            comment.isDisliked = true;
            comment.dislikeCount++;
            if (wasLiked) {
                comment.isLiked = false;
                comment.likeCount--;
            }
            updateCounts();
            new CommentsClient(repository).vote(comment.id, -1, new LikeDislikeVoteListener(this, wasLiked, 1));
        }
    }

    public void like() {
        if (comment.isLocked) return;
        boolean internet = FeatureFlags.isOnline();
        if (!internet)
            ((MservicesActivity) context).showNoConnectionWarningToast();
        RegisterRedirect next = new RegisterRedirect(this, 2);
        if (!FeatureFlags.isLoggedIn())
            ((MainActivityInterface) context).startRegisterBottomSheetActivity(next);
        else {
            // A second like tap goes to toggleLike and clears the like.
            if (comment.isLiked) {
                this.toggleLike();
                return;
            }

            // Mirror of dislike: sets and counts the like, removes a dislike and sends vote 1.
            // Example: disliked with 2 dislikes and 7 likes becomes liked with 8 likes and 1
            // dislike.
            boolean wasDisliked = comment.isDisliked;
            comment.isLocked = true;
            comment.isLiked = true;
            comment.likeCount++;
            if (wasDisliked) {
                comment.isDisliked = false;
                comment.dislikeCount--;
            }
            updateCounts();
            // The listener gets the cleared opposite flag plus 0 here and 1 in dislike.
            new CommentsClient(repository).vote(comment.id, 1, new LikeDislikeVoteListener(this, wasDisliked, 0));
        }
    }

    /**
     * The send-comment screen gets only the book's id, name, cover and type, nothing of this
     * comment itself.
     */
    public void reply() {
        boolean internet = FeatureFlags.isOnline();
        if (!internet)
            ((MservicesActivity) context).showNoConnectionWarningToast();
        RegisterRedirect next = new RegisterRedirect(this, 0);
        if (!FeatureFlags.isLoggedIn())
            ((MainActivityInterface) context).startRegisterBottomSheetActivity(next);
        else
            ((MainActivityInterface) context).startSendCommentFragment(comment.bookId, comment.bookName, comment.bookCoverUri, comment.bookType);
    }

    public void bind(Callback4 comment, Runnable onUpdate) {
        // A null comment returns before anything changes, so the row keeps whatever the previous
        // bind showed.
        if (comment == null) return;
        this.comment = comment;
        this.onUpdate = onUpdate;
        updateCounts();
        likeView.setOnClickListener(v -> like());
        dislikeView.setOnClickListener(v -> dislike());
        // Mode 4 keeps the three-line limit from the constructor; other modes restore 100 lines
        // when the comment is marked expanded and 15 otherwise.
        if (mode != 4) {
            if (comment.isExpanded()) {
                commentText.setMaxLines(100);
            } else {
                commentText.setMaxLines(15);
            }
        }
        commentText.setText(comment.comment);
        commentText.setContentDescription(comment.comment);
        commentText.setOnClickListener(v -> onCommentAction(1));
        // Verified writers get a fixed colour and the badge, others the theme accent; either
        // replaces the colour applyTheme gave nameText.
        if (comment.verifiedAccount) {
            nameText.setTextColor(ContextCompat.getColor(context, R.color.colorCommentKarshenasText));
            verifiedIcon.setVisibility(View.VISIBLE);
        } else {
            nameText.setTextColor(ThemeManager.getTheme().getAccentColor(context));
            verifiedIcon.setVisibility(View.GONE);
        }

        // Mode 5 puts the book name in the name slot and other modes the nickname; a null value
        // hides the view.
        if (mode == 5) {
            if (comment.bookName != null) {
                nameText.setText(comment.bookName);
                nameText.setVisibility(View.VISIBLE);
            } else {
                nameText.setVisibility(View.GONE);
            }
        } else {
            if (comment.nickname != null) {
                nameText.setText(comment.nickname);
                nameText.setVisibility(View.VISIBLE);
            } else {
                nameText.setVisibility(View.GONE);
            }
        }

        CharSequence dateTimeText = NumberFormatter.formatDigits(comment.creationDate);
        dateText.setText(dateTimeText);


        // new Handler() uses the calling thread's looper, so the task runs after this bind
        // returns, and bind must run on a thread with a looper such as the main thread.
        Handler handler = new Handler();
        DispatchRunnable3 task = new DispatchRunnable3(9, this, comment);
        handler.post(task);

        // Zero replies leave the counter blank; 12 replies become "12" passed through
        // NumberFormatter.formatDigits.
        if (comment.repliesCount != 0)
            repliesText.setText(NumberFormatter.formatDigits(comment.repliesCount + ""));
        else
            repliesText.setText("");
        repliesButton.setOnClickListener(v -> onCommentAction(2));

        // Audio book covers get a 71.04 dp width and others 48 dp, and the cover URL is built for
        // the matching kind at scale 1.0.
        if (mode == 5) {
            bookCover.setSquareCover(comment.isAudioBookComment(), true);
            if (comment.isAudioBookComment()) {
                bookCover.getLayoutParams().width = AppUtils.dpToPx(71.04f, context);
            } else {
                bookCover.getLayoutParams().width = AppUtils.dpToPx(48, context);
            }
            bookCover.setCoverUrl(BoxAdapter.buildScaledCoverUrl(comment.isAudioBookComment(), comment.bookCoverUri, 1.0f), true, true);
            bookCover.setOnClickListener(v -> onCommentAction(3));
        } else {
            // Other modes load the writer's profile image, also passing account id and nickname,
            // and hand long presses to LongClickHandler with code 5.
            profileView.getCurrentImage().loadImage(BoxAdapter.buildCoverUrl(comment.profileImageUri), comment.accountId, comment.nickname, false, false, null);
            profileView.setOnClickListener(v -> onCommentAction(4));
            profileView.setOnLongClickListener(new LongClickHandler(this, comment, 5));
        }
        // The signed-in account's id; -1 is excluded below, so it never counts as the writer.
        int accountId = repository.commonServiceProxy.getAccount().id;

        // The writer branch also needs a MainActivityInterface context. Writers see delete except
        // in modes 2 and 3, and the reportButton field except in mode 1; in modes 2 and 3 that
        // field is the share button, whose click shares the text. Everyone else sees neither and
        // gets a reply button except in mode 4.
        if (accountId != -1 && accountId == comment.accountId && context instanceof MainActivityInterface) {
            /* I'm the writer of this comment */

            if (deleteButton != null
                    && mode != 2
                    && mode != 3) {
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(v -> showDeleteConfirm());
            } else {
                deleteButton.setVisibility(View.GONE);
            }

            if (reportButton != null
                    && mode != 1) {
                reportButton.setVisibility(View.VISIBLE);
                reportButton.setOnClickListener(v -> onCommentAction(5));
            } else if (reportButton != null) {
                reportButton.setVisibility(View.GONE);
            }

            replyButton.setVisibility(View.GONE);

        } else {
            if (deleteButton != null)
                deleteButton.setVisibility(View.GONE);
            if (reportButton != null)
                reportButton.setVisibility(View.GONE);

            replyButton.setVisibility(mode == 4 ? View.GONE : View.VISIBLE);
            replyButton.setOnClickListener(v -> reply());
        }

        if (recommendContainer != null) {
            // 0 hides the badge and 1 to 3 choose text, colour and icon; any other value leaves
            // the container as the previous bind left it.
            if (comment.recommendation != 0) {
                switch (comment.recommendation) {
                    case 1://recommended
                        recommendContainer.setVisibility(View.VISIBLE);
                        recommendText.setText(rootView.getResources().getString(R.string.comment_recommended));
                        recommendText.setTextColor(ContextCompat.getColor(context, R.color.colorCommentKarshenasText));
                        recommendIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_thumb_up));
                        break;
                    case 2://not recommended
                        recommendContainer.setVisibility(View.VISIBLE);
                        recommendText.setText(context.getResources().getString(R.string.k_not_recommended));
                        recommendText.setTextColor(ContextCompat.getColor(context, R.color.colorFiviStar));
                        recommendIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_thumb_down));
                        break;
                    case 3://commented
                        recommendContainer.setVisibility(View.VISIBLE);
                        recommendText.setText(rootView.getResources().getString(R.string.k_commented));
                        recommendText.setTextColor(ContextCompat.getColor(context, R.color.colorCommentDislike));
                        recommendIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_comment));
                        break;
                }
            } else {
                recommendContainer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void inVisibleView() {
        // INVISIBLE keeps the image's space, so hiding and showing it does not shift the row.
        profileView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void visibleView() {
        profileView.setVisibility(View.VISIBLE);
    }

    public void updateCounts() {
        // Repaints both vote buttons from the comment's flags and counts; bind and each vote
        // method call it right after changing those fields. A count of 0 shows the bare word,
        // otherwise the formatted count fills the string resource, e.g. 4 likes gives
        // fa_like_comment_count with "4".
        if (comment.isLiked) {
            likeView.setTextColor(ContextCompat.getColor(context, R.color.colorCommentKarshenasText));
            likeView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_selected_like));
        } else {
            likeView.setTextColor(ContextCompat.getColor(context, R.color.colorInteractionText));
            likeView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_unselected_like));
        }
        if (comment.isDisliked) {
            dislikeView.setTextColor(ContextCompat.getColor(context, R.color.colorCommentDislike));
            dislikeView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_selected_dislike));
        } else {
            dislikeView.setTextColor(ContextCompat.getColor(context, R.color.colorInteractionText));
            dislikeView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_unselected_like));
        }
        if (comment.likeCount == 0)
            likeView.setText(context.getText(R.string.like));
        else
            likeView.setText(String.format(context.getText(R.string.fa_like_comment_count).toString(), NumberFormatter.formatDigits(String.valueOf(comment.likeCount))));
        if (comment.dislikeCount == 0)
            dislikeView.setText(context.getText(R.string.dislike));
        else
            dislikeView.setText(String.format(context.getText(R.string.fa_dislike_comment_count).toString(), NumberFormatter.formatDigits(String.valueOf(comment.dislikeCount))));
    }

    /**
     * The row's clicks (the decompiled listener classes of this holder were lost; the unnamed
     * CommentClickListener/ActionClickListener of that name serve other rows): 1 the text expands
     * or collapses (not in mode 4), 2 the replies page, 3 the book's details, 4 the writer's
     * comments, 5 the comment text shared.
     */
    public void onCommentAction(int action) {
        switch (action) {
            case 1:
                // Action 1 does nothing in mode 4; otherwise it flips the stored flag and the line
                // limit together, so a later bind restores the same state.
                if (mode == 4) return;
                if (comment.isExpanded()) {
                    comment.setCollapsed();
                    commentText.setMaxLines(15);
                } else {
                    comment.setExpanded();
                    commentText.setMaxLines(100);
                }
                return;
            case 2: {
                ir.zennetro.mybook.comments.fragments.CommentRepliesFragment fragment = new ir.zennetro.mybook.comments.fragments.CommentRepliesFragment();
                // The replies screen receives this comment serialized into a Bundle.
                fragment.setArguments(comment.serialize(new android.os.Bundle()));
                ((MainActivityInterface) context).startFragment(fragment);
                return;
            }
            case 3:
                ((ir.zennetro.mybook.core.MainActivity) context).startBookDetailsFragmentAsync(comment.bookId, bookCover, 0, null);
                return;
            case 4: {
                ir.zennetro.mybook.fragments.CommentsListFragment fragment = new ir.zennetro.mybook.fragments.CommentsListFragment();
                fragment.setArguments(ir.zennetro.mybook.fragments.CommentsListFragment.prepareInputBundle(comment.accountId, comment.nickname));
                ((MainActivityInterface) context).startFragment(fragment);
                return;
            }
            default: {
                // Any action other than 1 to 4 ends here, including 5 from the share button, and
                // sends the comment text through the system chooser.
                android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(android.content.Intent.EXTRA_TEXT, comment.comment);
                context.startActivity(android.content.Intent.createChooser(send, null));
            }
        }
    }
}
