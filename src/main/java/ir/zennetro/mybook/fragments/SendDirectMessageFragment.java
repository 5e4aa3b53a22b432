/*
 * A message form with two modes, chosen by the factory that built it. A general message takes the
 * signed-in account's email, or else its formatted phone, as a locked subject and keeps an unsent
 * draft in preferences per account. A book report takes the book's name as an editable subject and
 * keeps no draft. onCreate reads the mode and the account, onCreateView fills the inputs, and
 * onPause saves or clears the draft. The submitter reads the mode, book id and name through the
 * static accessors and marks a successful send with setSent.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Inject;

import unnamed.AppHelper;
import unnamed.BundleFactory2;
import unnamed.ErrorDialogs;
import unnamed.NumberFormatter;
import unnamed.SendDirectMessageBinding;
import unnamed.ThemeUtils;
import unnamed.ThemeResourceProvider;
import unnamed.UserInfo;

@AndroidEntryPoint
public class SendDirectMessageFragment extends Hilt_SendDirectMessageFragment {

    @Inject
    Prefs prefs;

    @Inject
    PrivazoAppRepository repository;

    /**
     * Argument keys shared by the two getInstance factories and deserializeBundle.
     */
    public static final String BOOK_NAME_KEY = "BOOK_NAME_KEY";
    public static final String BOOK_ID_KEY = "BOOK_ID_KEY";
    public static final String IS_BOOK_REPORT_KEY = "IS_BOOK_REPORT_KEY";
    /**
     * Set from the arguments; it picks the title, the subject content and whether a draft is kept.
     */
    private boolean isBookReportType = false;

    private String bookName;
    private int bookId;
    private SendDirectMessageBinding binding;
    private UserInfo account;
    /**
     * Turned on only through setSent; once true, onPause clears the draft instead of saving it.
     */
    private boolean isSent = false;

    private final SendDirectMessageSubmitter handler = new SendDirectMessageSubmitter(this);

    /**
     * getArguments is not checked for null, so the fragment has to be built through a getInstance
     * factory, which always sets arguments.
     */
    private void deserializeBundle() {
        Bundle bundle = getArguments();
        bookId = bundle.getInt(BOOK_ID_KEY);
        bookName = bundle.getString(BOOK_NAME_KEY);
        isBookReportType = bundle.getBoolean(IS_BOOK_REPORT_KEY);
    }

    private void fail(final String message) {
        if (!AppHelper.isNullOrEmpty(message)) {
            ErrorDialogs.INSTANCE.showError(mActivity, message);
        }
    }

    /**
     * General mode: the same call shape as the report factory, with 0 and an empty name in place
     * of the book's id and name.
     */
    public static SendDirectMessageFragment getInstance() {
        SendDirectMessageFragment directMessageFragment = new SendDirectMessageFragment();
        Bundle args = BundleFactory2.create(0, BOOK_ID_KEY, BOOK_NAME_KEY, "");
        args.putBoolean(IS_BOOK_REPORT_KEY, false);
        directMessageFragment.setArguments(args);
        return directMessageFragment;
    }

    /**
     * Book report mode, carrying the given book's id and name.
     */
    public static SendDirectMessageFragment getInstance(final int bookId, final String bookName) {
        SendDirectMessageFragment directMessageFragment = new SendDirectMessageFragment();
        Bundle args = BundleFactory2.create(bookId, BOOK_ID_KEY, BOOK_NAME_KEY, bookName);
        args.putBoolean(IS_BOOK_REPORT_KEY, true);
        directMessageFragment.setArguments(args);
        return directMessageFragment;
    }

    /**
     * Each input's window token is passed separately, so the keyboard is hidden whichever input
     * holds focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getMActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.subjectInput.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.messageInput.getWindowToken(), 0);
    }

    @Override
    public int getFragmentID() {
        return 1011;
    }

    @Override
    public CharSequence getFragmentTitle() {
        if (isBookReportType) {
            return getResources().getString(R.string.send_book_report);
        }
        return getResources().getString(R.string.direct_message);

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
        deserializeBundle();
        // Read once per creation; a null account means no draft is restored or saved and the
        // general subject stays empty and editable.
        account = repository.commonServiceProxy.getAccount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SendDirectMessageBinding.inflate(inflater, null, false);
        binding.setHandler(handler);

        // Called here because binding is only now set; syncTheme skips its work while binding or
        // mActivity is null.
        syncTheme(ThemeUtils.getThemeProvider());

        // Report mode leaves the subject editable. General mode prefers a non-empty email over the
        // phone number and locks the subject, so the sender identity cannot be changed.
        if (isBookReportType) {
            binding.subjectInput.setText(bookName);
        } else if (account != null) {
            if (!AppHelper.isNullOrEmpty(account.email)) {
                binding.subjectInput.setText(account.email);
            } else {
                binding.subjectInput.setText(NumberFormatter.format(account.phone));
            }
            binding.subjectInput.setEnabled(false);
        }

        // Restore the unsent draft message stored per account
        if (!isBookReportType && account != null) {
            // The key joins the account id and a fixed suffix: account id 42 reads
            // "42_PREFS_DIRECT_Msg", the same key onPause writes. With no stored draft, the input
            // starts empty.
            binding.messageInput.setText(prefs.preferences.getString(account.id + "_PREFS_DIRECT_Msg", ""));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The draft is cleared once isSent is true in general mode. It is saved only for an
        // unsent general message, and nothing is written without an account or in report mode.
        if (isBookReportType || account == null || this.isSent) {
            // This branch also holds report mode and the no-account case; only a general message
            // with an account reaches the clearing write.
            if (account != null && !isBookReportType) {
                prefs.preferences.edit().putString(account.id + "_PREFS_DIRECT_Msg", "").apply();
            }
        } else {
            final Prefs prefs = this.prefs;
            int id = account.id;
            // A null Editable is saved as an empty string.
            String text = (binding.messageInput.getText() != null)
                    ? binding.messageInput.getText().toString()
                    : "";
            // apply writes asynchronously, so the pause is not held up by the disk write.
            prefs.preferences.edit().putString(id + "_PREFS_DIRECT_Msg", text).apply();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.turnOffActionbarElevation();
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeProvider) {
        // Guarded because this can run before the view exists or while no activity is attached.
        if (binding != null && mActivity != null) {
            binding.rootLayout.setBackgroundColor(themeProvider.getSecondaryBackgroundColor(mActivity));

            binding.subjectInput.setBackgroundColor(themeProvider.getBackgroundColor(mActivity));
            binding.subjectInput.setTextColor(themeProvider.getTextColor(mActivity));

            binding.messageInput.setBackgroundColor(themeProvider.getBackgroundColor(mActivity));
            binding.messageInput.setTextColor(themeProvider.getTextColor(mActivity));
            binding.messageInput.setHintTextColor(themeProvider.getHintTextColor(mActivity));
        }
    }

    // Accessors of SendDirectMessageSubmitter and DirectMessageCallback (the send button's handler).
    public static void callHideKeyboard(SendDirectMessageFragment fragment) {
        fragment.hideKeyboard();
    }

    public static SendDirectMessageBinding getBinding(SendDirectMessageFragment fragment) {
        return fragment.binding;
    }

    public static void callFail(SendDirectMessageFragment fragment, String message) {
        fragment.fail(message);
    }

    /**
     * One-way: nothing resets it, so once set, later pauses of this instance keep clearing the
     * draft.
     */
    public static void setSent(SendDirectMessageFragment fragment) {
        fragment.isSent = true;
    }

    public static boolean isBookReportType(SendDirectMessageFragment fragment) {
        return fragment.isBookReportType;
    }

    /**
     * 0 for a general message, as set by the no-argument factory.
     */
    public static int getBookId(SendDirectMessageFragment fragment) {
        return fragment.bookId;
    }

    public static String getBookName(SendDirectMessageFragment fragment) {
        return fragment.bookName;
    }
}
