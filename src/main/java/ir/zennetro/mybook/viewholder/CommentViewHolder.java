/*
 * Shows one comment in a list row and runs its reactions, edit, delete, report and reply actions.
 * The constructor themes the injected views and reshapes the row once for its viewType, which
 * handles values 0 to 5. bind then fills the views from a Comment and installs click handlers that
 * call the static action methods. Like, dislike and unlike change the Comment optimistically,
 * redraw through updateLikeViews and send the request through the presenter's commentService.
 * Comment.isLocked blocks a second reaction until the reply arrives. bind must run before any
 * handler or updateLikeViews, because they read the comment field.
 */
package ir.zennetro.mybook.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import carbon.widget.RelativeLayout;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.ProfilePagerFragment;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.OverlayCircleView;
import ir.privazo.generics.base.MservicesActivity;

import unnamed.CommentsController;
import unnamed.TextFormatter;
import unnamed.RequestCallback;
import unnamed.BaseViewHolder;
import unnamed.ImageTarget;
import unnamed.ImageUtils;
import unnamed.ImageZoomDialog;
import unnamed.ProfileImageHolder;
import unnamed.ThemeColors;
import unnamed.OpenBookLoginAction;
import unnamed.DeleteLoginAction;
import unnamed.DeleteDialogListener;
import unnamed.LikeLoginAction;
import unnamed.LikeCallback;
import unnamed.DislikeLoginAction;
import unnamed.DislikeCallback;
import unnamed.Comment;
import unnamed.ViewUtils;
import unnamed.CornerRadius;
import unnamed.ReplyFragment;
import unnamed.ShapeModel;
import unnamed.SessionUtils;
import unnamed.AnalyticsLogger;
import unnamed.Analytics;
import unnamed.ThemeManager;

/**
 * Implements ProfileImageHolder so that the zoom dialog opened by a long press on the avatar
 * receives this row as its image holder.
 */
public class CommentViewHolder extends BaseViewHolder implements ProfileImageHolder {

    /**
     * The comment last given to bind. Every handler and reaction method reads it, and they change
     * its like and dislike counts and flags in place.
     */
    public Comment comment;
    /**
     * The row layout passed to the constructor; getItemView returns it.
     */
    public View itemView;
    public Context context;
    public Runnable bindCallback;
    /**
     * Row variant fixed at construction. Types 2 and 3 get the reply styling, type 4 a fixed-size
     * card, and type 5 the book cover and title in place of the avatar and nickname. Both the
     * constructor and bind branch on it.
     */
    public int viewType;
    /**
     * Supplies commentService for the network calls and accountManager for the signed-in account
     * id used in ownership checks and analytics.
     */
    public CommentsController presenter;

    @Optional
    @InjectView(2131362961)
    public OverlayCircleView profileImage;

    @InjectView(2131362378)
    @Optional
    public BookCoverImageView cover;

    @InjectView(2131363094)
    @Optional
    public TextView nickname;

    @InjectView(2131363033)
    @Optional
    public View imgVerifiedUser;

    @InjectView(2131363095)
    @Optional
    public RatingBar ratingBar;

    @InjectView(2131363093)
    @Optional
    public TextView date;

    @Optional
    @InjectView(2131363097)
    public View recommendationLayout;

    @Optional
    @InjectView(2131363025)
    public ImageView imgReplyComment;

    @InjectView(2131363098)
    @Optional
    public ir.zennetro.presentation.views.TextView recommendationText;

    @InjectView(2131363096)
    @Optional
    public ImageView recommendationImage;

    @Optional
    @InjectView(2131363092)
    public MyEllipsizeTextView content;

    @Optional
    @InjectView(2131363205)
    public View viewCommentOption;

    @Optional
    @InjectView(2131362868)
    public View root;

    @InjectView(2131364186)
    @Optional
    public TextView txtUseful;

    @InjectView(2131364183)
    @Optional
    public TextView txtUnuseful;

    @InjectView(2131362981)
    @Optional
    public ImageView editComment;

    @InjectView(2131362966)
    @Optional
    public ImageView deleteComment;

    @Optional
    @InjectView(2131362967)
    public ImageView deleteCommentInReply;

