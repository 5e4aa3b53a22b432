/*
 * Screen that shows the account's phone number and asks the user to confirm its removal. Callers
 * pass the number and a can-delete flag through setBundleArguments. onCreateView reads them, shows
 * the number with converted digits, and either enables the remove button or disables it and shows
 * a failure description. A tap hides the keyboard and opens a confirm dialog whose listener
 * receives this fragment; showError displays any message reported back.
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
import ir.zennetro.presentation.views.Button;

import unnamed.BaseFragment;
import unnamed.KeyboardUtils;
import unnamed.PersianDigits;
import unnamed.RemovePhoneConfirmListener;
import unnamed.StringUtils;

public class RemovePhoneFragment extends BaseFragment {
    /**
     * Argument keys shared by setBundleArguments and onCreateView; changing one without the other
     * loses the value.
     */
    public static String PHONE_KEY = "PHONE";
    public static String CAN_DELETE_KEY = "CAN_DELETE";
    public String phone;
    public boolean canDelete;

    @Optional
    @InjectView(R.id.phone_edit_text)
    public TextView phoneEditText;
    @Optional
    @InjectView(2131231615)
    public TextView errorMessage;

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.title_phone_delete);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @InjectView(R.id.btn_remove_phone)
    public Button removePhoneBtn;

    @InjectView(R.id.remove_phone_desc)
    public TextView removePhoneDesc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_remove_phone, container, false);
        ButterKnife.inject(this, rootView);
        Bundle args = getArguments();
        if (args != null) {
            phone = args.getString(PHONE_KEY);
            // A missing flag defaults to true. With no arguments at all, canDelete keeps its field
            // default of false and phone stays null.
            canDelete = args.getBoolean(CAN_DELETE_KEY, true);
        }
        // The stored number keeps its original digits; only the displayed text goes through
        // PersianDigits.convertAllNumbersToPersian.
        phoneEditText.setText(PersianDigits.convertAllNumbersToPersian(phone));
        if (canDelete) {
            removePhoneBtn.setEnabled(true);
        } else {
            removePhoneBtn.setEnabled(false);
            // When deletion is not allowed, the description is replaced with the failure text and
            // the button stays disabled.
            removePhoneDesc.setText(R.string.phone_delete_failed_msg);
        }
        return rootView;
    }

    @Optional
    @OnClick(R.id.btn_remove_phone)
    public void removePhoneBtnListener() {
        // The keyboard is hidden first so it does not stay open above the confirm dialog.
        KeyboardUtils.hideKeyboard(phoneEditText);
        activity.showConfirmDialog(null, getString(R.string.remove_phone_hint), getString(R.string.delete), getString(R.string.cancel), new RemovePhoneConfirmListener(this));

    }

    @Override
    public int getActionBarState() {
        return 2;
    }

    @Override
    public int getFragmentID() {
        return 1034;
    }

    public void setBundleArguments(String phone, boolean canDel) {
        Bundle args = new Bundle();
        args.putString(RemovePhoneFragment.PHONE_KEY, phone);
        args.putBoolean(RemovePhoneFragment.CAN_DELETE_KEY, canDel);
        setArguments(args);
    }

    public final void showError(String errorMessage) {
        // A null or empty message keeps the previous text instead of clearing it.
        if (!StringUtils.isNullOrEmptyString(errorMessage)) {
            this.errorMessage.setText(errorMessage);
        }
    }

}
