/*
 * Screen for changing the account's nickname. onCreateView binds the views and fills the input
 * with the nickname of the AccountManager account. The footer button hides the soft keyboard,
 * calls startProgress and sends the edited text through Communicator with a ChangeNicknameCallback
 * that holds this fragment.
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
import ir.zennetro.presentation.views.EditText;

import unnamed.AccountManager;
import unnamed.UserInfo;
import unnamed.BaseFragment;
import unnamed.ChangeNicknameCallback;

public class ChangeNicknameFragment extends BaseFragment {
    @InjectView(R.id.changeNickName)
    @Optional
    public EditText changeNicknameEditText;
    @InjectView(R.id.changeNickNameFail)
    @Optional
    public TextView changeNicknameFailMsg;


    @Override
    public int getFragmentID() {
        return 1014;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.changeNicknameTitle);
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
        View root = inflater.inflate(R.layout.change_nickname_fragment, container, false);
        ButterKnife.inject(this, root);
        // The account is read each time the view is created, so a rebuilt view shows the stored
        // nickname again; a null account would throw here.
        UserInfo account = AccountManager.getInstance(getActivity()).getAccount();
        changeNicknameEditText.setText(account.nickname);
        return root;
    }

    @OnClick(R.id.fragmentFooterBtn)
    @Optional
    public void signUpBtnListener() {

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing flags 0 hides the keyboard no matter how it was opened.
        imm.hideSoftInputFromWindow(changeNicknameEditText.getWindowToken(), 0);

        startProgress();
        // The text is sent untrimmed, unlike on the phone screen, so leading or trailing spaces
        // reach the request unchanged.
        Communicator.changeNickName(changeNicknameEditText.getText().toString(), new ChangeNicknameCallback(this));
    }
}
