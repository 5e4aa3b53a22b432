/*
 * Handles the password-reset step where the user enters the code sent to their phone or email.
 * setBundleArguments stores the phone, email and extraPop flag, and onCreateView reads them back
 * to build a highlighted description. Confirming passes the typed code on to SetNewPassFragment
 * without a network call, while retrying sends a new reset request through Communicator. Button
 * states stay consistent through inProgress, startProgress/finishProgress and whether
 * RequestManager reports a running request. The RequestManager and EventBus registrations last
 * from onResume to onPause, and a LoggedInEvent pops the back stack once, or twice when extraPop
 * is set.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.mybook.taghchecore.events.LoggedInEvent;
import ir.zennetro.presentation.views.EditText;

import unnamed.StringUtils;
import unnamed.ConfirmationRequestListener;
import unnamed.ChangePassCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.BaseFragment;
import unnamed.RequestManager;
import unnamed.KeyboardUtils;
import unnamed.TransitionType;
import unnamed.PersianDigits;

public class ForgotPassConfirmationFragment extends BaseFragment {
    /**
     * Bundle keys shared by setBundleArguments and onCreateView; both sides must use the same
     * keys.
     */
    public static String PHONE_KEY = "PHONE";
    public static String EMAIL_KEY = "EMAIL";
    public static String EXTRA_POP_KEY = "EXTRA_POP";

    @InjectView(2131231825)
    @Optional
    public ir.zennetro.presentation.views.TextView txtConfirmationDescription;
    @InjectView(2131231824)
    @Optional
    public EditText txtConfirmationCode;
    @InjectView(2131231377)
    @Optional
    public View btnConfirm;
    @InjectView(2131230932)
    @Optional
    public View btnConfirmText;
    @InjectView(2131231376)
    @Optional
    public View btnRetryConfirm;
    @InjectView(2131230943)
    @Optional
    public TextView btnRetryConfirmText;
    @InjectView(2131230931)
    @Optional
    public View confirmButtonProgress;
    @InjectView(2131230942)
    @Optional
    public View confirmRetryButtonProgress;
    @InjectView(2131231031)
    @Optional
    public TextView failMsg;

    /**
     * phone holds the digit-converted value from the arguments; either phone or email may be null
     * or empty.
     */
    public String phone, email;
    /**
     * Retry label text, loaded in onCreateView and restored in onResume when no request is
     * running.
     */
    public String retryText = "";
    public boolean extraPop = false;
    /**
     * Set by startProgress and by a retry, cleared by finishProgress; onResume keeps the retry
     * button disabled while it is true.
     */
    public boolean inProgress = false;

    @Override
    public int getFragmentID() {
        return 1029;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return null;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean isCloseOnSuccess() {
        return false;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(2131689802);
    }

    @Override
    public TransitionType getFragmentTransition() {
        return TransitionType.Slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.inject must run before any field is used, because every view field stays
        // null until then.
        View mainView = activity.getLayoutInflater().inflate(R.layout.fragment_confirmation_code, container, false);
        ButterKnife.inject(this, mainView);

        // getArguments is dereferenced directly, so setBundleArguments must have been called
        // before the view is created or this throws NullPointerException.
        Bundle arg = getArguments();
        phone = arg.getString(PHONE_KEY);
        // The phone is passed through convertPersianNumbersToEnglishNumbers before being stored,
        // so the display text and the retry request both start from this converted form.
        phone = PersianDigits.convertPersianNumbersToEnglishNumbers(phone);
        email = arg.getString(EMAIL_KEY);
        extraPop = arg.getBoolean(EXTRA_POP_KEY, false);

        retryText = getResources().getString(2131690142);
        // Clears any earlier code so a recreated view starts with an empty field.
        txtConfirmationCode.setText("");
        String highlightedContact = "<font color='#199693'>"
                + ((!StringUtils.isNullOrEmptyString(phone)) ? PersianDigits.convertAllNumbersToPersian(phone) : email)
                + "</font>";

        // The message template is picked to match the kind of contact shown, and String.format
        // inserts the highlighted contact as its argument.
        String logOffText = (!StringUtils.isNullOrEmptyString(phone)) ? getResources().getString(2131690265) : getResources().getString(2131690264);
        String dt = String.format(logOffText, highlightedContact);

        // Html.fromHtml turns the font tag into a colored span before the description receives it.
        Spanned formatedText = Html.fromHtml(dt);
        txtConfirmationDescription.setHtmlText(formatedText);

        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a request is running, retry stays disabled whatever inProgress says, and the label
        // is not reset. Otherwise the label is restored and retry is enabled unless a confirmation
        // is in progress.
        if (RequestManager.getInstance().isRunning()) {
            btnRetryConfirm.setEnabled(false);
            btnRetryConfirmText.setEnabled(false);
        } else {
            btnRetryConfirmText.setText(retryText);
            btnRetryConfirm.setEnabled(!inProgress);
            btnRetryConfirmText.setEnabled(!inProgress);
        }
        // The same requestListener object is removed in onPause, so each resume adds exactly one
        // registration.
        RequestManager.getInstance().listen(requestListener);

        // The isRegistered check stops EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe

    public void onEvent(LoggedInEvent e) {
        // Pops the back stack once, or twice when extraPop is true: the loop runs with i = 2 and
        // then i = 1.
        for (int i = extraPop ? 2 : 1; i > 0; i--) activity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPause() {
        super.onPause();
        RequestManager.getInstance().removeListener(requestListener);

        // Undoes both onResume registrations so events and request updates do not reach a paused
        // fragment.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Optional
    @OnClick(2131231377)
    public void sendConfirmPassListener() {
        // Only an exactly empty code is rejected; whitespace is not trimmed, so a code of spaces
        // is passed on to SetNewPassFragment along with email, phone and extraPop.
        KeyboardUtils.hideKeyboard(txtConfirmationCode);
        if (txtConfirmationCode.getText().toString().equalsIgnoreCase("")) {
            showFailMessage(getResources().getString(2131689724));
        } else {
            SetNewPassFragment fragment = new SetNewPassFragment();
            fragment.setBundleArguments(email, phone, txtConfirmationCode.getText().toString(), extraPop);
            activity.showFragment(fragment);
        }
    }

    /**
     * A null or empty message leaves the previous failure text in place.
     */
    public final void showFailMessage(String msg) {
        if (!StringUtils.isNullOrEmptyString(msg))
            failMsg.setText(msg);
    }

    @Optional
    @OnClick(2131231376)
    public void sendRetryConfirmPassListener() {
        // Returns early while RequestManager reports a running request, so repeated taps cannot
        // start overlapping resend requests.
        if (RequestManager.getInstance().isRunning())
            return;
        KeyboardUtils.hideKeyboard(txtConfirmationCode);
        // Locks the input and both buttons and swaps the retry label for its spinner until
        // finishProgress restores them.
        inProgress = true;
        txtConfirmationCode.setEnabled(false);
        btnRetryConfirm.setEnabled(false);
        btnRetryConfirmText.setEnabled(false);
        confirmRetryButtonProgress.setVisibility(View.VISIBLE);
        btnRetryConfirmText.setVisibility(View.GONE);
        btnConfirm.setEnabled(false);
        failMsg.setText("");
        // The RequestManager clock is reset before the request goes out, and ChangePassCallback
        // receives this fragment to report the outcome.
        RequestManager.getInstance().resetClock();
        Communicator.resetPassword(email, phone, new ChangePassCallback(this));
    }

    /**
     * Must be called before the fragment is shown, because onCreateView reads these three values.
     */
    public void setBundleArguments(String email, String phone, boolean extraPop) {
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_KEY, phone);
        bundle.putString(EMAIL_KEY, email);
        bundle.putBoolean(EXTRA_POP_KEY, extraPop);
        setArguments(bundle);
    }

    @Override
    public void startProgress() {
        inProgress = true;
        txtConfirmationCode.setEnabled(false);
        btnConfirm.setEnabled(false);
        confirmButtonProgress.setVisibility(View.VISIBLE);
        btnConfirmText.setVisibility(View.GONE);
        btnRetryConfirm.setEnabled(false);
        btnRetryConfirmText.setEnabled(false);
        failMsg.setText("");

    }

    @Override
    public void finishProgress() {
        inProgress = false;
        btnConfirm.setEnabled(true);
        confirmButtonProgress.setVisibility(View.GONE);
        btnConfirmText.setVisibility(View.VISIBLE);
        btnRetryConfirm.setEnabled(!RequestManager.getInstance().isRunning());
        btnRetryConfirmText.setEnabled(!RequestManager.getInstance().isRunning());
        confirmRetryButtonProgress.setVisibility(View.GONE);
        btnRetryConfirmText.setVisibility(View.VISIBLE);
        txtConfirmationCode.setEnabled(true);
    }

    /**
     * A single listener instance per fragment, so listen and removeListener always receive the
     * same object.
     */
    public RequestManager.RequestListener requestListener = new ConfirmationRequestListener(this);
}
