/*
 * Shows a list of book comments in one of two modes, chosen by the account id argument. An id of
 * -1 lists comments that match a filter set; any other id lists that account's comments and adds
 * the account's avatar as a toolbar action. onCreate reads the arguments built by
 * prepareInputBundle and sets the mode fields that getProvider, getFragmentTitle, getFragmentID
 * and getItemView all branch on. getItemView binds each recycled row through a ViewHolder, which
 * also animates the comment text between collapsed and expanded line counts and acts as animation
 * delegate for the cover dialog. A like toggle updates the row at once and then sends the request.
 */
package ir.zennetro.mybook.fragments;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.mybook.taghchecore.data.netobject.CommentWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.FilterListWrapper;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.OverlayCircleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ListViewType;
import unnamed.FilteredCommentsProvider;
import unnamed.ViewHolderSetupRunnable;
import unnamed.CollapseAnimatorListener;
import unnamed.AccountManager;
import unnamed.StringUtils;
import unnamed.ActionView;
import unnamed.ActionButtons;
import unnamed.ListDataProvider;
import unnamed.DownloadCallbacks;
import unnamed.AccountCommentsProvider;
import unnamed.ErrorRetryClickListener;
import unnamed.ClearLikeCallback;
import unnamed.LikeCallback;
import unnamed.ViewCoordinates;
import unnamed.LikeAnimationListener;
import unnamed.ReviewCallback;
import unnamed.ReviewCancelListener;
import unnamed.CommentOptionClickListener;
import unnamed.CommentContentClickListener;
import unnamed.ReplyClickListener;
import unnamed.CoverClickListener;
import unnamed.BaseListFragment;
import unnamed.KeyboardUtils;
import unnamed.NicknameClickListener;
import unnamed.DialogHelper;
import unnamed.PersianDigits;
import unnamed.CoverLongClickListener;
import unnamed.CoverSizes;
import unnamed.ItemLongClickListener;
import unnamed.EditCommentClickListener;

public class FilteredCommentsListFragment extends BaseListFragment<CommentWrapper> {

    /**
     * Filter set used for the filter-mode title; read from the "FILTERS" argument.
     */
    public FilterListWrapper filters;
    public String accountImageId;
    /**
     * -1 selects filter mode and any other value selects account mode; onCreate falls back to -1
     * when the argument is absent.
     */
    public int accountId;
    public String accountNickname;
    public LayoutInflater inflater;
    /**
     * Margin in dp around the avatar action. onCreate and onActionButtonSelected both convert it,
     * so the two stay in step only while both read this field.
     */
    public int marginDp = 5;
    public String placeHolderName;
    /**
     * Created in onCreate and returned by getActionViews, so it is null before onCreate runs.
     */
    public ArrayList<ActionView> actionViews;
    /**
     * Milliseconds of animation per text line. For example, collapsing 20 lines takes (int)(9.34 *
     * 20) = 186 ms.
     */
    public float animationDurationFactor = 9.34f;

