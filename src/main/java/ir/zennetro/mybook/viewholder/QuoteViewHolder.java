/*
 * Holds the views of one quote card in a list and fills them from a Quote. The constructor binds
 * the views and colours them from the current theme. It also turns the view type into a set of
 * show flags and sizes both the item and a square quote area from BookUtils.layoutConfig. Later,
 * bind reads those flags to decide which parts to fill and which click listeners to attach for the
 * given quote. toggleLike changes the like state on screen at once and then calls the host's api,
 * using quote.isLocked to keep a second request from starting before the first callback arrives.
 * collapseQuote switches the quote area from the fixed square to content height, and bind uses it
 * for quotes marked expanded.
 */
package ir.zennetro.mybook.viewholder;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.ProfileImageView;
import ir.privazo.dataprovider.data.netobject.Quote;

import unnamed.AcceptClickListener;
import unnamed.ActionCallback;
import unnamed.AdapterHost;
import unnamed.BaseViewHolder;
import unnamed.BookCoverLongClickListener;
import unnamed.BookUtils;
import unnamed.CommentClickListener;
import unnamed.ConnectionUtils;
import unnamed.DetailsClickListener;
import unnamed.DpUtils;
import unnamed.GestureListener;
import unnamed.ItemUpdateRunnable;
import unnamed.LayoutConfig;
import unnamed.LikeClickListener;
import unnamed.MessageUtils;
import unnamed.NumberFormatter;
import unnamed.OpenBookClickListener;
import unnamed.ProfileLongClickListener;
import unnamed.QuoteClickListener;
import unnamed.QuoteListener;
import unnamed.QuoteTouchListener;
import unnamed.ReportCommentClickListener;
import unnamed.ReportQuoteClickListener;
import unnamed.ShareClickListener;
import unnamed.StringUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;
import unnamed.UserCommentClickListener;
import unnamed.UserSession;
import unnamed.VisibilityTarget;

/**
 * The view fields are injected in the constructor. Although each is marked optional, the
 * constructor and bind use every one of them without a null check, so the card layout must contain
 * all of these ids.
 */
public class QuoteViewHolder extends BaseViewHolder implements VisibilityTarget {
    @Optional
    @InjectView(R.id.quote_layout)
    public View quoteLayout;

    @Optional
    @InjectView(R.id.report_quote)
    public ImageView reportQuote;

    @Optional
    @InjectView(R.id.quote_title)
    public carbon.widget.TextView quoteTitleText;

    @Optional
    @InjectView(R.id.quote_body)
    public MyEllipsizeTextView quoteBodyText;

    @Optional
    @InjectView(R.id.book_cover_image_view)
    public BookCoverImageView bookCover;

    @Optional
    @InjectView(R.id.username)
    public TextView username;

    @Optional
    @InjectView(R.id.profile_image)
    public ProfileImageView profileImage;

    @Optional
    @InjectView(R.id.details_layout)
    public View detailsLayout;

    @Optional
    @InjectView(R.id.comment_panel)
    public View commentPanel;

    @Optional
    @InjectView(R.id.comment_text)
    public TextView commentCount;

    @Optional
    @InjectView(R.id.like_layout)
    public View likeLayout;

    @Optional
    @InjectView(R.id.like_reply)
    public ImageView quoteReply;

    @Optional
    @InjectView(R.id.like_text)
    public TextView likeCount;

    @Optional
    @InjectView(R.id.like_image)
    public ImageView likeImage;

    @InjectView(R.id.share_image)
    @Optional
    public ImageView shareImage;

    @Optional
    @InjectView(R.id.book_release_year)
    public TextView date;

    @Optional
    @InjectView(R.id.divider)
    public View divider;

    @Optional
    @InjectView(R.id.quote_user_comment_layout)
    public LinearLayout quoteUserCommentLayout;

    @Optional
    @InjectView(R.id.user_comment)
    public MyEllipsizeTextView userComment;

    @Optional
    @InjectView(R.id.report_comment)
    public TextView reportComment;

