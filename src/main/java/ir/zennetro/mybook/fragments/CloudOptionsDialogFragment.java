/*
 * Shows a translucent, full-window dialog of options for one book: remove it from the cloud, the
 * archive or a subscription, toggle its read mark, open its details, and download it. onCreate
 * loads the book by the id stored through setBundleArguments and sets cloudBook from whether the
 * current account id is an owner. onCreateDialog and onConfigurationChanged each inflate and bind
 * a fresh layout through createContentView, which also builds a new download presenter. While
 * resumed, the fragment listens on the event bus and keeps that presenter registered with the
 * download manager; onPause undoes both. Server actions run through Communicator callbacks that
 * refresh the read label, or reset the sync time and dismiss.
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
import ir.zennetro.mybook.fragments.bookDetails.textButtons.DownloadProgressBar;
import ir.zennetro.mybook.fragments.bookDetails.textButtons.OptionDialogDownloadProgressBar;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.mybook.taghchecore.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.events.NewDownloadItemEvent;
import ir.zennetro.presentation.components.MservicesActivity;
import ir.zennetro.presentation.views.BookCoverImageView;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.ButtonWithLoading;

import unnamed.LocalBookManager;
import unnamed.AccountManager;
import unnamed.DownloadButtonPresenter;
import unnamed.StringUtils;
import unnamed.EventBus;
import unnamed.BaseDialogFragment;
import unnamed.CoverCacheManager;
import unnamed.DownloadManager;

public class CloudOptionsDialogFragment extends BaseDialogFragment {

    /**
     * Kept so that closeDialog and onConfigurationChanged can reach the dialog's window after it
     * is created.
     */
    public Dialog dialog;

    @Optional
    @InjectView(R.id.cover)
    public BookCoverImageView cover;

    @Optional
    @InjectView(R.id.title)
    public TextView title;

    @Optional
    @InjectView(R.id.author)
    public TextView author;

    @Optional
    @InjectView(R.id.remove_from_archive)
    public Button remove;

    @Optional
    @InjectView(R.id.download)
    public OptionDialogDownloadProgressBar download;

    @Optional
    @InjectView(R.id.remove_from_subscription)
    public Button removeSubscriptionBtn;

    @Optional
    @InjectView(R.id.mark_read_state)
    public ButtonWithLoading btnReadState;

    @Optional
    @InjectView(R.id.space_dialog)
    public View spaceView;

    /**
     * Loaded in onCreate and replaced when a download event for the same id arrives. cloudBook is
     * set again each time, because a freshly loaded object needs it set.
     */
    public BookWrapper book;

    /**
     * Rebuilt by every createContentView call. The instance registered with the download manager
     * therefore has to be unregistered before a new layout replaces it.
     */
    public DownloadButtonPresenter<DownloadProgressBar> downloadHelper;

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.analytics_cloud_options_dialog_page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on setBundleArguments having stored the id. Bundle.getInt yields 0 when the key
        // is absent.
        int bookId = getArguments().getInt("BOOK_BUNDLE_KEY");
        book = LocalBookManager.getInstance(activity).getBookById(bookId);
        book.cloudBook = book.hasOwnerId(AccountManager.getInstance(activity).getAccount().id);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content is set with MATCH_PARENT in both directions, so it fills the whole window;
        // windowAnimations applies the bottom animation style.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().setContentView(createContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        return dialog;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The old presenter is unregistered before createContentView replaces it, and
        // showDownloadControl then registers the new one. Without the unregister, the discarded
        // presenter would stay registered.
        DownloadManager.getInstance(activity).unregisterNeneDownloadManager(downloadHelper);
        dialog.getWindow().setContentView(createContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showDownloadControl();
    }

    private void showDownloadControl() {
        // Audio books and books without the account as owner hide the bar and register nothing.
        // For example, a non-owned e-book shows no download control.
        if (book.isAudioBook() || !book.cloudBook) {
            download.setVisibility(View.GONE);
        } else {
            download.setVisibility(View.VISIBLE);
            // This registration is balanced by the unregister calls in onPause and
            // onConfigurationChanged.
            DownloadManager.getInstance(activity).registerNeneDownloadManager(downloadHelper);
            downloadHelper.setBook(book, "longPressDialogForCloud", false);
        }
    }

    public final View createContentView() {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_fragment_options_cloude, null);
        // Injection must come before any field is used; fields whose views are missing from this
        // layout stay null.
        ButterKnife.inject(this, view);
        if (book.cloudBook) {
            remove.setText(getResources().getString(R.string.remove_from_cloud));
        } else {
            remove.setText(getResources().getString(R.string.remove_from_local));
        }

        if (book == null) {
            return view;
        }

        // The cover URI comes from the cover cache, keyed by book id, with the book's own coverUri
        // passed along.
        cover.loadBookCover(CoverCacheManager.getInstance(activity).getFrontCoverUri(book.id, book.coverUri));
        cover.disableForeground();
        cover.setAudioBookCover(book.isAudioBook());

        // A null title hides the view instead of showing empty text; the author statement is
        // handled the same way below.
        if (book.title != null) {
            title.setText(book.title);
        } else {
            title.setVisibility(View.GONE);
        }

        if (book.getBookDetailsAuthorsStatement() != null) {
            author.setText(book.getBookDetailsAuthorsStatement());
        } else {
            author.setVisibility(View.GONE);
        }

        // Each inflated layout gets its own presenter, bound to that layout's download bar.
        downloadHelper = new DownloadButtonPresenter<>(activity);
        downloadHelper.setLayout(download);
        download.setTextSize((int) getResources().getDimension(R.dimen.book_details_text_size_small));

        // spaceView is null-checked because the optional binding may leave it unset; btnReadState
        // is used without a check.
        btnReadState.setVisibility(View.GONE);
        if (spaceView != null)
            spaceView.setVisibility(View.GONE);

        // An active subscription for the current account swaps the remove button for the
        // remove-from-subscription button, so exactly one of the two is visible.
        if (book.isActiveSubscription(AccountManager.getInstance(activity).getAccount().id)) {
            remove.setVisibility(View.GONE);
            removeSubscriptionBtn.setVisibility(View.VISIBLE);
        } else {
            removeSubscriptionBtn.setVisibility(View.GONE);
            remove.setVisibility(View.VISIBLE);
        }
        updateReadStateButton();
        return view;
    }

    @Optional
    @OnClick(R.id.mark_read_state)
    public void changeReadState() {
        // Only a logged-in user can toggle the mark. Otherwise the hosting activity, cast to
        // MservicesActivity, shows a dialog with the give_credit message.
        if (StringUtils.isLoginNoAction(activity)) {
            btnReadState.startProgress();
            // The locally stored flag picks the call: a read book is marked unread, an unread one
            // read. Both callbacks re-read the flag and stop the spinner, so after a failure the
            // label still matches the stored state.
            if (LocalBookManager.getInstance(activity).isRead(book.id)) {
                Communicator.markAsUnread(book.id, new DataTransferInterface() {
                    @Override
                    public void onSuccess(Object result) {
                        updateReadStateButton();
                        btnReadState.stopProgress();
                    }

                    @Override
                    public void onFail(Object o) {
                        updateReadStateButton();
                        btnReadState.stopProgress();
                    }
                });

            } else {
                Communicator.markAsRead(book.id, new DataTransferInterface() {
                    @Override
                    public void onSuccess(Object result) {
                        updateReadStateButton();
                        btnReadState.stopProgress();
                    }

                    @Override
                    public void onFail(Object o) {
                        updateReadStateButton();
                        btnReadState.stopProgress();
                    }
                });
            }

        } else {
            MservicesActivity mservicesActivity = (MservicesActivity) activity;
            mservicesActivity.showDialog(null, getResources().getString(R.string.give_credit), null);
        }
    }

    @Optional
    @OnClick(R.id.text_details_book)
    public void showDetails() {
        // Requires the activity to be a MainActivity. The dialog is dismissed first, and then the
        // current book object is passed to the details screen.
        dismiss();

        ((MainActivity) activity).startBookDetailsFragment(book, "longPressDialogForCloud");
    }

    /**
     * The book title is formatted into the confirmation text. Only a confirmed dialog sends the
     * request, and only a successful request sets SyncFragment.lastSyncTime to 0 and dismisses. A
     * failure at either step leaves the dialog open and does nothing else.
     */
    @Optional
    @OnClick(R.id.remove_from_subscription)
    public void removeSubscription() {
        ((MainActivity) activity).showConfirmDialog(null, String.format(getResources().getString(R.string.confirm_remove_from_subscription), book.title), getResources().getString(R.string.cancel), null, new DataTransferInterface() {
            @Override
            public void onSuccess(Object result) {
                Communicator.removeFromSubscription(book.id, false, getResources().getString(R.string.analytics_main_page_archive), new DataTransferInterface() {
                    @Override
                    public void onSuccess(Object result) {
                        SyncFragment.lastSyncTime = 0;
                        dismiss();
                    }

                    @Override
                    public void onFail(Object o) {

                    }
                });

            }

            @Override
            public void onFail(Object o) {

            }
        });
    }


    @Optional
    @OnClick(R.id.remove_from_archive)
    public void removeFromArchive() {
        // cloudBook picks both the wording and the call: an owned book goes through
        // removeCloudBook, any other through removeFromArchive. Both paths share the same confirm,
        // reset and dismiss sequence.
        if (book.cloudBook) {
            showConfirmDialog(null, String.format(getResources().getString(R.string.question_remove_from_cloud), book.title), getResources().getString(R.string.cancel), null, new DataTransferInterface() {
                @Override
                public void onSuccess(Object result) {
                    Communicator.removeCloudBook(book.id, false, getResources().getString(R.string.analytics_main_page_archive), new DataTransferInterface() {
                        @Override
                        public void onSuccess(Object result) {
                            SyncFragment.lastSyncTime = 0;
                            dismiss();
                        }

                        @Override
                        public void onFail(Object o) {

                        }
                    });

                }

                @Override
                public void onFail(Object o) {

                }
            });

        } else {
            showConfirmDialog(null, String.format(getResources().getString(R.string.confirm_remove_progress), book.title), getResources().getString(R.string.cancel), null, new DataTransferInterface() {
                @Override
                public void onSuccess(Object result) {
                    Communicator.removeFromArchive(book.id, false, getResources().getString(R.string.analytics_main_page_archive), new DataTransferInterface() {
                        @Override
                        public void onSuccess(Object result) {
                            SyncFragment.lastSyncTime = 0;
                            dismiss();
                        }

                        @Override
                        public void onFail(Object o) {

                        }
                    });
                }

                @Override
                public void onFail(Object o) {

                }
            });
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered guard avoids a second registration when the fragment resumes again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Registers the current presenter on every resume, balancing the unregister in onPause.
        showDownloadControl();


    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        DownloadManager.getInstance(activity).unregisterNeneDownloadManager(downloadHelper);
    }

    @Optional
    @OnClick(R.id.close_animation)
    public void closeDialog() {
        // Dismisses the stored dialog object directly, not through the fragment's own dismiss.
        dialog.dismiss();
    }

    public final void updateReadStateButton() {
        // The label offers the action that would flip the stored flag; for example, a read book
        // shows mark_unread.
        if (LocalBookManager.getInstance(activity).isRead(book.id)) {
            btnReadState.setText(getString(R.string.mark_unread));
        } else {
            btnReadState.setText(getString(R.string.mark_read));
        }
    }

    public void onEvent(NewDownloadItemEvent event) {
        // Events for other book ids are ignored. For this book, the record is reloaded and
        // cloudBook is set as in onCreate, so the presenter refreshes with the new download entry.
        if (event.bookId == book.id) {
            book = LocalBookManager.getInstance(activity).getBookById(book.id);
            book.cloudBook = book.hasOwnerId(AccountManager.getInstance(activity).getAccount().id);
            downloadHelper.refreshBook(book, "longPressDialogForCloud");
        }
    }

    /**
     * Call before showing the fragment; onCreate reads the id back under the same key.
     */
    public void setBundleArguments(int book_id) {
        Bundle bd = new Bundle();
        bd.putInt("BOOK_BUNDLE_KEY", book_id);
        setArguments(bd);
    }

}
