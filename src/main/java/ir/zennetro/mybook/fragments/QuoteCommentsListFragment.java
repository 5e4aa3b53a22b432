/*
 * Shows one quote as the header of a list of its comments, lets a logged-in user post a comment
 * from a footer input, and lets anyone share the quote as a rendered 900 by 900 image. onCreate
 * reads the quote from the arguments written by setBundleArguments and builds the adapter.
 * onCreateView binds the layout, wires the listeners and posts initHeaderAndAdapter, so the list
 * is filled on a later pass of the message queue. Listeners and callbacks reach back through
 * static accessors and through dispatchers keyed by an int kind (onClick, runPosted).
 * isWaitingForResponse is shared state: sending sets it, clearWaitingForResponse resets it, and
 * bindFooterView reads it.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Inject;

import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.BookCardView;
import unnamed.FeatureFlags;
import unnamed.MainActivityInterface;
import unnamed.QuoteClickListener;
import unnamed.QuoteCommentRequest;
import unnamed.QuoteCommentsBinding;
import unnamed.QuoteImageRenderer;
import unnamed.QuoteItem;
import unnamed.QuoteRunnable;
import unnamed.QuoteScrollListener;
import unnamed.RegisterBottomSheetRequest;
import unnamed.TextChangeDispatcher;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;

@AndroidEntryPoint
public class QuoteCommentsListFragment extends Hilt_QuoteCommentsListFragment {
    private static final int TYPE_COMMENT = 1;
    private static final int TYPE_LOADING = 2;
    private static final int TYPE_EMPTY = 0;
    /**
     * Set only in onCreateView, and only once every required child view has been found; every
     * method that touches views assumes it is non-null.
     */
    private QuoteCommentsBinding layoutBinding;
    private QuoteCommentsAdapter adapter;
    private BookCardView quoteViewHolder;
    private QuoteItem quoteWrapper;
    private LayoutInflater inflater;
    /**
     * True from the moment a comment request is sent until clearWaitingForResponse runs; a rebuilt
     * view keeps the input disabled while it is set.
     */
    private boolean isWaitingForResponse = false;
    /**
     * Distance in pixels over which getScrollFraction goes from 0 to 1; it is the action bar
     * height plus the default text size.
     */
    private int scrollDestination;
    private int colorWhite;

    @Inject
    CommonServiceProxy commonServiceProxy;

    @Inject
    PrivazoAppRepository repository;

    @Override
    public CharSequence getAnalyticPageName() {
        return this.getResources().getString(R.string.quotes_chosen_book);
    }

    @Override
    public CharSequence getFragmentTitle() {
        return "";
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getFragmentID() {
        return 1038;
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }

    @Override
    public boolean isActionBarVisible() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for getQuoteView, which inflates the quote card with it.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments must already hold a serialized quote (see setBundleArguments); it is read
        // before super.onCreate so it is available from then on.
        quoteWrapper = QuoteItem.deserialize(getArguments());
        super.onCreate(savedInstanceState);
        adapter = new QuoteCommentsAdapter(this, mActivity);
        colorWhite = ContextCompat.getColor(mActivity, R.color.white);
        // Each dimension is truncated separately before adding, e.g. 56.5 px and 14.7 px give 56 +
        // 14 = 70.
        scrollDestination = (int) mActivity.getResources().getDimension(R.dimen.action_bar_height)
                + (int) mActivity.getResources().getDimension(R.dimen.default_text_size);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quote_comments_layout, container, false);
        // Holds the id of the view being looked up. Each successful lookup moves it to the next
        // id, so if a lookup fails it names the first absent view for the exception at the end.
        int missingId = R.id.quote_comments_send_button;
        Button sendButton = (Button) ViewBindings.findChildViewById(view, R.id.quote_comments_send_button);
        if (sendButton != null) {
            missingId = R.id.quote_comments_send_progress;
            LProgressWheel sendProgress = (LProgressWheel) ViewBindings.findChildViewById(view, R.id.quote_comments_send_progress);
            if (sendProgress != null) {
                missingId = R.id.quote_comments_divider;
                View divider = ViewBindings.findChildViewById(view, R.id.quote_comments_divider);
                if (divider != null) {
                    missingId = R.id.quote_comments_header;
                    FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.quote_comments_header);
                    if (headerLayout != null) {
                        missingId = R.id.quote_comments_title;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.quote_comments_title);
                        if (titleText != null) {
                            missingId = R.id.quote_comments_back;
                            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.quote_comments_back);
                            if (backButton != null) {
                                missingId = R.id.quote_comments_list;
                                ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.quote_comments_list);
                                if (listView != null) {
                                    missingId = R.id.quote_comments_footer;
                                    LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view,
                                            R.id.quote_comments_footer);
                                    if (footer != null) {
                                        missingId = R.id.quote_comments_share;
                                        ImageView shareButton = (ImageView) ViewBindings.findChildViewById(view, R.id.quote_comments_share);
                                        if (shareButton != null) {
                                            missingId = R.id.quote_comments_input;
                                            EditText commentInput = (EditText) ViewBindings.findChildViewById(view, R.id.quote_comments_input);
                                            if (commentInput != null) {
                                                layoutBinding = new QuoteCommentsBinding((LinearLayout) view, sendButton, sendProgress,
                                                        divider, headerLayout, titleText, backButton, listView, footer,
                                                        shareButton, commentInput);

                                                // When comments are not allowed, the footer is
                                                // removed from the layout (GONE) and no input
                                                // listeners are attached.
                                                if(quoteWrapper.showComment) {
                                                    bindFooterView();
                                                } else {
                                                    footer.setVisibility(View.GONE);
                                                }

                                                // The scroll listener is created with kind 2 on this
                                                // fragment; the header and adapter are set up later
                                                // by posting to the root view, through runPosted
                                                // kind 1.
                                                layoutBinding.listView.setOnScrollListener(new QuoteScrollListener(this, 2));

                                                layoutBinding.root.post(new QuoteRunnable(this, 1));

                                                // Click kinds map to onClick: 1 is back, 2 is share,
                                                // and 0 (in bindFooterView) is send.
                                                layoutBinding.backButton.setOnClickListener(new QuoteClickListener(this, 1));
                                                layoutBinding.shareButton.setOnClickListener(new QuoteClickListener(this, 2));

                                                return layoutBinding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void bindFooterView(){
        // While a send is in progress the button and input stay disabled and the footer stays
        // visible without animation. Otherwise the footer is hidden but keeps its space, and the
        // slide-in is posted to a Handler on the current thread's looper.
        if (isWaitingForResponse) {
            layoutBinding.sendButton.setEnabled(false);
            layoutBinding.commentInput.setEnabled(false);
        } else {
            layoutBinding.footer.setVisibility(View.INVISIBLE);
            new Handler().post(new QuoteRunnable(this, 0));
        }

        // Registered in both branches, so text changes are always dispatched (kind 2).
        layoutBinding.commentInput.addTextChangedListener(new TextChangeDispatcher(this, 2));

        layoutBinding.sendButton.setOnClickListener(new QuoteClickListener(this, 0));
    }

    private View getQuoteView() {
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // AbsListView.LayoutParams are used because this layout becomes a ListView header item.
        layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View quoteView = inflater.inflate(R.layout.item_quote, null, false);
        // The card holder is kept in a field and bound with no callbacks (both null).
        quoteViewHolder = new BookCardView(mActivity, repository, quoteView, 5, -1);
        quoteViewHolder.bind(quoteWrapper,null, null);
        layout.addView(quoteView);

        return layout;
    }

    private void showFooterAnimated(){
        // Starts one footer height below its resting place and ends at 0 after 200 ms, so the
        // footer slides up into view.
        Animation animation = new TranslateAnimation(0, 0, (int) getResources().getDimension(R.dimen.quote_comments_footer_height), 0);
        animation.setDuration(200);

        // Made visible first, because bindFooterView left it INVISIBLE.
        layoutBinding.footer.setVisibility(View.VISIBLE);
        layoutBinding.footer.startAnimation(animation);
    }

    private void onSendCommentClick(View v){
        // Null, empty or whitespace-only text is rejected here. The text is trimmed again when the
        // request is built.
        if (AppHelper.isNullOrEmpty(layoutBinding.commentInput.getText().toString().trim()))
            return;

        // A guest is sent to registration when the host activity implements MainActivityInterface,
        // and nothing happens otherwise. Either way the typed text stays in the input.
        if (!FeatureFlags.isLoggedIn()) {
            if ((mActivity instanceof MainActivityInterface)) {
                ((MainActivityInterface)mActivity).startRegisterBottomSheetActivity(new RegisterBottomSheetRequest());
            }
            return;
        }

        // The flag is set and the footer is locked before the request goes out: the button is
        // swapped for the progress wheel and the input is disabled. QuoteCommentCallback receives
        // the result.
        isWaitingForResponse = true;
        layoutBinding.sendButton.setEnabled(false);
        layoutBinding.sendButton.setVisibility(View.INVISIBLE);
        layoutBinding.sendProgress.setVisibility(View.VISIBLE);
        layoutBinding.commentInput.setEnabled(false);

        // The request carries the quote id and the trimmed comment text.
        repository.api.sendQuoteComment(new QuoteCommentRequest("", quoteWrapper.id, layoutBinding.commentInput.getText().toString().trim()), new QuoteCommentCallback(this));
    }

    private void initHeaderAndAdapter(){
        layoutBinding.titleText.setText(quoteWrapper.bookName);
        // The quote header is added before setAdapter, which ListView required before API 19.
        layoutBinding.listView.addHeaderView(getQuoteView());
        layoutBinding.listView.setAdapter(adapter);
    }

    private void onBackClick(View view){
        mActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Returns the first visible child's top minus the list's top padding, which is negative once
     * the list is scrolled up. It returns 0 when there is no list or no child.
     */
    private int getTopFirstPosition() {
        int top = 0;
        if (layoutBinding.listView == null)
            return top;

        View v = layoutBinding.listView.getChildAt(0);
        return (v == null) ? top : (v.getTop() - layoutBinding.listView.getPaddingTop());
    }

    /**
     * Renders the quote, book, author and publisher onto a bitmap and hands it to the renderer's
     * share method. It shows a toast when the text cannot fit or when rendering or sharing fails.
     */
    private void onShareQuoteClick(View v) {
        MservicesActivity mActivity = this.mActivity;
        QuoteItem quoteWrapper = this.quoteWrapper;
        String bookName = quoteWrapper.bookName;
        String authorName = quoteWrapper.authorName;
        String publisherName = quoteWrapper.publisherName;
        String quoteText = quoteWrapper.data.quote;
        int padding = (int) mActivity.getResources().getDimension(R.dimen.quote_image_padding);
        QuoteImageRenderer quoteImageBuilder = new QuoteImageRenderer(bookName, authorName, publisherName, quoteText, padding);
        // The shared text is the quote's page, built from its id.
        quoteImageBuilder.shareText = "https://books.example/quotes/" + quoteWrapper.id;

        // 32 is the smallest quote size tried; if even that does not fit, sharing is refused.
        if (!quoteImageBuilder.fitsText(32, mActivity)) {
            ToastHelper.INSTANCE.show(mActivity, mActivity.getString(R.string.quote_share_not_possible_error_message));
            return;
        }

        String imagePublisher = quoteImageBuilder.caption;
        String imageQuote = quoteImageBuilder.quote;
        String imageAuthor = quoteImageBuilder.subtitle;
        int imagePadding = quoteImageBuilder.padding;

        // use the largest quote text size that still fits the image
        if (quoteImageBuilder.fitsText(48, mActivity)) {
            quoteImageBuilder.fontSize = 48;
        } else if (quoteImageBuilder.fitsText(42, mActivity)) {
            quoteImageBuilder.fontSize = 42;
        } else if (quoteImageBuilder.fitsText(36, mActivity)) {
            quoteImageBuilder.fontSize = 36;
        } else {
            // 32 is already known to fit from the check above.
            quoteImageBuilder.fontSize = 32;
        }

        boolean successful;
        try {
            // The fill and text colours below are packed ARGB ints.
            Bitmap bitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            bitmap.eraseColor(-1646651);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(28);
            paint.setTypeface(quoteImageBuilder.typeface);
            paint.setColor(-10535645);
            TextPaint headerPaint = new TextPaint(paint);
            // The header starts half a padding from the top, e.g. 20 px for a padding of 40.
            int headerTop = imagePadding / 2;
            boolean noAuthor = AppHelper.isNullOrEmpty(imageAuthor);
            String imageBookName = quoteImageBuilder.title;
            // The header shows the book name alone when the author is null or empty, and "book  |
            // author" otherwise.
            String header = noAuthor ? imageBookName : imageBookName + "  |  " + imageAuthor;

            StaticLayout headerLayout = quoteImageBuilder.createLayout(header, headerPaint);
            if (headerLayout.getLineCount() > 1) {
                // the header must stay on one line: drop the author, then cut the book name
                if (!header.equals(imageBookName)) {
                    headerLayout = quoteImageBuilder.createLayout(imageBookName, headerPaint);
                }
                if (headerLayout.getLineCount() > 1) {
                    // Cuts the book name at the end offset of its first wrapped line, e.g. a name
                    // that wraps after 25 characters keeps substring(0, 25).
                    headerLayout = quoteImageBuilder.createLayout(imageBookName.substring(0, headerLayout.getLineEnd(0)), headerPaint);
                }
                // The text passed on is the book name, while the layout may hold only its first
                // line.
                header = imageBookName;
            }

            // drawLines returns the bottom y of the header, which places the quote below it.
            int headerBottom = quoteImageBuilder.drawLines(header, headerLayout, canvas, paint, headerTop, true);
            paint.setTextSize(quoteImageBuilder.fontSize);
            paint.setColor(-16777216);
            TextPaint quotePaint = new TextPaint(paint);
            StaticLayout quoteLayout = quoteImageBuilder.createLayout(imageQuote, quotePaint);
            int maxQuoteHeight = quoteImageBuilder.availableHeight;
            if (quoteLayout.getHeight() > maxQuoteHeight) {
                // keep only the lines that fit into the quote area
                quoteLayout = quoteImageBuilder.createLayout(imageQuote.subSequence(0, quoteLayout.getLineEnd(quoteLayout.getLineForVertical(maxQuoteHeight) - 1)),
                        quotePaint);
            }
            // The quote starts half a padding below the header.
            quoteImageBuilder.drawLines(quoteImageBuilder.quote, quoteLayout, canvas, paint, headerBottom + imagePadding / 2, false);

            paint.setTextSize(24);
            paint.setColor(-10535645);
            TextPaint footerPaint = new TextPaint(paint);
            Bitmap logo = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.quote_share_logo);
            // The logo is a square of side titleSpacing sitting on the bottom edge. With a side of
            // 100, logoTop is 800 and the rect is (400, 800, 500, 900), centred because left is
            // (900 - side) / 2.
            int logoSize = quoteImageBuilder.titleSpacing;
            int logoTop = 900 - logoSize;
            Rect logoRect = new Rect(logoTop / 2, logoTop, logoTop / 2 + logoSize, 900);
            canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()), logoRect, footerPaint);

            String footer;
            // The footer is the publisher followed by the signature; if that wraps, the signature
            // alone is used.
            if (AppHelper.isNullOrEmpty(imagePublisher)) {
                footer = mActivity.getString(R.string.quote_share_signature);
            } else {
                footer = imagePublisher + " | " + mActivity.getString(R.string.quote_share_signature);
            }
            StaticLayout footerLayout = quoteImageBuilder.createLayout(footer, footerPaint);
            if (footerLayout.getLineCount() > 1) {
                footer = mActivity.getString(R.string.quote_share_signature);
                footerLayout = quoteImageBuilder.createLayout(footer, footerPaint);
            }
            // The footer sits so that its bottom is a third of a padding above the logo.
            quoteImageBuilder.drawLines(footer, footerLayout, canvas, paint, 900 - footerLayout.getHeight() - logoSize - imagePadding / 3, true);

            // The share result decides whether the error toast is shown. Both bitmaps are recycled
            // after share returns, and any exception while rendering or sharing counts as a
            // failure.
            successful = quoteImageBuilder.share(mActivity, bitmap);
            bitmap.recycle();
            logo.recycle();
        } catch (Exception e) {
            successful = false;
        }

        if (successful) {
            AnalyticsTracker instance = AnalyticsTracker.getInstance(mActivity);
            mActivity.getResources().getString(R.string.book_card_invite_friends);
            mActivity.getResources().getString(R.string.quote_share_friends);
            instance.getClass();
        } else {
            ToastHelper.INSTANCE.show(mActivity, mActivity.getString(R.string.cannot_send_bitmap));
        }
    }

    /**
     * Writes the quote into a new Bundle as the fragment's arguments; call it before the fragment
     * is created so onCreate can read it back.
     */
    public void setBundleArguments(QuoteItem wrapper){
        Bundle bundle = new Bundle();
        setArguments(wrapper.serialize(bundle));
    }

    @Override
    public void syncTheme(ThemeResourceProvider resourceProvider) {
        layoutBinding.backButton.setColorFilter(resourceProvider.getToolbarIconColor(mActivity));

        // When the provider's id is 1, the input keeps its layout colours.
        if(resourceProvider.id() != 1) {
            layoutBinding.commentInput.setBackgroundColor(resourceProvider.getInputBackgroundColor(mActivity));
            layoutBinding.commentInput.setTextColor(resourceProvider.getPrimaryTextColor(mActivity));
        }

        layoutBinding.headerLayout.setBackgroundColor(resourceProvider.getBackgroundColor(mActivity));
        layoutBinding.titleText.setTextColor(resourceProvider.getPrimaryTextColor(mActivity));

        layoutBinding.backButton.setColorFilter(resourceProvider.getIconTintColor(mActivity));
    }

    // Access for the fragment's listeners and callbacks (QuoteClickListener, QuoteRunnable,
    // QuoteScrollListener, TextChangeDispatcher, QuoteCommentCallback, QuoteCommentsAdapter).
    public static QuoteCommentsBinding getLayoutBinding(QuoteCommentsListFragment f) {
        return f.layoutBinding;
    }

    public static QuoteItem getQuoteWrapper(QuoteCommentsListFragment f) {
        return f.quoteWrapper;
    }

    public static QuoteCommentsAdapter getCommentAdapter(QuoteCommentsListFragment f) {
        return f.adapter;
    }

    /**
     * Only resets the flag; re-enabling the footer views is up to the caller.
     */
    public static void clearWaitingForResponse(QuoteCommentsListFragment f) {
        f.isWaitingForResponse = false;
    }

    /** kind 0 the send button, 1 the back button, 2 the share button. */
    public static void onClick(QuoteCommentsListFragment f, int kind, View v) {
        // Any value other than 0 or 1 shares.
        if (kind == 0) {
            f.onSendCommentClick(v);
        } else if (kind == 1) {
            f.onBackClick(v);
        } else {
            f.onShareQuoteClick(v);
        }
    }

    /** kind 0 slides the footer in, 1 fills the list (quote header and comments). */
    public static void runPosted(QuoteCommentsListFragment f, int kind) {
        // Any nonzero value fills the list.
        if (kind == 0) {
            f.showFooterAnimated();
        } else {
            f.initHeaderAndAdapter();
        }
    }

    /** How far the quote header has scrolled up, as a fraction of the scroll destination (0 to 1). */
    public static float getScrollFraction(QuoteCommentsListFragment f, int firstVisibleItem) {
        // Returns 1 once the quote header is no longer the first visible item, or when the
        // destination is not positive. Otherwise it returns -top / destination capped at 1, e.g. a
        // top of -35 with a destination of 70 gives 0.5.
        if (firstVisibleItem > 0 || f.scrollDestination <= 0) {
            return 1f;
        }
        return Math.min(1f, -f.getTopFirstPosition() / (float) f.scrollDestination);
    }
}
