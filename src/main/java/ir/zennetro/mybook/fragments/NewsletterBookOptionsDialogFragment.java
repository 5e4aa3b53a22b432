/*
 * Shows a full-screen translucent dialog for one newsletter book, where the user can subscribe,
 * unsubscribe or open the book's details. setBundleArguments has to run before the fragment is
 * created, because onCreate reads the newsletter id and the serialized book back from the
 * arguments. onCreateDialog and onConfigurationChanged both call buildView, which inflates the
 * layout, injects the views and fills them from bookWrapper. The subscribe and unsubscribe clicks
 * check connectivity, start a progress indicator and send a request whose callback receives this
 * fragment.
 */
package ir.zennetro.mybook.fragments;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.bookDetails.textButtons.OptionDialogDownloadProgressBar;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.Button;

import unnamed.AccountManager;
import unnamed.BaseDialogFragment;
import unnamed.CoverCacheManager;
import unnamed.StringUtils;
import unnamed.SubscribeCallback;
import unnamed.UnsubscribeCallback;

public class NewsletterBookOptionsDialogFragment extends BaseDialogFragment {
    /**
     * Newsletter id sent with the subscribe and unsubscribe requests; onCreate fills it from
     * NEWS_ID_KEY.
     */
    public int newsletterId;
    public BookWrapper bookWrapper;
    @Optional
    @InjectView(R.id.dialog_book_options_cover)
    public BookCoverImageView cover;
    @Optional
    @InjectView(R.id.dialog_book_options_title)
    public TextView title;
    @Optional
    @InjectView(R.id.dialog_book_options_author)
    public TextView author;
    @Optional
    @InjectView(R.id.reason_tv)
    public TextView reason;

    @Optional
    @InjectView(R.id.btn_subscribe)
    public Button btnSubscribe;
    @Optional
    @InjectView(R.id.subscription_btn_newsletter_options)
    public Button btnUnsubscribe;

    @Optional
    @InjectView(R.id.btn_newsletter_download)
    public OptionDialogDownloadProgressBar download;
    @Optional
    @InjectView(R.id.btn_newsletter_mark_read)
    public Button btnReadState;
    @Optional
    @InjectView(R.id.btn_newsletter_remove)
    public Button btnRemove;

    /**
     * Stores the newsletter id under NEWS_ID_KEY and lets the book write its own data into the
     * same Bundle, so onCreate restores both together.
     */
    public void setBundleArguments(BookWrapper book) {
        Bundle args = new Bundle();
        args.putInt("NEWS_ID_KEY", book.getNewsletterId());
        setArguments(book.serialize(args));
    }

    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so arguments without NEWS_ID_KEY give id
        // 0.
        newsletterId = bundle.getInt("NEWS_ID_KEY");
        this.bookWrapper = BookWrapper.deserialize(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept in a field because closeDialog and onConfigurationChanged work on it
        // directly.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        // The content is sized to fill the whole window, so the translucent theme shows it as a
        // full-screen overlay.
        dialog.getWindow().setContentView(buildView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogSlide;
        return dialog;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return null;
    }

    @Optional
    @OnClick(R.id.btn_subscribe)
    public void onSubscribeClicked() {
        // Without a network the user gets a message dialog, and no progress indicator or request
        // is started.
        if (!StringUtils.isNetworkAvailable()) {
            ((MainActivity) activity).showDialog(null, getString(R.string.no_internet_connection), null, null);
            return;
        }
        startProgress();
        // The current account's session and the newsletter id identify the subscription.
        // SubscribeCallback is given this fragment so it can act on the result.
        Communicator.getNewsletterService().addNewsletter(AccountManager.getInstance(activity).getSession(), newsletterId, new Object(), new SubscribeCallback(this));
    }

    @Optional
    @OnClick(R.id.subscription_btn_newsletter_options)
    public void onUnsubscribeClicked() {
        if (!StringUtils.isNetworkAvailable()) {
            ((MainActivity) activity).showDialog(null, getString(R.string.no_internet_connection), null, null);
            return;
        }
        startProgress();
        Communicator.getNewsletterService().removeNewsletter(AccountManager.getInstance(activity).getSession(), newsletterId, new UnsubscribeCallback(this));
    }

    @Optional
    @OnClick(R.id.btn_newsletter_details)
    public void showDetails() {
        // The dialog is dismissed before navigating so it does not stay above the details screen.
        dismiss();
        ((MainActivity) activity).startBookDetailsFragment(bookWrapper);
    }

    @Optional
    @OnClick(R.id.cancel_dialog_newsletter_options)
    public void closeDialog() {
        dialog.dismiss();
    }

    public void subscribeBook(int newsletterId) {

    }

    public void unsubscribeBook(int newsletterId) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Replaces the whole content with a freshly built view for the new configuration;
        // re-injection points the fields at the new views.
        dialog.getWindow().setContentView(buildView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final View buildView() {
        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_newsletter_options, null);
        ButterKnife.inject(this, rootView);
        // Without a book the inflated layout is returned unfilled, and the visibility rules below
        // are not applied.
        if (bookWrapper == null)
            return rootView;
        // The cover uri is resolved through CoverCacheManager from the book id and the book's own
        // cover uri.
        cover.setCoverUri(CoverCacheManager.getInstance(activity).getFrontCoverUri(bookWrapper.getId(), bookWrapper.getCoverUri()), false, false);
        cover.setForeground(null);
        cover.setAudioBookCover(bookWrapper.isAudioBook());
        if (!StringUtils.isNullOrEmptyString(bookWrapper.getTitle()))
            title.setText(bookWrapper.getTitle());
        else title.setVisibility(View.GONE);
        if (!StringUtils.isNullOrEmptyString(bookWrapper.getBookDetailsAuthorsStatement()))
            author.setText(bookWrapper.getBookDetailsAuthorsStatement());
        else author.setVisibility(View.GONE);
        // The recommendation row is shown only when the book carries a non-empty recommendation;
        // otherwise it is hidden.
        if (!StringUtils.isNullOrEmptyString(bookWrapper.getRecommendation())) {
            reason.setText(bookWrapper.getRecommendation());
            reason.setVisibility(View.VISIBLE);
        } else {
            reason.setVisibility(View.GONE);
        }
        // Exactly one of the two subscription buttons is visible, chosen by the book's current
        // subscription state.
        if (bookWrapper.isSubscribedToNewsletter()) {
            btnSubscribe.setVisibility(View.GONE);
            btnUnsubscribe.setVisibility(View.VISIBLE);
        } else {
            btnUnsubscribe.setVisibility(View.GONE);
            btnSubscribe.setVisibility(View.VISIBLE);
        }
        // Whenever a book is present, the download, read-state and remove controls are hidden in
        // this dialog.
        download.setVisibility(View.GONE);
        btnReadState.setVisibility(View.GONE);
        btnRemove.setVisibility(View.GONE);
        return rootView;
    }
}