    /**
     * Created at the end of the constructor with a GestureListener that receives this holder;
     * nothing in this class passes it events.
     */
    public final GestureDetector gestureDetector;
    public final Activity activity;
    public final AdapterHost adapterHost;
    public final View itemView;
    /**
     * onDetailsClick and onQuoteClick are replaced on every bind with listeners for the current
     * quote, so they are null until the first bind.
     */
    public Runnable onDetailsClick;
    public Runnable onQuoteClick;
    /**
     * The layout kind, starting at 1. The constructor maps viewType - 1 onto switch cases 0 to 5,
     * so viewType 4 is case 3; a value above 6 matches no case and leaves every show flag false.
     */
    public final int viewType;
    public final UserSession userSession;
    /**
     * The show flags are decided once in the constructor from viewType and read on every bind;
     * since viewType is final, a reused holder keeps the same flags for every quote.
     */
    public boolean showReport = false;

    public boolean showCover = false;
    public boolean showProfile = false;
    public boolean showDetails = false;
    public boolean showComment = false;
    public boolean showUserComment = false;
    public boolean showReportComment = false;
    public boolean showShare = false;

    public QuoteListener listener;
    /**
     * Side length in pixels of the square quote area, or 0 when BookUtils.layoutConfig is not set;
     * bind restores the quote height to this value for quotes that are not expanded.
     */
    public final int quoteWidth;
    public boolean flag;
    /**
     * Stored by bind; this class only keeps these two runnables and never runs them.
     */
    public Runnable onItemBound;
    public Runnable onItemRecycled;

