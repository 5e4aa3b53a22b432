/*
 * Screen that requests a password reset through the account's email or phone number. onCreateView
 * shows both values in two ChooseCell views and gives each one a choose listener holding this
 * fragment. The email and phone fields start as an empty email and the displayed phone. The footer
 * button calls startProgress and passes those two fields to Communicator.resetPassword with a
 * ChangePassCallback, and inProgress marks the span between startProgress and finishProgress.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.adapters.newsletter.ChooseCell;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.AccountManager;
import unnamed.BaseFragment;
import unnamed.ChangePassCallback;
import unnamed.EmailChooseClickListener;
import unnamed.PersianDigits;
import unnamed.PhoneChooseClickListener;
import unnamed.StringUtils;

public class ChangePassFragment extends BaseFragment {
    @InjectView(R.id.changePassFailTxt)
    @Optional
    public TextView failMsg;
    @InjectView(R.id.fragmentFooterBtn)
    @Optional
    public View button;
    @InjectView(R.id.btnProgress)
    @Optional
    public LProgressWheel buttonProgress;
    @InjectView(R.id.btnText)
    @Optional
    public TextView buttonText;
    @InjectView(R.id.chooseEmail)
    @Optional
    public ChooseCell chooseEmail;
    @InjectView(R.id.choosePhoneNumber)
    @Optional
    public ChooseCell choosePhone;

    /**
     * Set true by startProgress and false by finishProgress; nothing in this class reads it.
     */
    public boolean inProgress;
    /**
     * These public fields are the values sent with the reset request; onCreateView sets their
     * starting values, and code outside the class can change them before the button is pressed.
     */
    public String email;
    public String phone;

    @Override
    public int getFragmentID() {
        return 1015;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.changePassTitle);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_change_password_choose, container, false);
        ButterKnife.inject(this, root);
        chooseEmail.setTitle(AccountManager.getInstance(activity).getAccount().email);
        String phoneNumber = AccountManager.getInstance(activity).getAccount().phone;
        // The phone is converted to Persian digits for display, so the cell title can differ from
        // the stored number.
        phoneNumber = PersianDigits.convertAllNumbersToPersian(phoneNumber);
        choosePhone.setTitle(phoneNumber);
        chooseEmail.setOnClickListener(new EmailChooseClickListener(this));
        choosePhone.setOnClickListener(new PhoneChooseClickListener(this));
        email = "";
        // Because phone is read back from the cell title, it starts as the Persian-digit display
        // form, not the stored number.
        phone = choosePhone.getTitle();
        return root;
    }

    @Override
    public boolean isCloseOnSuccess() {
        return false;
    }

    @OnClick(R.id.fragmentFooterBtn)
    @Optional
    public void signUpBtnListener() {
        startProgress();
        Communicator.resetPassword(email, phone, new ChangePassCallback(this));
    }

    @Override
    public void startProgress() {
        inProgress = true;
        button.setEnabled(false);
        buttonText.setVisibility(View.GONE);
        buttonProgress.setVisibility(View.VISIBLE);
        // Clearing the failure text here removes an earlier error as soon as a new request starts.
        failMsg.setText("");
    }

    @Override
    public void finishProgress() {
        inProgress = false;
        button.setEnabled(true);
        buttonProgress.setVisibility(View.GONE);
        buttonText.setVisibility(View.VISIBLE);
    }

    public final void showMessage(String msg) {
        // As on the phone screen, null or empty text leaves the current message in place.
        if (!StringUtils.isNullOrEmptyString(msg)) {
            failMsg.setText(msg);
        }
    }

}