    @InjectView(2131363654)
    @Optional
    public View reportComment;

    @Optional
    @InjectView(2131362383)
    public View replyPanel;

    @Optional
    @InjectView(2131362382)
    public TextView replyCount;

    @Optional
    @InjectView(2131362379)
    public View divider;

    /**
     * Order matters here. ButterKnife.inject must fill the fields before any view is styled. The
     * shared theming then runs before the viewType branches, so the type-specific colours and
     * backgrounds below override it.
     */
    public CommentViewHolder(CommentsController presenter, RelativeLayout layout, int viewType) {
        super(layout.getContext());
        this.presenter = presenter;
        context = layout.getContext();
        this.itemView = layout;
        this.viewType = viewType;
        ButterKnife.inject(this, layout);
        ThemeColors colors = ThemeManager.getTheme();
        content.setTextColor(colors.getPrimaryTextColor(context));
        date.setTextColor(colors.getSecondaryTextColor(context));
        Drawable drawable = DrawableCompat.wrap(ratingBar.getProgressDrawable());
        DrawableCompat.setTint(drawable, colors.getAccentColor(context));
        editComment.setColorFilter(colors.getPrimaryTextColor(context));
        deleteComment.setColorFilter(colors.getPrimaryTextColor(context));
        deleteCommentInReply.setColorFilter(colors.getPrimaryTextColor(context));
        nickname.setTextColor(colors.getPrimaryTextColor(context));
        editComment.setColorFilter(colors.getPrimaryTextColor(context));
        imgReplyComment.setColorFilter(colors.getPrimaryTextColor(context));
        replyCount.setTextColor(colors.getReplyCountColor(context));
        root.setBackground(colors.getItemBackground(context));
        divider.setBackgroundColor(colors.getDividerColor(context));
        // Only types 2, 3 and 4 change itemView's background. Type 4 also swaps the content colour
        // set above for the secondary text colour.
        switch (viewType) {
            case 2:
            case 3:
                itemView.setBackgroundColor(ThemeManager.getTheme().getReplyBackgroundColor(context));
                break;

            case 4:
                content.setTextColor(ThemeManager.getTheme().getSecondaryTextColor(context));
                itemView.setBackgroundColor(ThemeManager.getTheme().getCardBackgroundColor(context));
                break;
        }

        // Type 5 collapses the avatar to zero width and drops its left margin. This frees the
        // space for the book cover that bind loads for this type.
        if (viewType == 5) {
            android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams)
                    profileImage.getLayoutParams();
            params.width = 0;
            params.setMargins(0, params.topMargin, params.rightMargin, params.bottomMargin);
        } else if (viewType == 0) {
            // The cover is used only by type 5, so the other types hide it.
            cover.setVisibility(View.GONE);
        } else if (viewType == 1) {
            cover.setVisibility(View.GONE);
            replyPanel.setVisibility(View.GONE);
        } else if (viewType == 2
                || viewType == 3) {
            // Reply rows use the inline delete button instead of the regular one
            deleteComment.setVisibility(View.GONE);
            deleteCommentInReply.setVisibility(View.VISIBLE);
            // Reassigning the field means that every later use of deleteComment in bind shows,
            // hides and wires the reply button instead. No reply-specific branch is needed there.
            deleteComment = deleteCommentInReply;
            cover.setVisibility(View.GONE);
            // Shrinks the avatar to two-thirds of its width and squares it. A 48 px width becomes
            // 32 × 32 with a corner radius of 16, which makes a circle.
            profileImage.getLayoutParams().width = (int)
                    (profileImage.getLayoutParams().width / 1.5);
            profileImage.getLayoutParams().height =
                    profileImage.getLayoutParams().width;
            profileImage.setCornerRadius(profileImage.getLayoutParams().width / 2);
            txtUseful.setVisibility(View.GONE);
            txtUnuseful.setVisibility(View.GONE);
            replyPanel.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            // Grows the options strip by one spacing unit and pads its bottom by the same amount.
            // Its content keeps its former height, and the extra space sits beneath it.
            viewCommentOption.getLayoutParams().height =
                    viewCommentOption.getLayoutParams().height + layout.getResources().getDimensionPixelSize(2131165829);
            viewCommentOption.setPadding(0, 0, 0, layout.getResources().getDimensionPixelSize(2131165829));
            divider.setVisibility(View.VISIBLE);
            // Insets the reply row on the left, top and right by the same spacing unit, and leaves
            // the bottom at 0.
            layout.setPadding(layout.getResources().getDimensionPixelSize(2131165829),
                    layout.getResources().getDimensionPixelSize(2131165829),
                    layout.getResources().getDimensionPixelSize(2131165829),
                    0);
        } else if (viewType == 4) {
            // Card rows cap the text at three lines. bind leaves this cap alone for type 4, unlike
            // other types.
            content.setMaxLines(3);
            // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX applies the size
            // without scaling it for density a second time.
            content.setTextSize(TypedValue.COMPLEX_UNIT_PX, layout.getResources().getDimensionPixelSize(2131165950));
            content.setPadding(0, layout.getResources().getDimensionPixelSize(2131165834),
                    0, layout.getResources().getDimensionPixelSize(2131165834));

            // A fixed 80 dp content height, together with the three-line cap, gives every card's
            // text block the same size.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getLayoutParams();
            params.height = ViewUtils.dpToPx(80, layout.getContext());

            // The cast means a type 4 layout must sit directly in a RecyclerView. The width comes
            // from ImageUtils.getItemWidth, and the height is 225 dp on tablets and 205 dp
            // otherwise.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
            layoutParams.width = ImageUtils.getItemWidth(true, layout.getContext());
            if (ImageUtils.isTablet) {
                layoutParams.height = ViewUtils.dpToPx(225, layout.getContext());
            } else {
                layoutParams.height = ViewUtils.dpToPx(205, layout.getContext());
            }


            layoutParams.setMargins(
                    layout.getContext().getResources().getDimensionPixelOffset(2131165834),
                    layout.getContext().getResources().getDimensionPixelOffset(2131165828),
                    layout.getContext().getResources().getDimensionPixelOffset(2131165834),
                    layout.getContext().getResources().getDimensionPixelOffset(2131165829)
            );
            replyPanel.setVisibility(View.GONE);
            cover.setVisibility(View.GONE);
            layout.setPadding(
                    layout.getResources().getDimensionPixelSize(2131165830),
                    layout.getResources().getDimensionPixelSize(2131165830),
                    layout.getResources().getDimensionPixelSize(2131165830),
                    layout.getResources().getDimensionPixelSize(2131165830)
            );
            // Rounds only the top-left and bottom-right corners by 30 dp, then lifts the card by 4
            // dp. The avatar's elevation is set to 0 so it draws flat on the card.
            ShapeModel shapeModel = layout.getShapeModel();
            shapeModel.topLeftCorner = new CornerRadius(ViewUtils.dpToPx(30, layout.getContext()));
            shapeModel.bottomRightCorner = new CornerRadius(ViewUtils.dpToPx(30, layout.getContext()));
            layout.setShapeModel(shapeModel);
            layout.setElevation(ViewUtils.dpToPx(4, layout.getContext()));
            profileImage.setElevation(0);
        }
    }

    /**
     * Toggles a like on holder's comment. A locked comment is ignored. The offline toast only
     * warns, and the method carries on. A signed-out user is sent to login with a LikeLoginAction,
     * and nothing changes locally. An existing like is removed through unlikeComment; otherwise
     * the like is applied locally before the request is sent.
     */
    public static void likeComment(final CommentViewHolder holder) {
        if (holder.comment.isLocked)
            return;

        if (!SessionUtils.isNetworkConnected()) {
            Toast.makeText(holder.context, holder.context.getResources().getString(2131952475), Toast.LENGTH_SHORT).show();
        }

        LikeLoginAction action = new LikeLoginAction(holder);
        if (!SessionUtils.isLoggedIn()) {
            ((MainActivity) holder.context).requireLogin(action);
            return;
        }

        final boolean isDisliked = holder.comment.isDisliked;
        if (holder.comment.isLiked) {
            holder.unlikeComment();
        } else {

            // Optimistic update. Take likeCount 4, dislikeCount 2 and an existing dislike: the
            // comment becomes liked with counts 5 and 1. isLocked is set first so that further
            // taps return early.
            Comment target = holder.comment;
            target.isLocked = true;
            target.isLiked = true;
            target.likeCount += 1;
            if (isDisliked) {
                target.isDisliked = false;
                target.dislikeCount -= 1;
            }

            holder.updateLikeViews();

            // isDisliked holds the value from before the update, so LikeCallback learns whether a
            // dislike was replaced.
            holder.presenter.commentService.like(holder.comment.id, new LikeCallback(holder, isDisliked));
        }
    }

    /**
     * Same flow as likeComment with like and dislike swapped. An existing dislike is cleared
     * through unlikeComment, which removes whatever reaction the comment has.
     */
    public static void dislikeComment(final CommentViewHolder holder) {
        if (holder.comment.isLocked)
            return;
        if (!SessionUtils.isNetworkConnected()) {
            Toast.makeText(holder.context, holder.context.getResources().getString(2131952475), Toast.LENGTH_SHORT).show();
        }
        DislikeLoginAction action = new DislikeLoginAction(holder);

        if (!SessionUtils.isLoggedIn()) {
            ((MainActivity) holder.context).requireLogin(action);
            return;
        }

        final boolean isLiked = holder.comment.isLiked;
        if (holder.comment.isDisliked) {
            holder.unlikeComment();
        } else {
            Comment target = holder.comment;
            target.isLocked = true;
            target.isDisliked = true;
            target.dislikeCount += 1;
            if (isLiked) {
                target.isLiked = false;
                target.likeCount -= 1;
            }
            holder.updateLikeViews();

            // isLiked is the value from before the update, which tells DislikeCallback whether a
            // like was replaced.
            holder.presenter.commentService.dislike(holder.comment.id, new DislikeCallback(holder, isLiked));
        }
    }

    /**
     * Opens the comment editor for the comment's book, passing its id, cover URI and book type.
     * bind wires this to the edit button on the user's own comments. It has the same offline
     * warning and login gate as the reaction methods.
     */
    public static void openBook(final CommentViewHolder holder) {
        if (!SessionUtils.isNetworkConnected()) {
            Toast.makeText(holder.context, holder.context.getResources().getString(2131952475), Toast.LENGTH_SHORT).show();
        }
        OpenBookLoginAction action = new OpenBookLoginAction(holder);
        if (!SessionUtils.isLoggedIn()) {
            ((MainActivity) holder.context).requireLogin(action);
            return;
        }

        ((MainActivity) holder.context).openCommentEditor(holder.comment.bookId, holder.comment.bookCoverUri, holder.comment.bookType);
    }

    /**
     * Asks for confirmation before deleting. The dialog has a null title, three resource strings
     * and a DeleteDialogListener bound to this holder. Signed-out users get the login flow with a
     * DeleteLoginAction instead.
     */
    public static void confirmDeleteComment(final CommentViewHolder holder) {
        if (!SessionUtils.isNetworkConnected()) {
            Toast.makeText(holder.context, holder.context.getResources().getString(2131952475), Toast.LENGTH_SHORT).show();
        }
        DeleteLoginAction action = new DeleteLoginAction(holder);
        if (!SessionUtils.isLoggedIn()) {
            ((MainActivity) holder.context).requireLogin(action);
            return;
        }

        ((MainActivity) holder.context).showConfirmDialog(null, holder.context.getResources().getString(2131952823), holder.context.getResources().getString(2131952810), holder.context.getResources().getString(2131951791), new DeleteDialogListener(holder));
    }

    @Override
    public void showProfileImage() {
        profileImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProfileImage() {
        // INVISIBLE rather than GONE keeps the avatar's space, so the row does not shift while the
        // image is hidden.
        profileImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public View getItemView() {
        return this.itemView;
    }

    /**
     * Removes whatever reaction the comment has. Both flags are read before they are cleared, so
     * the failure path can restore exactly what was removed. A liked comment at 3 drops to 2, then
     * returns to 3 and liked if the request fails.
     */
    public final void unlikeComment() {
        final Comment current = comment;
        if (current.isLocked)
            return;
        // Locks before the request so that like, dislike and another unlike are all ignored until
        // a callback runs. Both callbacks below clear the lock.
        current.isLocked = true;

        final boolean liked = current.isLiked;
        final boolean disliked = current.isDisliked;

        if (liked) {
            current.isLiked = false;
            current.likeCount -= 1;
        }

        if (disliked) {
            current.isDisliked = false;
            current.dislikeCount -= 1;
        }

        updateLikeViews();
        presenter.commentService.removeReaction(comment.id, new RequestCallback() {
            @Override
            public void onFailure(String response) {
                comment.isLocked = false;
                // Restore the previous reaction
                if (liked) {
                    comment.isLiked = true;
                    comment.likeCount += 1;
                }
                if (disliked) {
                    comment.isDisliked = true;
                    comment.dislikeCount += 1;
                }
                updateLikeViews();

                // The server message appears only when SessionUtils.isEmpty reports it as
                // non-empty.
                if (!SessionUtils.isEmpty(response))
                    Toast.makeText(context, response, Toast.LENGTH_SHORT)
                            .show();
            }

            @Override
            public void onSuccess(String response) {
                // Success and failure both unlock the comment.
                comment.isLocked = false;

                if (!SessionUtils.isEmpty(response))
                    Toast.makeText(context, response, Toast.LENGTH_SHORT)
                            .show();
            }
        });
    }

    /**
     * A null comment returns at once and leaves the row showing its previous data. Otherwise every
     * view is refilled and every listener replaced, since bind may run again on the same holder
     * with another comment.
     */
    public void bind(final Comment newComment, Runnable runnable) {
        if (newComment == null)
            return;

        comment = newComment;
        bindCallback = runnable;

        // Redraws the reaction buttons from the new comment straight away, so the row never shows
        // the previous comment's counts.
        updateLikeViews();
        txtUseful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeComment(CommentViewHolder.this);
            }
        });

        txtUnuseful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislikeComment(CommentViewHolder.this);
            }
        });

        content.setText(newComment.comment);
        // Card rows keep the constructor's three-line cap. Other rows show 15 lines, or 100 once
        // the comment is marked expanded.
        if(viewType != 4) {
            if (newComment.isExpanded()) {
                content.setMaxLines(100);
            } else {
                content.setMaxLines(15);
            }
        }

        // On a normal row, a tap expands the text and records that on the Comment, so later binds
        // keep it expanded. On a card, the tap logs bd_click_review with the book id, account id
        // and Audio or Text, then acts as a tap on the reply panel.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewType != 4) {
                    content.setMaxLines(100);
                    newComment.setExpanded();
                } else {
                    String voicePrefix = newComment.isAudioBookComment() ? "Audio" : "Text";
                    int bookId = newComment.bookId;
                    int accountId = presenter.accountManager.getAccount().id;
                    AnalyticsLogger logger = Analytics.logger;
                    if (logger != null) {
                        logger.logEvent("bd_click_review", logger.buildParams(bookId, accountId, voicePrefix));
                    }
                    replyPanel.callOnClick();
                }
            }
        });

        // Verified authors get a fixed colour and the badge. Everyone else gets the theme accent
        // colour, and the badge is hidden.
        if (newComment.verifiedAccount) {
            this.nickname.setTextColor(ContextCompat.getColor(context, 2131100287));
            imgVerifiedUser.setVisibility(View.VISIBLE);
        } else {
            this.nickname.setTextColor(ThemeManager.getTheme().getAccentColor(context));
            imgVerifiedUser.setVisibility(View.GONE);
        }

        // Type 5 puts the book title in the nickname slot. In either case a null value hides the
        // slot.
        if (viewType == 5) {
            if (newComment.bookName != null) {
                nickname.setText(newComment.bookName);
                nickname.setVisibility(View.VISIBLE);
            } else {
                nickname.setVisibility(View.GONE);
            }
        } else {
            if (newComment.nickname != null) {
                nickname.setText(newComment.nickname);
                nickname.setVisibility(View.VISIBLE);
            } else
                nickname.setVisibility(View.GONE);
        }
        date.setText(TextFormatter.localizeDigits(newComment.creationDate));
        // Handler.post defers setting the rating until the current message, this bind included,
        // has finished on the calling thread's looper.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ratingBar.setRating(newComment.rate);
            }
        });
        // A zero count shows an empty label instead of 0. Other counts have their digits localized
        // by TextFormatter.
        if (newComment.repliesCount != 0) {
            replyCount.setText(TextFormatter.localizeDigits(newComment.repliesCount + ""));
        } else {
            replyCount.setText("");
        }
        replyPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReplyFragment replyFragment = new ReplyFragment();
                // The reply screen receives this comment through a Bundle that Comment.serialize
                // fills.
                replyFragment.setArguments(newComment.serialize(new Bundle()));
                ((MainActivity) context)
                        .addFragment(replyFragment);
            }
        });

        if (viewType == 5) {
            // Audio book covers are set wider, 71.04 dp against 48 dp. A tap on the cover opens
            // the book's detail page with the cover view passed along.
            cover.setAudioBookCover(newComment.isAudioBookComment());
            if (newComment.isAudioBookComment()) {
                cover.getLayoutParams().width = ViewUtils.dpToPx(71.04f, context);
            } else {
                cover.getLayoutParams().width = ViewUtils.dpToPx(48, context);
            }
            cover.loadCover(ImageUtils.getBookCoverUrl(newComment.isAudioBookComment(), newComment.bookCoverUri), true);
            cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) context).openBookDetail(newComment.bookId, cover, 0);
                }
            });
        } else {
            // Other types load the author's avatar. A tap opens the author's profile, and on cards
            // it also logs a reviewer-profile click.
            profileImage.getCurrentImage().loadImage(ImageUtils.getProfileImageUrl(
                    newComment.profileImageUri), "", newComment.accountId, newComment.nickname, false, false, false);
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewType == 4) {
                        Analytics.logReviewerProfileClick(presenter.accountManager.getAccount().id);
                    }
                    // An accountId of -1 leaves the tap without effect.
                    if (newComment.accountId != -1) {

                        ((MainActivity) context)
                                .openProfile(
                                        ProfilePagerFragment.DEFAULT_TAB,
                                        newComment.accountId,
                                        newComment.profileImageUri,
                                        newComment.nickname,
                                        newComment.verifiedAccount
                                );
                    }

                }
            });

            profileImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // A long press opens a zoom dialog on the avatar, keyed by
                    // SessionUtils.getCacheKey, and gives the dialog this holder as its
                    // ProfileImageHolder.
                    ImageZoomDialog zoomDialog = new ImageZoomDialog();
                    zoomDialog.imageHolder = CommentViewHolder.this;
                    ImageTarget target = ViewUtils
                            .toImageTarget(profileImage);
                    zoomDialog.setImage(ImageUtils.getProfileImageUrl(newComment.profileImageUri), SessionUtils.getCacheKey(newComment.profileImageUri)
                            , target, true);
                    zoomDialog.show(((MainActivity) context).getSupportFragmentManager(), itemView.getResources().getString(2131952697));
                    // Returning true consumes the long press, so lifting the finger does not
                    // fire the click listener above.
                    return true;
                }
            });
        }


        // A comment counts as the user's own only when the account id is not -1, equals the
        // comment's author id and the context is a MainActivity. An account id of -1 never
        // matches, even against a comment whose accountId is also -1.
        int accountId = presenter.accountManager.getAccount().id;
        boolean isOwnComment = accountId != -1
                &&
                accountId == comment.accountId
                &&
                context instanceof MainActivity;

        if (isOwnComment) {
            // Edit appears on the user's own comments except in reply rows, types 2 and 3. Delete
            // appears except on type 1, and for reply rows deleteComment is the inline button
            // chosen in the constructor.
            if (editComment != null && viewType != 2 && viewType != 3) {
                editComment.setVisibility(View.VISIBLE);
                editComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openBook(CommentViewHolder.this);
                    }
                });
            } else if (editComment != null) {
                editComment.setVisibility(View.GONE);
            }
            if (deleteComment != null && viewType != 1) {
                deleteComment.setVisibility(View.VISIBLE);
                deleteComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDeleteComment(CommentViewHolder.this);
                    }
                });
            } else if (deleteComment != null) {
                deleteComment.setVisibility(View.GONE);
            }

            // The user's own comments cannot be reported.
            reportComment.setVisibility(View.GONE);
        } else {
            if (editComment != null) {
                editComment.setVisibility(View.GONE);
            }
            if (deleteComment != null) {
                deleteComment.setVisibility(View.GONE);
            }

            // Report is hidden on cards but still gets its listener. A click shows the activity's
            // loading state, and both callbacks hide it and toast any non-empty message.
            reportComment.setVisibility(viewType == 4 ? View.GONE : View.VISIBLE);
            reportComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MservicesActivity) context).showLoading();

                    presenter.commentService.report(newComment.id, new RequestCallback() {
                        @Override
                        public void onFailure(String errorMsg) {
                            ((MservicesActivity) context).hideLoading();
                            if (!SessionUtils.isEmpty(errorMsg))
                                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT)
                                        .show();
                        }

                        @Override
                        public void onSuccess(String successMsg) {
                            ((MservicesActivity) context).hideLoading();
                            if (!SessionUtils.isEmpty(successMsg))
                                Toast.makeText(context, successMsg, Toast.LENGTH_SHORT)
                                        .show();
                        }
                    });
                }
            });
        }
        // Value 0 hides the block, and values 1 to 3 each set their own text, colour and icon. Any
        // other value changes nothing, so the row keeps whatever recommendation the previous bind
        // showed.
        if (recommendationLayout != null) {
            switch (newComment.recommendation) {
                case 0:
                    recommendationLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    this.recommendationLayout.setVisibility(View.VISIBLE);
                    this.recommendationText.setText(itemView.getResources().getString(2131952256));
                    this.recommendationText.setTextColor(ContextCompat.getColor(context, 2131100287));
                    this.recommendationImage.setImageDrawable(ContextCompat.getDrawable(context, 2131231297));
                    break;
                case 2:
                    this.recommendationLayout.setVisibility(View.VISIBLE);
                    this.recommendationText.setText(context.getResources().getString(2131952531));
                    this.recommendationText.setTextColor(ContextCompat.getColor(context, 2131099692));
                    this.recommendationImage.setImageDrawable(ContextCompat.getDrawable(context, 2131231427));
                    break;
                case 3:
                    this.recommendationLayout.setVisibility(View.VISIBLE);
                    this.recommendationText.setText(itemView.getResources().getString(2131952255));
                    this.recommendationText.setTextColor(ContextCompat.getColor(context, 2131100436));
                    this.recommendationImage.setImageDrawable(ContextCompat.getDrawable(context, 2131231296));
                    break;
            }
        }
    }

    /**
     * Redraws both reaction buttons from comment. Colour and background show whether this user has
     * reacted. The label shows a fixed string at zero, and otherwise a format string filled with
     * the localized count. For example, likeCount 12 fills localizeDigits("12") into the second
     * like string. The like and dislike labels are drawn independently.
     */
    public final void updateLikeViews() {
        if (comment.isLiked) {
            txtUseful.setTextColor(ContextCompat.getColor(context, 2131100287));
            txtUseful.setBackground(ContextCompat.getDrawable(context, 2131231000));
        } else {
            txtUseful.setTextColor(ContextCompat.getColor(context, 2131100479));
            txtUseful.setBackground(ContextCompat.getDrawable(context, 2131230998));

        }
        if (comment.isDisliked) {
            txtUnuseful.setTextColor(ContextCompat.getColor(context, 2131100436));
            txtUnuseful.setBackground(ContextCompat.getDrawable(context, 2131231013));
        } else {
            txtUnuseful.setTextColor(ContextCompat.getColor(context, 2131100479));
            txtUnuseful.setBackground(ContextCompat.getDrawable(context, 2131230998));
        }
        if (comment.likeCount == 0) {
            txtUseful.setText(context.getText(2131953108));
        } else {
            txtUseful.setText(String.format(context.getText(2131953109).toString(), TextFormatter.localizeDigits(String.valueOf(comment.likeCount))));
        }
        if (comment.dislikeCount == 0) {
            txtUnuseful.setText(context.getText(2131953098));
        } else {
            txtUnuseful.setText(String.format(context.getText(2131953099).toString(), TextFormatter.localizeDigits(String.valueOf(comment.dislikeCount))));
        }
    }
}