    /**
     * Stores the arguments under the same keys that onCreate reads back. defaultAccountName is
     * saved as "PLACE_HOLDER_NAME" and later passed to the avatar image as its placeholder name.
     */
    public static Bundle prepareInputBundle(FilterListWrapper filters, int accountId, String accountImageId, String accountNickname, String defaultAccountName) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FILTERS", filters);
        bundle.putInt("ACCOUNT_ID", accountId);
        bundle.putString("ACCOUNT_NICKNAME", accountNickname);
        bundle.putString("ACCOUNT_IMAGE_ID", accountImageId);
        bundle.putString("PLACE_HOLDER_NAME", defaultAccountName);
        return bundle;
    }

    // Shows the given message with a retry button in the center of the list
    public static void showErrorView(FilteredCommentsListFragment fragment, String message) {
        // The view is inflated without a parent, so it gets explicit full-size LinearLayout params
        // before it is handed to addCenterView.
        View errorView = fragment.inflater.inflate(2131427506, null, false);
        errorView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((TextView) errorView.findViewById(2131231192)).setText(message);
        errorView.findViewById(2131231191).setOnClickListener(new ErrorRetryClickListener(fragment));
        fragment.addCenterView(errorView);
    }

    @Override
    public int getDefaultViewTypeId() {
        return -1;
    }

    @Override
    public void addCenterView(View centerView) {
        super.addCenterView(centerView);

    }

    /**
     * Fills the list's center area with a centered, price-styled text saying the book has no
     * comments yet.
     */
    public void addNoCommentTooCenter() {
        TextView textView = new ir.zennetro.presentation.views.TextView(activity);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setText(getResources().getString(R.string.no_comment_yet_for_book));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.priceColor));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.price_size));
        addCenterView(textView);
    }

    @Override
    public ArrayList<ActionView> getActionViews() {
        return actionViews;
    }

    @Override
    public int getBackgroundColor() {
        return ContextCompat.getColor(activity, R.color.activityBackgroundColor);
    }

    /**
     * In filter mode the title is the filters' own text, or the recent-comments title when that
     * text is null or empty. In account mode it is the account-comments title followed by a space
     * and the nickname.
     */
    @Override
    public CharSequence getFragmentTitle() {
        if (accountId == -1) {
            String theFiltersString = filters.getFiltersString();
            if (StringUtils.isNullOrEmptyString(theFiltersString))
                return getResources().getString(R.string.page_title_recent_comments);
            else
                return theFiltersString;
        } else
            return getResources().getString(R.string.page_title_comments_of_account) + " " + accountNickname;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public View getHeaderView() {
        // A blank spacer row 8 dp high above the first comment.
        View headerView = new View(activity);
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                KeyboardUtils.convertDpToPixel(8, activity)
        ));
        return headerView;
    }

    @Override
    public ListDataProvider<CommentWrapper> getProvider() {
        // Both providers are constructed on every call, but only the one that matches the mode is
        // returned: the filtered provider for -1, the account provider otherwise.
        FilteredCommentsProvider filteredProvider = new FilteredCommentsProvider(this);
        AccountCommentsProvider accountProvider = new AccountCommentsProvider(this);
        if (accountId == -1) {
            return filteredProvider;
        }
        return accountProvider;
    }

    @Override
    public View getItemView(final CommentWrapper dataModel, View convertView, int position, int listItemType, ViewGroup parent) {
        // Standard row recycling: a new row is inflated and its holder is stored as the tag, and a
        // reused row gets its holder back from the tag. Because rows are reused, every visibility,
        // text and listener below is set on both branches of each case, so nothing leaks from the
        // previous comment.
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_comment, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.cover.setAudioBookCover(dataModel.isAudioBookComment());
        // Audio book covers are requested with width used for both sides, which makes them square;
        // other books use the regular width by height.
        if (dataModel.isAudioBookComment()) {
            viewHolder.cover.loadBookCover(StringUtils.createBookCoverUri(dataModel.bookCoverUri, CoverSizes.coverWidth, CoverSizes.coverWidth));
        } else {
            viewHolder.cover.loadBookCover(StringUtils.createBookCoverUri(dataModel.bookCoverUri, CoverSizes.coverWidth, CoverSizes.coverHeight));
        }



        viewHolder.ratingBar.setRating(dataModel.rate);

        viewHolder.date.setText(PersianDigits.convertAllNumbersToPersian(dataModel.creationDate));

        viewHolder.content.setText(dataModel.comment);

        // The like count is rendered from the model, so toggleLike must keep likeCount in step for
        // the row to show the same number after a rebind.
        viewHolder.txtLikeCount.setText(PersianDigits.convertAllNumbersToPersian(String.valueOf(dataModel.likeCount)));
        if (dataModel.isLiked) {
            KeyboardUtils.getPicassoInstanceToLoadFromFile(activity).load(R.drawable.ic_like).placeholder(R.drawable.ic_like_border).into(viewHolder.imgLike);
        } else {
            KeyboardUtils.getPicassoInstanceToLoadFromFile(activity).load(R.drawable.ic_like_border).into(viewHolder.imgLike);
        }

        // Listeners are created on every bind so they capture the current comment, not the one the
        // recycled row showed before.
        viewHolder.commentOption.setOnClickListener(new CommentOptionClickListener(this, dataModel, viewHolder));


        // In filter mode the author's nickname is shown; a verified author gets link coloring, the
        // verified icon and the arrow, and other authors get plain coloring through the
        // user_nick_without_at format. In account mode every comment has the same author, so the
        // row shows the book name instead and hides the icon and arrow.
        if (accountId == -1) {
            if (dataModel.verifiedAccount) {
                viewHolder.nickname.setTextColor(ContextCompat.getColor(activity, R.color.linkColorOverSurface));
                viewHolder.imgVerified.setVisibility(View.VISIBLE);
                viewHolder.nicknameArrow.setVisibility(View.VISIBLE);
                viewHolder.nicknameArrow.setTextColor(ContextCompat.getColor(activity, R.color.linkColorOverSurface));
                viewHolder.nickname.setText(dataModel.nickname);
            } else {
                viewHolder.nickname.setTextColor(ContextCompat.getColor(activity, R.color.priceColor));
                viewHolder.imgVerified.setVisibility(View.GONE);
                viewHolder.nicknameArrow.setVisibility(View.GONE);
                viewHolder.nickname.setText(String.format(getResources().getString(R.string.user_nick_without_at), dataModel.nickname));
            }
        } else {
            viewHolder.nicknameArrow.setVisibility(View.GONE);
            viewHolder.imgVerified.setVisibility(View.GONE);
            viewHolder.nickname.setText(dataModel.bookName);
        }

        // The expanded state lives on the model, so a recycled row takes the layout and line limit
        // of the comment it now shows.
        if (dataModel.isExpanded()) {
            viewHolder.setExpandProperties(true);
        } else {
            viewHolder.setCollapseProperties();
        }
        viewHolder.content.setOnClickListener(new CommentContentClickListener(this, dataModel, viewHolder));
        if (dataModel.repliesCount == 0) {
            DialogHelper.setTextResource(this, R.string.make_reply_comment, viewHolder.txtReply);
        } else {
            final String format = String.format(Locale.getDefault(), "\u202b%s (%d)%s", getResources().getString(R.string.reply_comment_to), dataModel.repliesCount, getResources().getString(R.string.prompt));
            viewHolder.txtReply.setText(PersianDigits.convertAllNumbersToPersian(format));
        }
        viewHolder.txtReply.setOnClickListener(new ReplyClickListener(this, dataModel));

        viewHolder.cover.setOnClickListener(new CoverClickListener(this, dataModel, viewHolder));
        // Nicknames are clickable only in filter mode; in account mode the field shows a book
        // name.
        if (accountId == -1)
            viewHolder.linearNickname.setOnClickListener(new NicknameClickListener(this, dataModel));
        else
            viewHolder.linearNickname.setClickable(false);

        viewHolder.cover.setOnLongClickListener(new CoverLongClickListener(this, viewHolder, dataModel));

        convertView.setOnLongClickListener(new ItemLongClickListener(this, viewHolder, dataModel));
        // This local shadows the fragment field: it holds the logged-in account's id, not the
        // listed account's. The edit button appears only when a logged-in account wrote this
        // comment.
        int accountId = AccountManager.getInstance(activity).getAccount().id;
        if (accountId != -1 && accountId == dataModel.accountId) {
            viewHolder.editComment.setVisibility(View.VISIBLE);
            viewHolder.editComment.setOnClickListener(new EditCommentClickListener(this, dataModel));
        } else {
            viewHolder.editComment.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Opens the enlarged-cover dialog from this row's cover. The start rectangle is the cover's
     * on-screen rectangle shortened by 9 dp. The dialog gets a regular-size URI and a second URI
     * requested with 0 by 800, and the holder is its animation delegate.
     */
    public final void showCoverDialog(ViewHolder holder, String bookCoverUri) {
        final DownloadCallbacks coverDialog = new DownloadCallbacks();
        coverDialog.setAnimationDelegate(holder);
        ViewCoordinates rect = KeyboardUtils.getViewCoordinates(holder.getCover());
        rect.height -= KeyboardUtils.convertDpToPixel(9, activity);
        coverDialog.setBundleArguments(
                StringUtils.createBookCoverUri(bookCoverUri, CoverSizes.coverWidth, CoverSizes.coverHeight), StringUtils.createBookCoverUri(bookCoverUri, 0, 800),
                rect);
        coverDialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Holds one row's views plus its collapsed line count. As a DownloadCallback, it lets the
     * cover dialog hide and show this row's cover.
     */
    public class ViewHolder implements DownloadCallbacks.DownloadCallback {
        @InjectView(R.id.comment_image)
        @Optional
        public BookCoverImageView cover;

        @InjectView(R.id.comment_image_container)
        @Optional
        public View coverContainer;

        @InjectView(R.id.linear_nickname)
        @Optional
        public View linearNickname;

        @InjectView(R.id.txt_nickname)
        @Optional
        public TextView nickname;

        @InjectView(R.id.txt_nickname_arrow)
        @Optional
        public TextView nicknameArrow;

        @InjectView(R.id.ic_verified)
        @Optional
        public ImageView imgVerified;

        @InjectView(R.id.rating_bar_comment)
        @Optional
        public RatingBar ratingBar;

        @InjectView(R.id.txt_date)
        @Optional
        public TextView date;

        @InjectView(R.id.txt_content)
        @Optional
        public TextView content;

        @InjectView(R.id.txt_reply)
        @Optional
        public TextView txtReply;

        @InjectView(R.id.txt_like)
        @Optional
        public TextView txtLikeCount;

        @InjectView(R.id.img_like)
        @Optional
        public ImageView imgLike;

        @InjectView(R.id.comment_option)
        @Optional
        public View commentOption;

        @InjectView(R.id.relative_comment_option)
        @Optional
        public View commentOptionParent;
        @InjectView(R.id.edit_comment)
        @Optional
        public View editComment;

        /**
         * Threshold that every collapse and expand rule below compares against. It keeps Java's
         * default of 0 until something assigns it.
         */
        public int collapsedLines;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            // In account mode the nickname shows a book name, so it is made non-clickable with a
            // transparent background.
            if (accountId != -1) {
                nickname.setClickable(false);
                nickname.setBackgroundColor(Color.TRANSPARENT);
            }

            // Posting to a new Handler runs the setup on a later pass of this thread's message
            // loop, after the constructor and the current bind have returned.
            new Handler().post(new ViewHolderSetupRunnable(this, FilteredCommentsListFragment.this));

        }

        /**
         * Caps the text at collapsedLines. It then re-anchors the option row to the bottom of the
         * cover container and places the text above the option row, so a short comment stays
         * beside the cover.
         */
        public void setCollapseProperties() {
            content.setMaxLines(collapsedLines);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getLayoutParams();
            RelativeLayout.LayoutParams paramsOption = (RelativeLayout.LayoutParams) commentOptionParent.getLayoutParams();
            paramsOption.addRule(RelativeLayout.ALIGN_BOTTOM, coverContainer.getId());
            paramsOption.addRule(RelativeLayout.BELOW, -1);
            params.addRule(RelativeLayout.ABOVE, commentOptionParent.getId());

        }

        /**
         * getItemView passes true so the limit jumps straight to 100 lines. expand passes false
         * because it animates maxLines itself. If the text has fewer lines than collapsedLines,
         * the collapsed layout is kept. getLineCount is 0 before the text view has been laid out,
         * which also takes that branch unless collapsedLines is 0.
         */
        public void setExpandProperties(boolean needToAddMaxLine) {
            if (needToAddMaxLine)
                content.setMaxLines(100);
            if (content.getLineCount() >= collapsedLines) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getLayoutParams();
                RelativeLayout.LayoutParams paramsBox = (RelativeLayout.LayoutParams) commentOptionParent.getLayoutParams();
                // Expanded layout: the text is freed from sitting above the option row, and the
                // option row moves below the text.
                params.addRule(RelativeLayout.ABOVE, -1);
                paramsBox.addRule(RelativeLayout.ALIGN_BOTTOM, -1);
                paramsBox.addRule(RelativeLayout.BELOW, content.getId());
            } else {
                setCollapseProperties();
            }
        }

        /**
         * Animates only when the text has more lines than the collapsed limit.
         */
        public void collapse() {
            int numLines = content.getLineCount();
            if (numLines > collapsedLines) {
                // maxLines is first set to the actual line count so the animation starts from the
                // visible lines and not from the expanded limit of 100. For example, 12 lines
                // collapsing to 4 animate 12 to 4 over (int)(9.34 * 12) = 112 ms.
                content.setMaxLines(numLines);
                int duration = (int) (animationDurationFactor * numLines);
                ObjectAnimator animation =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ?
                                ObjectAnimator.ofInt(content, "maxLines", collapsedLines) :
                                ObjectAnimator.ofInt(content, "maxLines", collapsedLines);
                animation.setDuration(duration);
                // Only the collapse animation gets a listener; expand attaches none.
                animation.addListener(new CollapseAnimatorListener(this));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // From API 18, auto-cancel stops any running animator on the same target and
                    // property, so a quick collapse after an expand does not fight it.
                    animation.setAutoCancel(true);
                }
                animation.start();
            }
        }

        /**
         * Layout rules switch before the animation so the growing text pushes the option row down.
         * The duration scales with the lines still to reveal: collapsedLines 4 gives (int)(9.34 *
         * 96) = 896 ms.
         */
        public void expand() {
            if (content.getLineCount() >= collapsedLines) {
                setExpandProperties(false);
                int duration = (int) (animationDurationFactor * (100 - collapsedLines));
                ObjectAnimator animation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ?
                        ObjectAnimator.ofInt(content, "maxLines", 100) :
                        ObjectAnimator.ofInt(content, "maxLines", 100);
                animation.setDuration(duration);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    animation.setAutoCancel(true);
                }
                animation.start();
            }
        }

        @Override
        public void visibleView() {
            cover.setVisibility(View.VISIBLE);
        }

        public View getCover() {
            return cover;
        }

        @Override
        public void inVisibleView() {
            // INVISIBLE hides the cover but keeps its space, so the row does not shift while the
            // dialog shows the image.
            cover.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does nothing while the comment is locked or the user is not logged in. Otherwise it locks
     * the comment and updates the model, icon and count before the request is sent, so the row
     * reflects the tap at once. This method only sets the lock; it never clears it.
     */
    public final void toggleLike(CommentWrapper comment, final ViewHolder viewHolder) {
        if (comment.isLocked)
            return;
        if (StringUtils.isLogin(activity)) {
            comment.isLocked = true;
            if (comment.isLiked) {
                comment.isLiked = false;
                // Clamped so an unlike never drops the count below zero; a count of 0 stays 0.
                comment.likeCount = Math.max(0, comment.likeCount - 1);
                KeyboardUtils.getPicassoInstanceToLoadFromFile(activity).load(R.drawable.ic_like_border).placeholder(R.drawable.ic_like).into(viewHolder.imgLike);
                viewHolder.txtLikeCount.setText(PersianDigits.convertAllNumbersToPersian(comment.likeCount));
                Communicator.clearCommentLike(comment.id, new ClearLikeCallback(this, comment));
            } else {
                comment.isLiked = true;
                comment.likeCount++;
                KeyboardUtils.getPicassoInstanceToLoadFromFile(activity).load(R.drawable.ic_like).placeholder(R.drawable.ic_like_border).into(viewHolder.imgLike);
                viewHolder.txtLikeCount.setText(PersianDigits.convertAllNumbersToPersian(comment.likeCount));
                Communicator.likeComment(comment.id, new LikeCallback(this, comment));

                // Scales the heart from 1 to 1.3 around its center pixel over 150 ms. fillAfter
                // keeps the enlarged state once the animation ends.
                ScaleAnimation anim = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, viewHolder.imgLike.getWidth() / 2, viewHolder.imgLike.getHeight() / 2);
                anim.setFillAfter(true);
                anim.setDuration(150);
                anim.setAnimationListener(new LikeAnimationListener(this, viewHolder));
                viewHolder.imgLike.startAnimation(anim);
            }
        }
    }

    /**
     * The same callback instance goes to the progress cancel listener and to the review request,
     * so cancelling the progress reaches the callback that the request will call.
     */
    public final void loadReview(final CommentWrapper comment) {
        final ReviewCallback callback = new ReviewCallback(this, comment);

        activity.startProgress(true, new ReviewCancelListener(this, callback));

        Communicator.getReview(comment.bookId, callback);
    }

    @Override
    public int getFragmentID() {
        // Returns a different fixed id for each mode: 1023 for filter mode, 1027 for account mode.
        return accountId == -1 ? 1023 : 1027;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.analytics_filtered_comments_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        // Arguments are read before super.onCreate, so the mode fields are already set while the
        // base class's onCreate runs.
        filters = (FilterListWrapper) bundle.getSerializable("FILTERS");
        accountId = bundle.getInt("ACCOUNT_ID", -1);
        accountImageId = bundle.getString("ACCOUNT_IMAGE_ID");
        accountNickname = bundle.getString("ACCOUNT_NICKNAME");
        placeHolderName = bundle.getString("PLACE_HOLDER_NAME");

        super.onCreate(savedInstanceState);

        inflater = LayoutInflater.from(activity);
        actionViews = new ArrayList<>();

        // Only account mode with a non-empty image id gets an avatar action.
        if (accountId != -1) {
            if (!StringUtils.isNullOrEmptyString(accountImageId)) {
                OverlayCircleView circleView = new OverlayCircleView(activity);
                int margin = KeyboardUtils.convertDpToPixel(marginDp, activity);
                // The width is icon size plus the horizontal margin, minus twice the converted
                // marginDp. For example, with a 48 px icon, a 24 px margin and 5 dp = 10 px: 48 +
                // 24 - 20 = 52. The right padding of the horizontal margin and the vertical
                // padding of margin leave the image icon-sized.
                int width = (int) getResources().getDimension(R.dimen.icon_size) + (int) activity.getResources().getDimension(R.dimen.activity_horizontal_margin);
                int height = (int) getResources().getDimension(R.dimen.icon_size);
                width -= margin * 2;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        width,
                        height);
                circleView.setPadding(0, margin, (int) activity.getResources().getDimension(R.dimen.activity_horizontal_margin), margin);
                circleView.getCurrentImage().setImageWidth((int) getResources().getDimension(R.dimen.icon_size) - 2 * margin);
                circleView.setLayoutParams(layoutParams);
                circleView.getCurrentImage().setImageUrl(
                        StringUtils.createImageUri(accountImageId, (int) getResources().getDimension(R.dimen.cover_size), (int) getResources().getDimension(R.dimen.cover_size)),
                        "", accountId, placeHolderName, false, true, true);
                // Id 4 is the same value that onActionButtonSelected checks to open the avatar
                // dialog.
                actionViews.add(new ActionView(4, ActionButtons.ACTION_BUTTON_RIGHT, circleView));
            }
        }
    }

    @Override
    public List<ListViewType> onCreateViewTypes() {
        List<ListViewType> viewTypes = new ArrayList<>();
        // The list declares a single row type, and getItemView ignores listItemType.
        viewTypes.add(new ListViewType(0, 0, 0, 0));
        return viewTypes;
    }

    @Override
    public boolean isRunInBackground() {
        return false;
    }

    @Override
    public void onActionButtonSelected(View v, int menuItemId) {
        // Reacts only to the avatar action added in onCreate. The cast requires the pressed view
        // to implement DownloadCallback.
        if (menuItemId == 4) {
            DownloadCallbacks coverDialog = new DownloadCallbacks();
            coverDialog.setAnimationDelegate((DownloadCallbacks.DownloadCallback) v);
            ViewCoordinates rect = KeyboardUtils.getViewCoordinates(v);
            int padding = KeyboardUtils.convertDpToPixel(marginDp, activity);
            // Removes the padding that onCreate put around the avatar: the right padding from the
            // width, and marginDp from the top and from both vertical ends of the height. The
            // dialog then starts from the image area itself.
            rect.width -= ((int) activity.getResources().getDimension(R.dimen.activity_horizontal_margin));
            rect.top += padding;
            rect.height -= (padding * 2);
            coverDialog.setBundleArguments(
                    StringUtils.createBookCoverUri(accountImageId, (int) getResources().getDimension(R.dimen.cover_size), (int) getResources().getDimension(R.dimen.cover_size))
                    , StringUtils.createBigCoverUri(accountImageId), rect, true);
            // The dialog is shown through the child fragment manager, unlike showCoverDialog,
            // which uses the activity's manager.
            coverDialog.show(getChildFragmentManager(), "safdfdsad");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
