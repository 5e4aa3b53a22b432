/*
 * Drives the ratings-and-comments block of a book page. The constructor inflates and binds the
 * layout, and fillContent shows either an empty state or the average rating with a per-star bar
 * chart. Two buttons start a comment flow or a report to the editor, and both need a signed-in
 * user. When there is no signed-in user, the holder stores the wanted flow in action and registers
 * on the default EventBus. A later LoggedInEvent replays the stored flow, while a LoginCancelEvent
 * drops it, and both handlers unregister. Each button tap also sends an analytics event tagged
 * with the book title.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.events.LoggedInEvent;
import ir.zennetro.mybook.taghchecore.events.LoginCancelEvent;
import ir.zennetro.presentation.views.TextView;

import java.text.DecimalFormat;

import unnamed.AnalyticsTracker;
import unnamed.BaseViewHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PersianDigits;
import unnamed.ProgressCancelListener;
import unnamed.ReviewCallback;
import unnamed.StringUtils;

public class BookDetailsCommentPageViewHolder extends BaseViewHolder {
    @InjectView(R.id.comment_details_panel)
    @Optional
    public View progressPanel;
    @InjectView(R.id.comment_details)
    @Optional
    public TextView commentDetails;
    @InjectView(R.id.num5)
    @Optional
    public TextView ProgressBar5Num;
    @InjectView(R.id.num4)
    @Optional
    public TextView ProgressBar4Num;
    @InjectView(R.id.num3)
    @Optional
    public TextView ProgressBar3Num;
    @InjectView(R.id.num2)
    @Optional
    public TextView ProgressBar2Num;
    @InjectView(R.id.num1)
    @Optional
    public TextView ProgressBar1Num;
    @InjectView(R.id.ratingBar5)
    @Optional
    public ProgressBar ProgressBar5;
    @InjectView(R.id.ratingBar4)
    @Optional
    public ProgressBar ProgressBar4;
    @InjectView(R.id.ratingBar3)
    @Optional
    public ProgressBar ProgressBar3;
    @InjectView(R.id.ratingBar2)
    @Optional
    public ProgressBar ProgressBar2;
    @InjectView(R.id.ratingBar1)
    @Optional
    public ProgressBar ProgressBar1;
    @InjectView(R.id.send_comment_btn)
    @Optional
    public TextView sendCommentBtn;
    @InjectView(R.id.no_comment_txt)
    @Optional
    public View noCommentxt;
    @InjectView(R.id.billboard_section_divider)
    @Optional
    public View bottomDivider;
    public BookWrapper book;
    public MainActivity activity;
    public LinearLayout rootView;
    /**
     * Holds the flow waiting for a login result. NONE means nothing is pending, and it is reset to
     * NONE after every login event.
     */
    public CommentAction action = CommentAction.NONE;


    public BookDetailsCommentPageViewHolder(MainActivity activity, BookWrapper book) {
        super(activity);
        this.activity = activity;
        this.book = book;

        // The cast requires the layout's root element to be a LinearLayout.
        rootView = (LinearLayout) inflater.inflate(R.layout.book_details_comment_page, null, false);
        ButterKnife.inject(this, rootView);
    }

    /**
     * Shows the activity's progress indicator and then requests the book's reviews. The same
     * ReviewCallback instance is handed to both the cancel listener and Communicator.getReview2.
     */
    public final void loadReviews() {
        ReviewCallback callback = new ReviewCallback(this);
        activity.startProgress(true, new ProgressCancelListener(this, callback));
        Communicator.getReview2(book.getId(), callback);
    }

    @OnClick(R.id.send_comment_btn)
    @Optional
    public void sendCommentBtnListener() {
        // action is set before the login check so the login handler knows to load reviews. The
        // isRegistered check stops repeated taps from registering twice, which EventBus rejects
        // with an exception.
        action = CommentAction.COMMENT;
        if (StringUtils.isLogin(activity))
            loadReviews();
        else if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The analytics event is sent whether or not the user was signed in.
        AnalyticsTracker.getInstance(activity).sendEvent(
                activity.getResources().getString(R.string.refrence_book_details)
                , activity.getResources().getString(R.string.ganalytics_submit_comment)
                , book.getTitle()
        );
    }

    @OnClick(R.id.direct_msg_to_editor)
    @Optional
    public void sendDirectMessage() {
        // Same pattern as the comment button, but the pending flow is REPORT and a signed-in user
        // goes straight to the report screen.
        action = CommentAction.REPORT;
        if (StringUtils.isLogin(activity))
            activity.startBookReportFragment(book.getId(), book.getTitle());
        else if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        AnalyticsTracker.getInstance(activity).sendEvent(
                activity.getResources().getString(R.string.refrence_book_details)
                , activity.getResources().getString(R.string.ganalytics_send_direct_message)
                , book.getTitle()
        );

    }

    @Override
    public View getView() {
        return rootView;
    }

    public void fillContent() {
        Context context = rootView.getContext();
        // With no rates, the chart and bottom divider are hidden, the empty-state text is shown,
        // and the button uses the first-comment wording.
        if (book.getRates().size() == 0) {
            progressPanel.setVisibility(View.GONE);
            noCommentxt.setVisibility(View.VISIBLE);
            sendCommentBtn.setText(context.getResources().getString(R.string.detail_send_first_comment));
            bottomDivider.setVisibility(View.GONE);
        } else {
            progressPanel.setVisibility(View.VISIBLE);
            noCommentxt.setVisibility(View.GONE);
            sendCommentBtn.setText(context.getResources().getString(R.string.detail_send_comment));
            bottomDivider.setVisibility(View.VISIBLE);
            // Indices 0 to 4 are used as the one- to five-star counts, and index 5 as the total,
            // so the array needs at least six entries. Every bar's max is that total, so a bar's
            // fill is its star's share: a total of 10 with 4 five-star votes fills the top bar to
            // 40%.
            int[] ratesNum = book.getRatesCounts();
            // A zero rating leaves the text and bars as the layout defines them, even when rates
            // exist.
            if (book.getRating() != 0) {
                String sum = String.valueOf(ratesNum[5]);
                // "#.##" keeps at most two decimals and drops trailing zeros, so 4.333 gives 4.33
                // and 4.5 gives 4.5. DecimalFormat rounds HALF_EVEN and uses the default locale's
                // decimal separator.
                DecimalFormat dt = new DecimalFormat("#.##");
                String rating = dt.format(book.getRating());
                // After digit conversion, the dot is swapped for the Arabic-script decimal
                // separator. If the locale already wrote a different separator, nothing is
                // swapped. The accent colour wraps the rating and the voter count.
                commentDetails.setHtmlText(Html.fromHtml(new StringBuilder()
                        .append("<font color='#199693'>")
                        .append(PersianDigits.convertAllNumbersToPersian(rating).replace('.', '٫'))
                        .append("&nbsp;&nbsp;</font>")
                        .append(context.getResources().getString(R.string.from_five_star))
                        .append("<font color='#199693'>")
                        .append("&nbsp;&nbsp;")
                        .append(PersianDigits.convertAllNumbersToPersian(sum))
                        .append("</font>")
                        .append("&nbsp;&nbsp;")
                        .append(context.getResources().getString(R.string.rating_users))
                        .toString()));

                ProgressBar5.setMax(ratesNum[5]);
                ProgressBar4.setMax(ratesNum[5]);
                ProgressBar3.setMax(ratesNum[5]);
                ProgressBar2.setMax(ratesNum[5]);
                ProgressBar1.setMax(ratesNum[5]);

                // The bars run from highest star to lowest, so ProgressBar5 takes index 4 and
                // ProgressBar1 takes index 0. The number labels below follow the same mapping.
                ProgressBar5.setProgress(ratesNum[4]);
                ProgressBar4.setProgress(ratesNum[3]);
                ProgressBar3.setProgress(ratesNum[2]);
                ProgressBar2.setProgress(ratesNum[1]);
                ProgressBar1.setProgress(ratesNum[0]);

                ProgressBar5Num.setText(PersianDigits.convertAllNumbersToPersian(String.valueOf(ratesNum[4])));
                ProgressBar4Num.setText(PersianDigits.convertAllNumbersToPersian(String.valueOf(ratesNum[3])));
                ProgressBar3Num.setText(PersianDigits.convertAllNumbersToPersian(String.valueOf(ratesNum[2])));
                ProgressBar2Num.setText(PersianDigits.convertAllNumbersToPersian(String.valueOf(ratesNum[1])));
                ProgressBar1Num.setText(PersianDigits.convertAllNumbersToPersian(String.valueOf(ratesNum[0])));
            }
        }
    }

    /**
     * NONE does nothing. The pending action is cleared and registration dropped after a replay.
     */
    @Subscribe
    public void onEvent(final LoggedInEvent event) {
        // COMMENT loads the reviews and REPORT opens the report screen for this book.
        if (action == CommentAction.COMMENT)
            loadReviews();
        else if (action == CommentAction.REPORT)
            activity.startBookReportFragment(book.getId(), book.getTitle());
        action = CommentAction.NONE;
        // The unregister call is guarded so it runs only while this holder is registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(final LoginCancelEvent event) {
        // A cancelled login drops the pending flow, and once unregistered this holder receives no
        // later login events.
        action = CommentAction.NONE;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * These are the pending-flow states stored in action while a login result is awaited.
     */
    private enum CommentAction {
        NONE, COMMENT, REPORT
    }
}
