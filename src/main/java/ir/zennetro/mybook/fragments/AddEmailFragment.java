/*
 * Form where the user enters an email address to add to the account. On a tap of the add button,
 * the trimmed input is checked for emptiness and then for format. A failed check writes a message
 * to addEmailMsg without sending anything. Input that passes both checks locks the form with
 * startProgress and calls addEmailToAccount2, with a callback that holds this fragment and the
 * address as typed.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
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
import ir.zennetro.presentation.LProgressWheel;
import ir.privazo.generics.base.MservicesActivity;

import unnamed.AddEmailCallback;
import unnamed.AddEmailEditorActionListener;
import unnamed.BaseFragment;
import unnamed.KeyboardUtils;
import unnamed.PersianDigits;
import unnamed.StringUtils;
import unnamed.TransitionType;

public class AddEmailFragment extends BaseFragment {

	@InjectView(R.id.email_edit_text)
	@Optional
	public ir.zennetro.presentation.views.EditText emailEditText;

	@InjectView(R.id.add_email_btn)
	@Optional
	public View addEmailBtn;

	@InjectView(R.id.add_email_btn_text)
	@Optional
	public TextView addEmailBtnText;

	@InjectView(R.id.add_email_btn_progress)
	@Optional
	public LProgressWheel addEmailBtnProgress;

	@InjectView(R.id.add_email_msg)
	@Optional
	public TextView addEmailMsg;

	public static MservicesActivity getHostActivity(AddEmailFragment p) {
		return p.activity;
	}

	@Override
	public int getActionBarState() {
		return 2;
	}

	@Override
	public CharSequence getFragmentTitle() {
		return getResources().getString(2131690092);
	}

	@Override
	public CharSequence getFragmentSubTitle() {
		return null;
	}

	@Override
	public int getFragmentID() {
		return 1033;
	}

	@Override
	public TransitionType getFragmentTransition() {
		return TransitionType.Slide;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Unlike the confirmation screens, this one inflates with the inflater passed in.
		// attachToRoot is false.
		View view = inflater.inflate(R.layout.fragment_add_email, container,
				false);

		ButterKnife.inject(this, view);

		// The keyboard action on the email field is handled by a separate listener that holds this
		// fragment.
		emailEditText
				.setOnEditorActionListener(new AddEmailEditorActionListener(this));

		return view;
	}

	public static void showFailMessageFor(AddEmailFragment p,
			String failMessage) {
		p.showFailMessage(failMessage);
	}

	/**
	 * A null or empty message leaves the current text in addEmailMsg unchanged.
	 */
	public final void showFailMessage(String failMessage) {
		if (!StringUtils.isNullOrEmptyString(failMessage))
			addEmailMsg.setText(failMessage);
	}

	@Override
	public void startProgress() {
		// The old message is cleared first, so a failure text does not remain visible during the
		// new request.
		addEmailMsg.setText("");
		emailEditText.setEnabled(false);
		addEmailBtn.setEnabled(false);
		addEmailBtnProgress.setVisibility(View.VISIBLE);
		addEmailBtnText.setVisibility(View.GONE);
	}

	/**
	 * Does not clear addEmailMsg, so any message shown after this call stays visible.
	 */
	@Override
	public void finishProgress() {
		emailEditText.setEnabled(true);
		addEmailBtn.setEnabled(true);
		addEmailBtnProgress.setVisibility(View.GONE);
		addEmailBtnText.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.add_email_btn)
	@Optional
	public void addEmailBtnListener() {
		KeyboardUtils.hideKeyboard(emailEditText);
		// Whitespace-only input trims to an empty string and takes the empty-input branch below.
		String email = emailEditText.getText().toString().trim();
		if (email.equalsIgnoreCase("")) {
			showFailMessage(getResources().getString(2131690194));
			return;
		}
		if (!PersianDigits.isValidEmail(email)) {
			showFailMessage(getResources().getString(2131689859));
			return;
		}
		// Both checks have passed when the form is locked. The request sends a digit-converted
		// address, while the callback receives the unconverted trimmed text.
		startProgress();
		Communicator.addEmailToAccount2(PersianDigits.convertPersianNumbersToEnglishNumbers(email),
				"", new AddEmailCallback(this, email));
	}
}
