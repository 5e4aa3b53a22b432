package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import unnamed.CheckInResultCallback;
import unnamed.NumberFormatter;
import unnamed.SendDirectMessageBinding;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;
import unnamed.UserInfo;

/**
 * Message to support, in two modes. A book report prefills the subject with the book's name and
 * keeps no draft; a general message shows the account's e-mail (or phone) as the sender and keeps
 * the unsent text as a draft per account.
 */
@AndroidEntryPoint
public class SendDirectMessageFragment extends Hilt_SendDirectMessageFragment {
    public static final String BOOK_NAME_KEY = "BOOK_NAME_KEY";
    public static final String BOOK_ID_KEY = "BOOK_ID_KEY";
    public static final String IS_BOOK_REPORT_KEY = "IS_BOOK_REPORT_KEY";
    private static final String DRAFT_SUFFIX = "_PREFS_DIRECT_Msg";

    private boolean isBookReportType;
    private String bookName;
    private int bookId;
    private SendDirectMessageBinding binding;
    private UserInfo account;
    private boolean isSent;
    private final SendDirectMessageSubmitter handler = new SendDirectMessageSubmitter(this);

    /** A general message to support. */
    public static SendDirectMessageFragment getInstance() {
        return create(0, "", false);
    }

    /** A report about a book. */
    public static SendDirectMessageFragment getInstance(int bookId, String bookName) {
        return create(bookId, bookName, true);
    }

    private static SendDirectMessageFragment create(int bookId, String bookName, boolean report) {
        SendDirectMessageFragment fragment = new SendDirectMessageFragment();
        Bundle args = new Bundle();
        args.putInt(BOOK_ID_KEY, bookId);
        args.putString(BOOK_NAME_KEY, bookName);
        args.putBoolean(IS_BOOK_REPORT_KEY, report);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentID() {
        return 1011;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(isBookReportType ? R.string.send_book_report : R.string.direct_message);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean isActionBarLineVisible() {
        return false;
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            bookId = args.getInt(BOOK_ID_KEY);
            bookName = args.getString(BOOK_NAME_KEY);
            isBookReportType = args.getBoolean(IS_BOOK_REPORT_KEY);
        }
        account = commonServiceProxy == null ? null : commonServiceProxy.getAccount();
        if (account != null && account.id <= 0) {
            account = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SendDirectMessageBinding.inflate(inflater, container, false);
        if (isBookReportType) {
            binding.subjectInput.setText(bookName);
        } else if (account != null) {
            // The sender: the e-mail, else the phone; not editable.
            binding.subjectInput.setText(!TextUtils.isEmpty(account.email) ? account.email : NumberFormatter.format(String.valueOf(account.phone)));
            binding.subjectInput.setEnabled(false);
            binding.messageInput.setText(prefs.prefs.getString(account.id + DRAFT_SUFFIX, ""));
        }
        binding.sendButton.setOnClickListener(v -> handler.submit());
        syncTheme(unnamed.ThemeHelper.getAppTheme());
        return binding.getRoot();
    }

    // Accessors of the submitter (SendDirectMessageSubmitter, the send button's handler).
    static void callHideKeyboard(SendDirectMessageFragment fragment) {
        fragment.hideKeyboard();
    }

    static SendDirectMessageBinding getBinding(SendDirectMessageFragment fragment) {
        return fragment.binding;
    }

    static void callFail(SendDirectMessageFragment fragment, String message) {
        fragment.fail(message);
    }

    static void callSetSending(SendDirectMessageFragment fragment, boolean sending) {
        fragment.setSending(sending);
    }

    static boolean isBookReportType(SendDirectMessageFragment fragment) {
        return fragment.isBookReportType;
    }

    static int getBookId(SendDirectMessageFragment fragment) {
        return fragment.bookId;
    }

    static String getBookName(SendDirectMessageFragment fragment) {
        return fragment.bookName;
    }

    /** The server's answer to a sent message: the draft is dropped, a toast and back; or the error. */
    static CheckInResultCallback<PostServiceResponse> resultCallback(SendDirectMessageFragment fragment) {
        return new CheckInResultCallback<PostServiceResponse>() {
            @Override
            public void onResult(PostServiceResponse result) {
                fragment.setSending(false);
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.isSent = true;
                ToastHelper.INSTANCE.showSuccess(fragment.getMActivity(), fragment.getString(R.string.dm_sent));
                fragment.getMActivity().getOnBackPressedDispatcher().onBackPressed();
            }

            @Override
            public void onError(String error) {
                fragment.setSending(false);
                fragment.fail(error);
            }
        };
    }

    private void setSending(boolean sending) {
        if (binding == null) {
            return;
        }
        binding.sendButton.setEnabled(!sending);
        binding.sendButton.setVisibility(sending ? View.INVISIBLE : View.VISIBLE);
        binding.progress.setVisibility(sending ? View.VISIBLE : View.GONE);
    }

    private void fail(String message) {
        if (isAdded() && !TextUtils.isEmpty(message)) {
            ToastHelper.INSTANCE.showError(getMActivity(), message);
        }
    }

    private void hideKeyboard() {
        if (binding == null || getMActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getMActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.messageInput.getWindowToken(), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The draft of an unsent general message is kept per account; otherwise it is cleared.
        if (account == null || binding == null) {
            return;
        }
        String text = isBookReportType || isSent || binding.messageInput.getText() == null
                ? "" : binding.messageInput.getText().toString();
        prefs.prefs.edit().putString(account.id + DRAFT_SUFFIX, text).apply();
    }

    @Override
    public void onDestroyView() {
        hideKeyboard();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMActivity().turnOffActionbarElevation();
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeProvider) {
        if (binding == null || getMActivity() == null) {
            return;
        }
        binding.rootLayout.setBackgroundColor(themeProvider.getBackgroundColor(getMActivity()));
        binding.subjectInput.setTextColor(themeProvider.getPrimaryTextColor(getMActivity()));
        binding.messageInput.setTextColor(themeProvider.getPrimaryTextColor(getMActivity()));
        binding.messageInput.setHintTextColor(themeProvider.getSecondaryTextColor(getMActivity()));
    }
}
