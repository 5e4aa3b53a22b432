/*
 * Change-password screen. It takes the old password from its arguments, checks that the new
 * password and its repeat match and are not empty, then calls changePass2 with a SetPassCallback.
 * Validation errors appear in failMsg through showMessage.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.os.Bundle;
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
import ir.zennetro.presentation.views.PasswordEditText;

import unnamed.StringUtils;
import unnamed.SetPassCallback;
import unnamed.BaseFragment;

public class SetPasswordFragment extends BaseFragment {
    @InjectView(R.id.newPassEditText)
    @Optional
    public PasswordEditText newPassEditText;
    @InjectView(R.id.repeatNewPassEditText)
    @Optional
    public PasswordEditText repeatNewPassEditText;
    @InjectView(2131230994)
    @Optional
    public TextView failMsg;

    /**
     * Read in onCreate from OLD_PASS as written by setBundleArguments; it is null if the key is
     * absent.
     */
    public String oldPass;

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.change_password_title);
    }

    @Override
    public int getFragmentID() {
        return 1015;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.change_password_title);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        this.oldPass = args.getString("OLD_PASS");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_password_layout, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @OnClick(R.id.signUpBtn)
    @Optional
    public void signUpBtnListener() {
        // The keyboard is hidden from both fields' windows before validation runs, whatever its
        // outcome.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(newPassEditText.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(repeatNewPassEditText.getWindowToken(), 0);

        // The mismatch check runs first, so "abc" against "" reports the mismatch. The empty-field
        // message is reached only when both fields are equal and empty.
        if (!newPassEditText.getText().toString().equals(repeatNewPassEditText.getText().toString())) {
            String message = getResources().getString(R.string.passwords_are_not_same);
            showMessage(message);
        } else if (newPassEditText.getText().toString().equals("") || repeatNewPassEditText.getText().toString().equals("")) {
            String errMsg = getResources().getString(R.string.error_at_sending_message);
            showMessage(errMsg);
        } else {
            // Only equal, non-empty passwords get this far; the new password is sent together with
            // the stored old one.
            startProgress();
            Communicator.changePass2(this.oldPass, newPassEditText.getText().toString(), new SetPassCallback(this));
        }
    }

    public void setBundleArguments(String oldPass) {
        Bundle bundle = new Bundle();
        bundle.putString("OLD_PASS", oldPass);
        setArguments(bundle);
    }

    /**
     * A null or empty message is ignored, which leaves any earlier text in failMsg.
     */
    public final void showMessage(String message) {
        if (!StringUtils.isNullOrEmptyString(message))
            failMsg.setText(message);
    }

    @Override
    public int getActionBarState() {
        return 2;
    }
}