    public QuoteViewHolder(Activity activity, AdapterHost adapterHost, View itemView, int type) {
        this.activity = activity;
        this.adapterHost = adapterHost;
        // Read from the host once; bind compares its account id with the quote's to decide whether
        // the report icon shows.
        this.userSession = adapterHost.userSession;
        this.itemView = itemView;
        viewType = type;

        // Must run before the theme and layout calls below, since every one of them dereferences
        // an injected field.
        ButterKnife.inject(this, itemView);

        Theme theme = ThemeProvider.getTheme();
        // Colours are taken from the theme current at construction, so a holder keeps them for all
        // the quotes it later binds.
        quoteLayout.setBackgroundColor(theme.getCardBackground(activity));
        quoteBodyText.setTextColor(theme.getPrimaryText(activity));

        username.setTextColor(theme.getSecondaryText(activity));
        quoteTitleText.setTextColor(theme.getSecondaryText(activity));
        likeImage.setColorFilter(theme.getAccent(activity));
        likeCount.setTextColor(theme.getAccent(activity));
        shareImage.setColorFilter(theme.getAccent(activity));
        quoteReply.setColorFilter(theme.getAccent(activity));
        reportQuote.setColorFilter(theme.getAccent(activity));

        divider.setBackgroundColor(theme.getDividerColor(activity));
        userComment.setTextColor(theme.getPrimaryText(activity));
        reportComment.setTextColor(theme.getAccent(activity));

        // view types start at 1
        if (viewType == 0) {
            throw null;
        }
        // viewType 4 is also the only type whose quote text uses the accent colour instead of the
        // primary text colour set above.
        if (viewType - 1 == 3) {
            quoteBodyText.setTextColor(theme.getAccent(activity));
        }
        itemView.setClickable(true);

        if (viewType == 0) {
            throw null;
        }
        // which parts of the card each view type shows
        switch (viewType - 1) {
            case 0:
                showReport = true;
                showCover = false;
                showProfile = true;
                showDetails = true;
                showComment = true;
                showUserComment = true;
                showReportComment = true;
                showShare = true;
                break;
            case 1:
                showReport = true;
                showCover = true;
                showProfile = false;
                showDetails = true;
                showComment = true;
                showUserComment = true;
                showReportComment = true;
                showShare = true;
                break;
            case 2:
                showReport = true;
                showCover = true;
                showProfile = true;
                showDetails = true;
                showComment = true;
                showUserComment = true;
                showReportComment = true;
                showShare = true;
                break;
            // For viewType 4 the date view is also hidden here. This is the only type that gets
            // the larger item padding below, and bind leaves its quote area square whatever its
            // expanded state.
            case 3:
                showReport = true;
                showCover = false;
                showProfile = true;
                showDetails = true;
                showComment = false;
                showUserComment = false;
                showReportComment = false;
                showShare = false;
                date.setVisibility(View.GONE);
                break;
            // For viewType 5, bind posts an ItemUpdateRunnable instead of applying the expanded or
            // collapsed state.
            case 4:
                showReport = false;
                showCover = true;
                showProfile = true;
                showDetails = true;
                showComment = false;
                showUserComment = true;
                showReportComment = false;
                showShare = true;
                break;
            // For viewType 6 only the user comment can show, and bind fades it in each time it is
            // bound.
            case 5:
                showReport = false;
                showCover = false;
                showProfile = false;
                showDetails = false;
                showComment = false;
                showUserComment = true;
                showReportComment = false;
                showShare = false;
                break;
        }

        // Cover and title text share one visibility; bind only loads the cover and attaches its
        // listeners when this flag is set.
        if (showCover) {
            bookCover.setVisibility(View.VISIBLE);
            quoteTitleText.setVisibility(View.VISIBLE);
        } else {
            bookCover.setVisibility(View.GONE);
            quoteTitleText.setVisibility(View.GONE);
        }

        if (showProfile) {
            profileImage.setVisibility(View.VISIBLE);
            username.setVisibility(View.VISIBLE);
        } else {
            profileImage.setVisibility(View.GONE);
            username.setVisibility(View.GONE);
        }

        if (showDetails) {
            detailsLayout.setVisibility(View.VISIBLE);
        } else {
            detailsLayout.setVisibility(View.GONE);
        }

        if (showShare) {
            shareImage.setVisibility(View.VISIBLE);
        } else {
            shareImage.setVisibility(View.GONE);
        }

        // padding and largePadding are the pixel sizes of the two dimension resources used
        // throughout the sizing below.
        int padding = activity.getResources().getDimensionPixelSize(R.dimen._13adp);
        int largePadding = activity.getResources().getDimensionPixelSize(R.dimen._18adp);
        // Only viewType 4 gets the large padding on all sides. The others get half the small
        // padding left and right: a small padding of 26 px gives 13 px at the sides and 26 px at
        // top and bottom.
        if (viewType == 4) {
            itemView.setPadding(largePadding, largePadding, largePadding, largePadding);
        } else {
            itemView.setPadding(padding / 2, padding, padding / 2, padding);
        }

        // The item width is the layout width for this size plus the matching side padding twice.
        // With a width of 300 px and a side padding of 20 px the item is 340 px wide; without a
        // layoutConfig the width is 0.
        boolean isLarge = (viewType == 4 ? true : false);
        LayoutConfig layoutConfig = BookUtils.layoutConfig;
        int itemWidth;
        if (layoutConfig == null) {
            itemWidth = 0;
        } else {
            Context context = layoutConfig.context;
            int width = layoutConfig.getWidth(context, isLarge);
            int sidePadding = context.getResources().getDimensionPixelSize(isLarge ? R.dimen._18adp : R.dimen._13adp);
            itemWidth = sidePadding * 2 + width;
        }
        itemView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The quote area sits 92 dp down when the cover shows and gets 33 dp of bottom padding
        // when the profile shows; otherwise the plain paddings are used.
        int qlayoutTopMargin = (showCover ? DpUtils.dpToPx(92, activity) : largePadding);
        int qlayoutBottomPadding = (showProfile ? DpUtils.dpToPx(33, activity) : padding);
        isLarge = viewType == 4;
        layoutConfig = BookUtils.layoutConfig;
        // quoteWidth is derived like the item width but without padding. The quote area gets it as
        // both width and height, which makes it square, for example 300 by 300 px.
        quoteWidth = layoutConfig == null ? 0 : layoutConfig.getWidth(activity, isLarge);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) quoteLayout.getLayoutParams();
        params.setMargins(0, qlayoutTopMargin, 0, largePadding);
        params.width = quoteWidth;
        params.height = quoteWidth;
        quoteLayout.setLayoutParams(params);

