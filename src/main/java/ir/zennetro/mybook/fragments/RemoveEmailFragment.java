/*
 * Screen that shows an account email and asks the user to confirm its removal. Callers pass the
 * email and a can-delete flag through setBundleArguments. onCreateView reads them, shows the
 * email, and either enables the remove button or disables it and shows a failure description. A
 * tap hides the keyboard and opens a confirm dialog whose listener receives this fragment;
 * showError displays any message reported back.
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
import unnamed.RemoveEmailConfirmListener;
import unnamed.StringUtils;

public class RemoveEmailFragment extends BaseFragment {
    /**
     * Argument keys shared by setBundleArguments and onCreateView; changing one without the other
     * loses the value.
     */
    public static String EMAIL_KEY = "EMAIL";
    public static String CAN_DELETE_KEY = "CAN_DELETE";
    public String email;
    public boolean canDelete;

    @Optional
    @InjectView(R.id.email_edit_text)
    public TextView emailEditText;
    @Optional
    @InjectView(R.id.error_message)
    public TextView errorMessage;

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.title_email_delete);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @InjectView(R.id.btn_remove_email)
    public Button removeEmailBtn;

    @InjectView(R.id.remove_email_desc)
    public TextView removeEmailDesc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_remove_email, container, false);
        ButterKnife.inject(this, rootView);
        Bundle args = getArguments();
        if (args != null) {
            email = args.getString(EMAIL_KEY);
            // A missing flag defaults to true, so deletion is allowed unless the caller says
            // otherwise. With no arguments at all, canDelete keeps its field default of false.
            canDelete = args.getBoolean(CAN_DELETE_KEY, true);
        }
        // email is null when no arguments were given, which leaves the field showing no text.
        emailEditText.setText(email);
        if (canDelete) {
            removeEmailBtn.setEnabled(true);
        } else {
            removeEmailBtn.setEnabled(false);
            // When deletion is not allowed, the description is replaced with the failure text and
            // the button stays disabled.
            removeEmailDesc.setText(R.string.email_delete_failed_msg);
        }
        return rootView;
    }

    @Optional
    @OnClick(R.id.btn_remove_email)
    public void removeEmailBtnListener() {
        // The keyboard is hidden first so it does not stay open above the confirm dialog.
        KeyboardUtils.hideKeyboard(emailEditText);
        activity.showConfirmDialog(null, getString(R.string.remove_email_hint), getString(R.string.delete), getString(R.string.cancel), new RemoveEmailConfirmListener(this));
    }

    @Override
    public int getActionBarState() {
        return 2;
    }

    @Override
    public int getFragmentID() {
        return 1035;
    }

    public void setBundleArguments(String email, boolean canDel) {
        Bundle args = new Bundle();
        args.putString(RemoveEmailFragment.EMAIL_KEY, email);
        args.putBoolean(RemoveEmailFragment.CAN_DELETE_KEY, canDel);
        setArguments(args);
    }

    public final void showError(String errorMessage) {
        // A null or empty message keeps the previous text instead of clearing it.
        if (!StringUtils.isNullOrEmptyString(errorMessage)) {
            this.errorMessage.setText(errorMessage);
        }
    }

}
