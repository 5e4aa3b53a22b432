/*
 * Screen where the user enters a phone number to add to the account. onCreateView inflates the
 * layout, binds views through ButterKnife and sets an editor-action listener on the input. The ok
 * button runs addPhoneBtnListener, which checks the text, switches the form to its busy state with
 * startProgress and sends the request through Communicator with an AddPhoneRequestCallback that
 * holds this fragment and the entered number. finishProgress undoes the busy state and showMessage
 * writes text into the message view.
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
import ir.zennetro.presentation.views.EditText;

import unnamed.AddPhoneRequestCallback;
import unnamed.BaseFragment;
import unnamed.KeyboardUtils;
import unnamed.PersianDigits;
import unnamed.PhoneEditorActionListener;
import unnamed.StringUtils;
import unnamed.TransitionType;

public class AddPhoneFragment extends BaseFragment {

    @InjectView(R.id.addPhoneMsg)
    @Optional
    public TextView addPhoneMsg;
    @InjectView(R.id.editText)
    @Optional
    public EditText phoneEditText;
    @InjectView(R.id.ok)
    @Optional
    public View addPhoneBtn;
    @InjectView(R.id.addPhoneBtn)
    @Optional
    public TextView addPhoneBtnText;
    @InjectView(R.id.addPhoneBtnProgress)
    @Optional
    public LProgressWheel addPhoneBtnProgress;

    @Override
    public int getFragmentID() {
        return 1032;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.addPhoneTitle);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getActionBarState() {
        return 2;
    }

    @Override
    public TransitionType getFragmentTransition() {
        return TransitionType.Slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_add_phone, container, false);
        // Binding must come before the listener line below, because phoneEditText stays null until
        // inject has run.
        ButterKnife.inject(this, root);

        phoneEditText.setOnEditorActionListener(new PhoneEditorActionListener(this));

        return root;
    }

    @Override
    public boolean isCloseOnSuccess() {
        return false;
    }

    @OnClick(R.id.ok)
    @Optional
    public void addPhoneBtnListener() {
        KeyboardUtils.hideKeyboard(phoneEditText);
        // Surrounding whitespace is trimmed, so input made only of spaces counts as empty and gets
        // the empty-number message.
        String phone = phoneEditText.getText().toString().trim();
        if (phone.equalsIgnoreCase("")) {
            showMessage(getResources().getString(R.string.emptyPhoneNumberMsg));
            return;
        }
        // Validation runs on the text as typed, which may hold Persian digits; only the value sent
        // in the request is converted to English digits.
        if (!PersianDigits.isValidPhoneNumber(phone)) {
            showMessage(getResources().getString(R.string.invalidEmail));
            return;
        }
        // startProgress clears the old message and disables both the input and the button before
        // the request goes out, so a second tap cannot start another request while one is pending.
        startProgress();
        // The server gets the converted number, while the callback is given the original
        // unconverted string.
        Communicator.addPhoneToAccount2(PersianDigits.convertPersianNumbersToEnglishNumbers(phone), "", new AddPhoneRequestCallback(this,phone));

    }

    @Override
    public void startProgress() {
        addPhoneMsg.setText("");
        phoneEditText.setEnabled(false);
        addPhoneBtn.setEnabled(false);
        // The progress wheel and the button label swap visibility. finishProgress reverses these
        // steps but does not touch the message text.
        addPhoneBtnProgress.setVisibility(View.VISIBLE);
        addPhoneBtnText.setVisibility(View.GONE);
    }

    @Override
    public void finishProgress() {
        phoneEditText.setEnabled(true);
        addPhoneBtn.setEnabled(true);
        addPhoneBtnProgress.setVisibility(View.GONE);
        addPhoneBtnText.setVisibility(View.VISIBLE);
    }

    public final void showMessage(String msg) {
        // Null or empty messages are ignored, so showMessage never clears text already shown; only
        // startProgress does that.
        if (!StringUtils.isNullOrEmptyString(msg)) {
            addPhoneMsg.setText(msg);
        }
    }
}