        quoteLayout.setPadding(padding, padding, padding, qlayoutBottomPadding);

        // For every type but 4, the details row and the user comment are held to the quote's width
        // so they line up under it.
        if (viewType != 4) {
            detailsLayout.getLayoutParams().width = quoteWidth;
            userComment.getLayoutParams().width = quoteWidth;
        }

        // Gesture handling is set up last, after every view has been sized, and the touch listener
        // on the quote area is given this holder.
        GestureListener customListener = new GestureListener(this);

        gestureDetector = new GestureDetector(activity, customListener);
        quoteLayout.setOnTouchListener(new QuoteTouchListener(this));
    }

    /**
     * Used for expanded quotes. The quote area stops being a fixed square and wraps its content,
     * and the body text stops filling leftover space with weight 1 and wraps its own lines
     * instead. With shouldApplyLayoutParam false, the height is changed only on the existing
     * params object without calling setLayoutParams, which is how bind calls it.
     */
    public final void collapseQuote(boolean shouldApplyLayoutParam) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) quoteLayout.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        if (shouldApplyLayoutParam) {
            quoteLayout.setLayoutParams(params);
        }
        ((LinearLayout.LayoutParams) quoteBodyText.getLayoutParams()).weight        = 0f;
        ((LinearLayout.LayoutParams) quoteBodyText.getLayoutParams()).height = LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Flips the like state of the quote on screen first, then tells the server. An unlike happens
     * only when the quote is liked, forceLike is false and no request is pending. A like happens
     * only when the quote is not liked and nothing is pending, so forceLike on a liked quote does
     * nothing. Without a connection the method returns before changing anything.
     */
    public final void toggleLike(final Quote quote, boolean forceLike) {
        final boolean liked = quote.isLiked;
        final AdapterHost notify = this.adapterHost;
        final Activity activity = this.activity;
        if (liked && !forceLike && !quote.isLocked) {
            if (!ConnectionUtils.is()) {
                return;
            }
            quote.isLiked = false;
            // The count never goes below 0, so unliking at 0 keeps it at 0.
            quote.likeCount = Math.max(0, quote.likeCount - 1);
            likeCount.setText(NumberFormatter.formatCount(quote.likeCount));
            DpUtils.requestManager(activity)
                    .load(R.drawable.ic_bookmark_border_24dp).placeholder(R.drawable.ic_bookmark_24dp)
                    .into(likeImage);
            // Set before the request and cleared in both callbacks, so taps made while the request
            // is in flight fall through both branches.
            quote.isLocked = true;
            notify.api.unlikeQuote(quote.id, new ActionCallback() {
                @Override
                public void onSuccess(String message) {
                    quote.isLocked = false;

                    // A message from the server is shown only when it is non-empty, and flush is
                    // called right after showing it.
                    if (!StringUtils.isEmpty(message)) {
                        MessageUtils.instance.notifier.showSuccess((FragmentActivity) activity, message);
                        MessageUtils.instance.flush();
                    }
                }

                @Override
                public void onError(String message) {
                    quote.isLocked = false;

                    if (!StringUtils.isEmpty(message)) {
                        MessageUtils.instance.notifier.showError((FragmentActivity) activity, message);
                        MessageUtils.instance.flush();
                    }
                }
            });
        } else if (!liked && !quote.isLocked) {
            if (!ConnectionUtils.is()) {
                return;
            }
            quote.isLiked = true;
            // Liking adds one to the count with no upper check, and the filled icon is loaded with
            // the outline one as its placeholder.
            ++quote.likeCount;
            likeCount.setText(NumberFormatter.formatCount(quote.likeCount));
            DpUtils.requestManager(activity)
                    .load(R.drawable.ic_bookmark_24dp).placeholder(R.drawable.ic_bookmark_border_24dp)
                    .into(likeImage);
            quote.isLocked = true;
            notify.api.likeQuote(quote.id, new ActionCallback() {
                @Override
                public void onSuccess(String message) {
                    quote.isLocked = false;

                    if (!StringUtils.isEmpty(message)) {
                        MessageUtils.instance.notifier.showSuccess((FragmentActivity) activity, message);
                        MessageUtils.instance.flush();
                    }
                }

                @Override
                public void onError(String message) {
                    quote.isLocked = false;

                    if (!StringUtils.isEmpty(message)) {
                        MessageUtils.instance.notifier.showError((FragmentActivity) activity, message);
                        MessageUtils.instance.flush();
                    }
                }
            });
            // Pulses the like icon on a like only. It scales up to 1.3 times around its centre in
            // 150 ms and, when that ends, back to normal size in another 150 ms; fill-after holds
            // each end state between the two steps.
            Animation anim = new ScaleAnimation(1F, 1.3F, 1F, 1.3F, this.likeImage.getWidth() / 2, this.likeImage.getHeight() / 2);
            anim.setFillAfter(true);
            anim.setDuration(150);

            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Animation anim = new ScaleAnimation(1.3F, 1F, 1.3F, 1F, QuoteViewHolder.this.likeImage.getWidth() / 2, QuoteViewHolder.this.likeImage.getHeight() / 2);
                    anim.setFillAfter(true);
                    anim.setDuration(150);
                    QuoteViewHolder.this.likeImage.startAnimation(anim);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            this.likeImage.startAnimation(anim);
        }

    }

    /**
     * Fills the card for one quote; a null quote returns at once and leaves the previous content
     * in place. Every listener is created again here with this quote because one holder is reused
     * for different quotes, and the parts that depend on the quote's own data are set or hidden on
     * each call.
     */
    public final void bind(final Quote quote, Runnable onItemBound, Runnable onItemRecycled) {

        if (quote == null) {
            return;
        }

        this.onItemBound = onItemBound;
        this.onItemRecycled = onItemRecycled;

        // With a book named A and an author named B the title reads A | B; with an empty author
        // name it is just A.
        quoteTitleText.setText(StringUtils.isEmpty(quote.authorName) ? quote.bookName : String.format("%s | %s", quote.bookName, quote.authorName));

        // The body is cleared when the quote has no data, so text from a quote bound earlier does
        // not stay.
        if (quote.data != null) {
            quoteBodyText.setText(quote.data.quote);
        } else {
            quoteBodyText.setText("");
        }

        if (showCover) {
            bookCover.loadCover(BookUtils.getCoverUrl(quote.coverUri, false), true);
            bookCover.setOnClickListener(new OpenBookClickListener(this, quote, 4));
            bookCover.setOnLongClickListener(new BookCoverLongClickListener(this, quote));
        }

        if (showProfile) {
            this.profileImage.loader.load(BookUtils.getImageUrl(quote.profileImageUri), quote.accountId, quote.nickname, false, false, null);

            profileImage.setOnClickListener(new AcceptClickListener(3, this, quote));
            profileImage.setOnLongClickListener(new ProfileLongClickListener(this, quote));

            username.setText(quote.nickname);
        }

        // The comment panel needs both the view type's flag and the quote's own showComment to
        // appear.
        if (showComment && quote.showComment) {
            commentPanel.setVisibility(View.VISIBLE);
            commentPanel.setOnClickListener(new CommentClickListener(this, quote, 1));
            commentCount.setText(NumberFormatter.formatCount(quote.commentCount));

        } else {
            commentPanel.setVisibility(View.GONE);
        }

        if (showDetails) {
            // The like count here is formatted with formatText, while toggleLike uses formatCount
            // after each change.
            date.setText(NumberFormatter.formatText(quote.creationDate));
            likeCount.setText(NumberFormatter.formatText(String.valueOf(quote.likeCount)));
            if (quote.isLiked) {
                DpUtils.requestManager(activity)
                        .load(R.drawable.ic_bookmark_24dp)
                        .into(likeImage);
            } else {
                DpUtils.requestManager(activity)
                        .load(R.drawable.ic_bookmark_border_24dp)
                        .into(likeImage);
            }
        }

        // The comment block shows only when the type allows it and the description is non-empty.
        // The report-comment view follows showReportComment in both branches, so it can show even
        // without a comment.
        if (showUserComment && !StringUtils.isEmpty(quote.description)) {
            quoteUserCommentLayout.setVisibility(View.VISIBLE);
            userComment.setVisibility(View.VISIBLE);
            if (showReportComment) {
                reportComment.setVisibility(View.VISIBLE);
            } else {
                reportComment.setVisibility(View.GONE);
            }
            divider.setVisibility(View.VISIBLE);

            userComment.setText(quote.description);
            userComment.setMovementMethod(LinkMovementMethod.getInstance());
            // viewType 6 fades the comment in from transparent over 350 ms on every bind.
            if (viewType == 6) {
                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(350);
                userComment.startAnimation(animation);
            }
        } else {
            quoteUserCommentLayout.setVisibility(View.GONE);
            userComment.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            if (showReportComment) {
                reportComment.setVisibility(View.VISIBLE);
            } else {
                reportComment.setVisibility(View.GONE);
            }
        }
        // These three listeners are attached even when their views are hidden.
        userComment.setOnClickListener(new UserCommentClickListener(2, this, quote));
        reportComment.setOnClickListener(new ReportCommentClickListener(this, 8));
        likeLayout.setOnClickListener(new LikeClickListener(2, this, quote));

        onQuoteClick = new QuoteClickListener(1, this, quote);

        // The report icon shows only for a signed-in account, one whose id is not -1, that posted
        // this quote, and only when the type allows reports.
        if (userSession.getAccount().id != -1 && userSession.getAccount().id == quote.accountId && showReport) {
            reportQuote.setVisibility(View.VISIBLE);
            reportQuote.setOnClickListener(new ReportQuoteClickListener(2, this, quote));
        } else {
            reportQuote.setVisibility(View.GONE);
        }

        shareImage.setOnClickListener(new ShareClickListener(1, this, quote));

        // viewType 5 defers its update through a Handler post, which runs later on the looper of
        // the thread calling bind. viewType 4 keeps its square area, and all other types apply the
        // quote's expanded state.
        if (viewType == 5) {
            new Handler().post(new ItemUpdateRunnable(this, 9));
        } else if (viewType != 4) {
            if (quote.isExpanded) {
                this.collapseQuote(false);
            } else {
                // For a quote that is not expanded, the area is held to the square side, and the
                // body gets height 0 with weight 1 so it fills the space left in the square. Both
                // changes are made on the existing params objects.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) quoteLayout.getLayoutParams();
                params.height = quoteWidth;
                ((LinearLayout.LayoutParams) quoteBodyText.getLayoutParams()).weight = 1f;
                ((LinearLayout.LayoutParams) quoteBodyText.getLayoutParams()).height = 0;
            }
            // The user comment is limited to 100 lines when its caption is expanded and to 5
            // otherwise.
            if (quote.isCaptionExpanded) {
                this.userComment.setMaxLines(100);
            } else {
                this.userComment.setMaxLines(5);
            }
        }
        onDetailsClick = new DetailsClickListener(2, this, quote);


    }

    /**
     * showCover and hideCover, required by VisibilityTarget, change the profile image. hideCover
     * uses INVISIBLE, so the image keeps its space in the layout.
     */
    @Override
    public final void showCover() {
        profileImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideCover() {
        profileImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the item view the holder was built with, the same view whose children were injected.
     */
    @Override
    public final View getView() {
        return this.itemView;
    }
}
