/*
 * Screen where the user types the code sent to an email address and either verifies it or asks for
 * it to be sent again. The address comes from the arguments stored by setBundleArguments and is
 * read in onCreateView. The confirm button calls verifyEmailForAddEmail2 and the retry button
 * calls addEmailToAccount2, each with a callback that holds this fragment. Both flows disable the
 * controls and set inProgress first. The RequestManager singleton's running state, together with
 * inProgress, decides whether retry is enabled in onResume and finishProgress. connectionListener
 * is registered with RequestManager only between onResume and onPause.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.privazo.generics.base.MservicesActivity;

import unnamed.AddEmailConfirmationListener;
import unnamed.BaseFragment;
import unnamed.ConfirmEmailEditorActionListener;
import unnamed.PersianDigits;
import unnamed.RequestManager;
import unnamed.ResendEmailCallback;
import unnamed.StringUtils;
import unnamed.TransitionType;
import unnamed.VerifyEmailCallback;

public class AddEmailConfirmationFragment extends BaseFragment {

	/**
	 * Both texts stay empty until onCreateView loads them from resources. onResume puts retryText
	 * on the retry label.
	 */
	public String hintText = "";
	public String retryText = "";

	/**
	 * Set true by startProgress and retryConfirmListener and false by finishProgress. onResume
	 * reads it so that retry is not re-enabled while a request is pending.
	 */
	public boolean inProgress = false;

	/**
	 * Created once for each fragment instance, so the same object is added in onResume and removed
	 * in onPause.
	 */
	public RequestManager.RequestListener connectionListener = new AddEmailConfirmationListener(this);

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
	public int getFragmentID() {
		// Returns 1031, the same ID that AddPhoneConfirmationFragment returns.
		return 1031;
	}

	@InjectView(R.id.txtConfirmationDescription)
	@Optional
	public ir.zennetro.presentation.views.TextView txtConfirmationDescription;

	@InjectView(R.id.txtConfirmationCode)
	@Optional
	public ir.zennetro.presentation.views.EditText txtConfirmationCode;

	@InjectView(R.id.btnConfirm)
	@Optional
	public View btnConfirm;

	@InjectView(R.id.confirm_button_progress)
	@Optional
	public View confirmButtonProgress;

	@InjectView(R.id.txt_confirm_text)
	@Optional
	public View txtConfirmText;

	@InjectView(R.id.txt_retry_confirmation_text)
	@Optional
	public TextView txtRetryConfirmationText;

	@InjectView(R.id.btnRetryConfirm)
	@Optional
	public View btnRetryConfirm;

	@InjectView(R.id.confirm_retry_button_progress)
	@Optional
	public View confirmRetryButtonProgress;

	@InjectView(R.id.fail_msg)
	@Optional
	public TextView failMsg;

	public static String getHintText(AddEmailConfirmationFragment p) {
		return p.hintText;
	}

	public static String getRetryText(AddEmailConfirmationFragment p) {
		return p.retryText;
	}

	public static boolean isInProgress(AddEmailConfirmationFragment p) {
		return p.inProgress;
	}

	/**
	 * All three activity accessors return the same inherited activity field.
	 */
	public static MservicesActivity getParentActivity(AddEmailConfirmationFragment p) {
		return p.activity;
	}

	public static MservicesActivity getCurrentActivity(AddEmailConfirmationFragment p) {
		return p.activity;
	}

	public static MservicesActivity getHostActivity(AddEmailConfirmationFragment p) {
		return p.activity;
	}

	@Override
	public TransitionType getFragmentTransition() {
		return TransitionType.Slide;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs once for each fragment creation, before any view exists.
		RequestManager.getInstance().resetClock();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// Inflates with the host activity's inflater rather than the one passed in. attachToRoot
		// is false, so the returned view is not added to container here.
		final View view = getParentActivity(this).getLayoutInflater().inflate(
				R.layout.fragment_confirmation_code, container, false);
		// Must run before any field access below. A field whose id is missing stays null and would
		// fail on first use.
		ButterKnife.inject(this, view);
		// Requires arguments set through setBundleArguments. The stored address passes through
		// PersianDigits.convertPersianNumbersToEnglishNumbers, and this converted value is used
		// for both the description and the requests.
		email = PersianDigits.convertPersianNumbersToEnglishNumbers(getArguments()
				.getString(AddEmailConfirmationFragment.F_EMAIL));
		hintText = getResources().getString(2131690142);
		retryText = getResources().getString(2131690143);
		txtConfirmationCode.setText("");
		// The address is wrapped in a font tag with colour 199693 and substituted into the
		// resource format string. Html.fromHtml then renders the coloured span.
		txtConfirmationDescription.setHtmlText(Html.fromHtml(String.format(
				getResources().getString(2131690264),
				StringUtils.concat("<font color='#199693'>", email, "</font>"))));

		// Handles the keyboard's editor action on the code field through a separate listener that
		// holds this fragment.
		txtConfirmationCode.setOnEditorActionListener(new ConfirmEmailEditorActionListener(this));

		return view;
	}

	/**
	 * Assigned in onCreateView and sent by both the verify request and the resend request.
	 */
	public String email;

	public static void showFailMessageFor(AddEmailConfirmationFragment p, String failMessage) {
		p.showFailMessage(failMessage);
	}

	/**
	 * A null or empty message is ignored, so the previous text in failMsg stays as it was.
	 */
	public final void showFailMessage(String failMessage) {
		if (!StringUtils.isNullOrEmptyString(failMessage))
			failMsg.setText(failMessage);
	}

	@Override
	public void startProgress() {
		inProgress = true;
		txtConfirmationCode.setEnabled(false);
		btnConfirm.setEnabled(false);
		btnRetryConfirm.setEnabled(false);
		txtRetryConfirmationText.setEnabled(false);
		confirmRetryButtonProgress.setVisibility(View.GONE);
		confirmButtonProgress.setVisibility(View.VISIBLE);
		txtRetryConfirmationText.setVisibility(View.VISIBLE);
		txtConfirmText.setVisibility(View.GONE);
		failMsg.setText("");
	}

	@Override
	public void finishProgress() {
		inProgress = false;
		txtConfirmationCode.setEnabled(true);
		btnConfirm.setEnabled(true);
		btnRetryConfirm.setEnabled(!RequestManager.getInstance().isRunning());
		txtRetryConfirmationText
				.setEnabled(!RequestManager.getInstance().isRunning());
		txtConfirmText.setVisibility(View.VISIBLE);
		txtRetryConfirmationText.setVisibility(View.VISIBLE);
		confirmButtonProgress.setVisibility(View.GONE);
		confirmRetryButtonProgress.setVisibility(View.GONE);
	}

	@Override
	public CharSequence getAnalyticPageName() {
		return getResources().getString(2131690192);
	}

	/**
	 * Must be called before the fragment's view is created, because onCreateView reads this key
	 * from the arguments.
	 */
	public void setBundleArguments(String email) {
		Bundle bundle = new Bundle();
		bundle.putString(AddEmailConfirmationFragment.F_EMAIL, email);
		this.setArguments(bundle);
	}

	private static final String F_EMAIL = "EMAIL";

	@OnClick(R.id.btnConfirm)
	@Optional
	public void sendConfirmListener() {
		InputMethodManager imm = (InputMethodManager) getParentActivity(this)
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(txtConfirmationCode.getWindowToken(), 0);
		// Trimming means whitespace-only input such as three spaces becomes empty and gets the
		// empty-code message without any request being sent.
		String code = txtConfirmationCode.getText().toString().trim();
		if (code.equalsIgnoreCase("")) {
			showFailMessage(getResources().getString(2131689724));
			return;
		}
		// The controls are locked before the request is sent, so a second tap cannot send a
		// duplicate.
		startProgress();
		Communicator.verifyEmailForAddEmail2(email, code,
				new VerifyEmailCallback(this));
	}

	@OnClick(R.id.btnRetryConfirm)
	@Optional
	public void retryConfirmListener() {

		// Uses the same window token as the confirm flow to hide the keyboard.
		InputMethodManager imm = (InputMethodManager) getParentActivity(this)
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(txtConfirmationCode.getWindowToken(), 0);
		// Mirrors startProgress, except that the retry spinner is shown and the retry label is
		// hidden while the confirm label stays visible.
		inProgress = true;
		txtConfirmationCode.setEnabled(false);
		btnConfirm.setEnabled(false);
		btnRetryConfirm.setEnabled(false);
		txtRetryConfirmationText.setEnabled(false);
		confirmRetryButtonProgress.setVisibility(View.VISIBLE);
		confirmButtonProgress.setVisibility(View.GONE);
		txtRetryConfirmationText.setVisibility(View.GONE);
		txtConfirmText.setVisibility(View.VISIBLE);
		failMsg.setText("");
		// Resends to the same address with an empty second argument.
		Communicator.addEmailToAccount2(email, "", new ResendEmailCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// While RequestManager is running, retry stays disabled whatever inProgress is. Otherwise
		// the retry text is restored and retry is enabled unless a request from this screen is
		// pending.
		if (RequestManager.getInstance().isRunning()) {
			btnRetryConfirm.setEnabled(false);
			txtRetryConfirmationText.setEnabled(false);
		} else {
			txtRetryConfirmationText.setText(retryText);
			btnRetryConfirm.setEnabled(!inProgress);
			txtRetryConfirmationText.setEnabled(!inProgress);
		}
		// Registered after the button state is settled. It is paired with removeListener in
		// onPause.
		RequestManager.getInstance().listen(connectionListener);
	}

	@Override
	public void onPause() {
		// Removed before the superclass pause, so no RequestManager event reaches this fragment
		// after onPause.
		RequestManager.getInstance().removeListener(connectionListener);
		super.onPause();
	}
}
