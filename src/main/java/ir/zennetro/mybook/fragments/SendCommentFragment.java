/*
 * Screen for rating and reviewing a book. onCreate reads the book id, draft comment and rating
 * from arguments written by setBundleArguments and loads the current account; onCreateView fills
 * the views from them and may ask for a nickname. Pressing send requires a rating of at least one
 * before sendReview2 is called with a SendReviewCallback. showToastAndMarkSent sets commentSent,
 * which decides whether onPause saves the typed text as a draft or removes the stored one.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import unnamed.UserInfo;
import ir.zennetro.mybook.taghchecore.data.netobject.CommentWrapper;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextView;

import unnamed.SendCommentRatingListener;
import unnamed.LoginDialogPositiveListener;
import unnamed.LoginDialogNegativeListener;
import unnamed.SendReviewCallback;
import unnamed.AccountManager;
import unnamed.RatingRequiredDialogListener;
import unnamed.StringUtils;
import androidx.core.content.ContextCompat;
import unnamed.BaseScreenFragment;
import unnamed.AnalyticsTracker;
import unnamed.CommentStorage;
import unnamed.KeyboardUtils;

public class SendCommentFragment extends BaseScreenFragment {

    /**
     * BOOK_KEY, COMMENT_RATE_KEY and COMMENT_KEY are shared by setBundleArguments, which writes
     * them, and onCreate, which reads them.
     */
    public static final String BOOK_KEY = "BOOK_KEY";
    public static final String COMMENT_RATE_KEY = "COMMENT_RATE_KEY";
    public static final String COMMENT_KEY = "COMMENT_KEY";
    @InjectView(R.id.sendCommentRatingBar)
    @Optional
    public RatingBar sendCommentRatingBar;
    @InjectView(R.id.sendCommentEditText)
    @Optional
    public EditText sendCommentEditText;
    @InjectView(R.id.divider)
    @Optional
    public View divider;
    @InjectView(R.id.overrideText)
    @Optional
    public TextView overrideText;
    /**
     * Holds -1 when no book id was passed; onPause removes a stored draft only when this is above
     * zero.
     */
    public int bookId;
    public float rate;
    public String comment;
    public UserInfo account;
    /**
     * Set by showToastAndMarkSent; once true, onPause removes the stored draft instead of saving
     * the text.
     */
    public boolean commentSent = false;

    @OnClick(R.id.sendCommentBtn)
    @Optional
    public void sendCommentBtnListener() {
        KeyboardUtils.hideKeyboard(sendCommentEditText);
        // With an account, the rated event is logged on every press before the rating check, so it
        // also fires for presses that the check rejects.
        if (account != null)
            AnalyticsTracker.getInstance(activity).logRatedEvent("REVIEW", account.getUsername(), String.valueOf(bookId), sendCommentRatingBar.getNumStars(), sendCommentRatingBar.getRating());
        // Example: a rating of 0.5 shows the must-rate dialog and sends nothing; 1.0 passes.
        if (sendCommentRatingBar.getRating() < 1.0f) {
            RatingRequiredDialogListener sendCommentDialogCallback = new RatingRequiredDialogListener(this);
            activity.showDialog(null, getActivity().getResources().getString(R.string.you_should_rate), null, sendCommentDialogCallback);
            return;
        }
        startProgress();
        // The request carries the typed text and current rating; SendReviewCallback holds this
        // fragment for the reply.
        Communicator.sendReview2(bookId, sendCommentEditText.getText().toString(), sendCommentRatingBar.getRating(), new SendReviewCallback(this));
    }

    @Override
    public int getTabBarState() {
        return 0;
    }

    @Override
    public int getActionBarState() {
        return 4;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.add_comment);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments must have been set, since getArguments() is used without a check; missing keys
        // give -1, an empty comment and a rating of 0.
        this.bookId = args.getInt(BOOK_KEY, -1);
        this.comment = args.getString(COMMENT_KEY, "");
        this.rate = args.getFloat(COMMENT_RATE_KEY, 0f);
        this.account = AccountManager.getInstance(getActivity()).getAccount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.send_comment_layout, container, false);
        ButterKnife.inject(this, view);
        sendCommentRatingBar.setOnRatingBarChangeListener(new SendCommentRatingListener(this));
        sendCommentEditText.setText(comment);
        sendCommentRatingBar.setRating(rate);
        // Example: an empty or null comment hides both the divider and the override text; any
        // other text shows them.
        if (StringUtils.isNullOrEmptyString(comment)) {
            divider.setVisibility(View.GONE);
            overrideText.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
            overrideText.setVisibility(View.VISIBLE);
        }
        // The nickname prompt appears only when isLoginNoAction holds and the account has no
        // nickname.
        if (StringUtils.isLoginNoAction(this.activity) && !account.hasNickname)
            this.activity.showInputDialog(this.activity.getResources().getString(R.string.enter_your_nickname), this.activity.getResources().getString(R.string.enter_desired_nickname), this.activity.getResources().getString(R.string.save_text), new LoginDialogPositiveListener(this), new LoginDialogNegativeListener(this));
        return view;
    }

    @Override
    public int getFragmentID() {
        return 1008;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Non-empty text is saved as a draft when there is an account and the comment was not
        // sent. Otherwise, with an account and a positive book id, any stored draft is removed.
        // Without an account, nothing is stored.
        if (this.account != null && !commentSent && sendCommentEditText.getText() != null &&
                !StringUtils.isNullOrEmptyString(sendCommentEditText.getText().toString()))
            CommentStorage.getInstance(getActivity()).saveBookComment(this.account.id, bookId, sendCommentEditText.getText().toString());
        else
        if (this.account != null && bookId > 0)
            CommentStorage.getInstance(getActivity()).removeBookComment(this.account.id, bookId);
        // The keyboard is hidden on every pause, whichever branch ran.
        KeyboardUtils.hideKeyboard(sendCommentEditText);
    }

    @Override
    public int getCustomActionBarColor() {
        return ContextCompat.getColor(this.activity, R.color.B10);
    }

    public void setBundleArguments(int bookId, float rate, String comment) {
        Bundle bundle = new Bundle();
        bundle.putInt(BOOK_KEY, bookId);
        bundle.putFloat(COMMENT_RATE_KEY, rate);
        bundle.putString(COMMENT_KEY, comment);
        setArguments(bundle);
    }

    public void setBundleArguments(CommentWrapper commentWrapper){
        // The wrapper writes its own fields into a fresh Bundle, which then becomes the fragment's
        // arguments.
        Bundle bundle = commentWrapper.serialize(new Bundle());
        setArguments(bundle);
    }

    public final void showToast(String message) {
        // Null or empty messages show no toast.
        if (!StringUtils.isNullOrEmptyString(message))
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public final void showToastAndMarkSent(String message) {
        if (!StringUtils.isNullOrEmptyString(message))
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        // The comment is marked sent even when the message is empty and no toast appears.
        this.commentSent = true;
    }
}
