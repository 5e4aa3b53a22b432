/*
 * Builds a bottom sheet of options for one book. Its header shows the title and cover, plus an
 * action row that appears only in some states. Its list holds actions chosen by the book's
 * categories, ownership, read state and the preview flag. toggleLibrary, openReview and
 * toggleReadingList all first require network and login. Each one passes a callback that reruns it
 * after registration. The nested BookDetailsDialog is a separate sheet that confirms removing a
 * book's files.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.realm.Realm;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Options dialog for one book. onCreateDialog fills book, activity and the flags from the
 * arguments that putArguments writes. onCreateHeaderView (the sheet's header) reads them, with the injected
 * managers, coverLoader and settings.
 */
public class BookOptionsDialog extends OptionsBottomSheetFragment {

    public TextView titleView;

    public View backgroundView;

    public EventFlowBus callback;

    public View.OnClickListener clickListener;

    /**
     * Filled in onCreateDialog; every header and item method reads it, so they need that step to
     * have run first.
     */
    public BookWrapper book;

    /**
     * dbRepository is always cast to DbRepository for local lookups, and apiRepository is used for
     * the wishlist and read-library server calls.
     */
    public PrivazoAppRepository managers;
    public BookCoverCache coverLoader;
    /**
     * Only its config's readingTimeShow flag is read, to decide whether the add-reading-time item
     * appears.
     */
    public AccountManager settings;
    public RealmBookRepository bookRepository;

    public ImageView actionIcon;
    public TextView actionLabel;
    public View rootView;

    /**
     * Mirrors the last argument passed to updateActionVisibility.
     */
    public boolean actionVisible;
    /**
     * -1 means the sheet was not opened from a user category. onCreateItems then offers only
     * choose-other-category, with no remove item.
     */
    public int libraryCategoryId = -1;
    public MainActivity activity;

    /**
     * Read from arguments: true adds unfollow instead of follow and always shows the action row.
     */
    public boolean isPreview;

    @Override
    public View onCreateHeaderView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the sheet attaches the returned header itself.
        rootView = inflater.inflate(R.layout.dialog_book_options, container, false);
        titleView = rootView.findViewById(R.id.title);
        backgroundView = rootView.findViewById(R.id.bg);

        titleView.setText(book.getTitle());

        final BookCoverImageView cover = rootView.findViewById(R.id.bcv);
        // The cover URI is resolved by coverLoader from the book id, its stored URI and the audio
        // flag.
        cover.setCoverUri(coverLoader.getCoverUri(book.getId(), book.getCoverUri(), book.isAudioBook()), false, book.isShowOverlay());
        cover.setBookType(book.isAudioBook(), false);

        TextView subtitle = rootView.findViewById(R.id.subtitle);
        // The icon span is tinted with the subtitle's own current text color, so it matches the
        // surrounding text.
        subtitle.setTextNormally(AppUtils.buildTintedIconSpan(activity, subtitle.getCurrentTextColor(), getResources().getString(R.string.booticon_borrow)));

        boolean actionVisible = false;
        // Preview or borrowed books always show the action row. Otherwise it shows only when the
        // book is wishlisted and has no owner. Example: not preview, not borrowed, wishlisted, no
        // owner gives true.
        if (isPreview || book.isBorrowed()) {
            actionVisible = true;
        } else {
            actionVisible = ((DbRepository) managers.dbRepository).isWishlisted(book.getId()) && !book.hasOwner();
        }
        updateActionVisibility(actionVisible);

        // The whole header is clickable; ClickActionListener3 also gets the cover view.
        rootView.setOnClickListener(new ClickActionListener3(16, this, cover));

        return rootView;
    }

    @Override
    public List onCreateItems() {
        // Every candidate item is built up front, but only some are added below. The integer tells
        // LibraryActionListener which action runs.
        final ActionItem more = new ActionItem(getString(R.string.more_options), new LibraryActionListener(this, 0));
        final ActionItem share = new ActionItem(getString(R.string.share), new LibraryActionListener(this, 1));
        final ActionItem addReadingTime = new ActionItem(getString(R.string.add_reading_time), new LibraryActionListener(this, 2));
        final ActionItem changeValue = new ActionItem(getString(R.string.change_book_value), new LibraryActionListener(this, 3));
        final ActionItem markAsRead = new ActionItem(getString(R.string.mark_as_read), new LibraryActionListener(this, 4));
        final ActionItem unfollow = new ActionItem(getString(R.string.unfollow), new LibraryActionListener(this, 5));
        final ActionItem follow = new ActionItem(getString(R.string.follow), new LibraryActionListener(this, 6));

        ArrayList<ActionItem> actionItems = new ArrayList<>();
        // All user categories; an empty list picks the read-category-intro item below.
        ArrayList categories = ((DbRepository) managers.dbRepository).getAllCategories();
        DbRepository repository = (DbRepository) managers.dbRepository;
        int bookId = book.getId();
        List bookCateegories;
        // Reads the book's own categories straight from Realm, falling back to an empty list
        synchronized (repository) {
            Realm realm = repository.realmDb.getDefaultRealm();
            try {
                BookWrapper wrapper = DbRepository.findBook(realm, bookId);
                if (wrapper != null) {
                    // copyFromRealm gives unmanaged copies, so the list stays usable after the
                    // realm closes in finally.
                    bookCateegories = realm.copyFromRealm(wrapper.getLibraryUserCategories());
                } else {
                    bookCateegories = new ArrayList<>();
                }
            } catch (Exception e) {
                AppUtils.logException(e);
                e.printStackTrace();
                bookCateegories = new ArrayList<>();
            } finally {
                realm.close();
            }
        }
        ActionItem readingCategory = null;
        ActionItem removeFromCategory = null;
        boolean canRemoveFromCategory = false;
        // Three cases. No categories at all gives the intro item (8). Categories exist but the
        // book is in none gives add-to-category (9). Otherwise it is choose-other-category: 10
        // without a category context, or 11 plus remove-from-category (12) when libraryCategoryId
        // is set.
        if (categories.size() == 0) {
            readingCategory = new ActionItem(getString(R.string.read_category_intro), new LibraryActionListener(this, 8));
        } else if (bookCateegories.size() == 0) {
            readingCategory = new ActionItem(getString(R.string.add_to_category), new LibraryActionListener(this, 9));
        } else {
            if (libraryCategoryId == -1) {
                readingCategory = new ActionItem(getString(R.string.choose_other_category), new LibraryActionListener(this, 10));
            } else {
                readingCategory = new ActionItem(getString(R.string.choose_other_category), new LibraryActionListener(this, 11));
                removeFromCategory = new ActionItem(getString(R.string.remove_from_category), new LibraryActionListener(this, 12));
                canRemoveFromCategory = true;
            }
        }

        // The category item always comes first, followed by the remove item when one was built.
        actionItems.add(readingCategory);
        if (canRemoveFromCategory) {
            actionItems.add(removeFromCategory);
        }

        actionItems.add(more);

        // Example: an owned, unread book not on the desk, with readingTimeShow on and no preview,
        // gives category item, more, share, add-reading-time, change-value, follow.
        if (book.hasOwner()) actionItems.add(share);
        if (!book.isOnDesk() && settings.getConfig().readingTimeShow)
            actionItems.add(addReadingTime);
        if (book.hasOwner()) {
            // Owned read books get markAsRead and owned unread books get changeValue; books
            // without an owner get neither.
            if (book.isRead()) {
                actionItems.add(markAsRead);
            } else {
                actionItems.add(changeValue);
            }
        }

        // Exactly one of unfollow or follow ends the list.
        if (isPreview) {
            actionItems.add(unfollow);
        } else {
            actionItems.add(follow);
        }

        return actionItems;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host must be a MainActivity, or this cast throws.
        activity = (MainActivity) getActivity();
        final Bundle arguments = getArguments();
        book = BookWrapper.deserialize(arguments);
        // The unboxing throws if the key is missing, so arguments must come from putArguments.
        isPreview = (Boolean) arguments.getSerializable("BUNDLE_IS_PREVIEW");
        libraryCategoryId = arguments.getInt("BUNDLE_LIBRARY_USER_CATEGORY_ID");
        // For the user's own books, the on-desk flag comes from the local database copy rather
        // than the arguments. getBookById must find the book.
        if (book.isMine()) {
            book.setOnDesk(((DbRepository) managers.dbRepository).getBookById(book.getId()).isOnDesk());
        }
        // The fields are set before super.onCreateDialog, which may build the header and items.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void syncTheme(ThemeResourceProvider colors) {
        // Uses the views bound in onCreateHeaderView, so the header must exist before this runs.
        backgroundView.setBackgroundColor(colors.getSheetBackgroundColor(activity));
        titleView.setTextColor(colors.getPrimaryTextColor(activity));
    }

    /**
     * updateActionLabel is called only after actionLabel and actionIcon are bound here, because it
     * uses both. When hidden, those fields are not bound.
     */
    public final void updateActionVisibility(boolean b) {
        View v = rootView.findViewById(R.id.actions);
        if (b) {
            v.setVisibility(View.VISIBLE);
            View button = rootView.findViewById(R.id.add_button);
            actionLabel = rootView.findViewById(R.id.add_button_text);
            actionIcon = rootView.findViewById(R.id.icon);
            button.setOnClickListener(new LibraryActionListener(this, 13));
            updateActionLabel();

            // The pay button is wired only while the row is visible; its listener kind is 14.
            rootView.findViewById(R.id.pay_button).setOnClickListener(new LibraryActionListener(this, 14));
            actionVisible = true;
        } else {
            v.setVisibility(View.GONE);
            actionVisible = false;
        }
    }

    public final void toggleLibrary() {
        // Without network, a toast is shown only if activity is set, and nothing else happens.
        if (!FeatureFlags.isNetworkAvailable()) {
            if (activity != null) {
                activity.showNoConnectionWarningToast();
            }
            return;
        }

        // After a successful registration, this method runs again from the start, so the network
        // and login checks are repeated.
        RegisterBottomSheetRequest authCallback = new RegisterBottomSheetRequest() { @Override public void onSuccess() { toggleLibrary(); } };
        if (!FeatureFlags.isLoggedIn()) {
            activity.startRegisterBottomSheetActivity(authCallback);
            return;
        }

        // The sheet is dismissed and progress started before the request. BookActionCallback3
        // handles the result.
        dismiss();
        activity.startProgress();
        // The local wishlist state picks the call: wishlisted books are removed (kind 0), others
        // are added with their ref id (kind 1).
        boolean wishlisted = ((DbRepository) managers.dbRepository).isWishlisted(book.getId());
        if (wishlisted) {
            this.managers.apiRepository.removeFromWishList(book.getId(), new BookActionCallback3(this, 0));
        } else {
            this.managers.apiRepository.addToWishList(book.getId(), book.getRefId(), new BookActionCallback3(this, 1));
        }
    }

    public final void openReview() {
        if (!FeatureFlags.isNetworkAvailable()) {
            activity.showNoConnectionWarningToast();
            return;
        }

        // After registration, the method reruns with the same checks.
        RegisterBottomSheetRequest authCallback = new RegisterBottomSheetRequest() { @Override public void onSuccess() { openReview(); } };
        if (!FeatureFlags.isLoggedIn()) {
            activity.startRegisterBottomSheetActivity(authCallback);
            return;
        }

        AppUtils.logBookMoreClick("review");
        // The review is written on the comment-rating screen, for a new comment on this book.
        Callback4 review = new Callback4();
        // The review target is described by title, id, cover URI and type, which the
        // comment-rating screen receives.
        review.bookName = book.getTitle(); review.bookId = book.getId(); review.bookCoverUri = book.getCoverUri(); review.bookType = book.getType();
        activity.startCommentRatingFragment(review);
    }

    public final void putArguments(BookWrapper book, boolean isPreview, int lUCategoryId) {
        // The book is serialized into a new Bundle; the two keys must match the ones
        // onCreateDialog reads.
        Bundle arguments = book.serialize(new Bundle());
        arguments.putSerializable("BUNDLE_IS_PREVIEW", isPreview);
        arguments.putInt("BUNDLE_LIBRARY_USER_CATEGORY_ID", lUCategoryId);
        setArguments(arguments);
    }

    /**
     * A separate sheet that confirms removing a book. It shows a notice in some cases and offers
     * cancel and remove.
     */
    public static class BookDetailsDialog extends OptionsBottomSheetFragment {

        public TextView titleView;
        public TextView subtitleView;
        public View backgroundView;
        public BookWrapper book;

        public View contentView;

        public BookCoverCache coverLoader;
        public PrivazoAppRepository managers;
        public BaseBookDownloader purchaseChecker;
        public MainActivity activity;

        @Override
        public final View onCreateHeaderView(LayoutInflater inflater, ViewGroup container) {
            // Inflated with no parent through the activity's inflater; the sheet attaches it.
            contentView = requireActivity().getLayoutInflater().inflate(R.layout.sheet_book_details, null, false);
            backgroundView = contentView.findViewById(R.id.background);
            // The notice is shown for an ebook that matches filter 5, or for an audiobook whose
            // audio purchaseChecker reports as downloaded. Otherwise it is hidden.
            if (!book.isAudioBook() && book.matchWithFilter(5)) {
                contentView.findViewById(R.id.notice_container).setVisibility(View.VISIBLE);
            } else if (book.isAudioBook() && purchaseChecker.hasDownloadedAudio(book)) {
                contentView.findViewById(R.id.notice_container).setVisibility(View.VISIBLE);
            } else {
                contentView.findViewById(R.id.notice_container).setVisibility(View.GONE);
            }

            titleView = contentView.findViewById(R.id.primary_notice);
            subtitleView = contentView.findViewById(R.id.secondary_notice);
            // The user's own books get delete wording; other books get remove wording.
            if (book.isMine()) {
                titleView.setText(getResources().getString(R.string.book_delete_confirm_title));
                subtitleView.setText(getResources().getString(R.string.book_delete_confirm_description));
            } else {
                titleView.setText(getResources().getString(R.string.book_remove_confirm_title));
                subtitleView.setText(getResources().getString(R.string.book_remove_confirm_description));
            }
            // Cancel only closes the sheet. Remove goes through the network and login checks in
            // showRemoveConfirm.
            contentView.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
            contentView.findViewById(R.id.remove).setOnClickListener(v -> showRemoveConfirm());
            return contentView;
        }

        @Override
        public final void onCreate(Bundle bundle) {
            // Fields are set before super.onCreate.
            activity = (MainActivity) getActivity();
            book = BookWrapper.deserialize(getArguments());
            BookWrapper serverObject = book;
            // The argument copy is replaced by the local database record, and its server fields
            // are then copied in. getBookById must find the book, or the next line throws.
            book = ((DbRepository) managers.dbRepository).getBookById(serverObject.getId());
            book.copyServerObject(serverObject);
            super.onCreate(bundle);
        }

        @Override
        public final void syncTheme(ThemeResourceProvider colors) {
            subtitleView.setTextColor(colors.getSecondaryTextColor(activity));
            titleView.setTextColor(colors.getSecondaryTextColor(activity));
            backgroundView.setBackgroundColor(colors.getSheetBackgroundColor(activity));
        }

        public final void showRemoveConfirm() {
            if (!FeatureFlags.isNetworkAvailable()) {
                if (activity != null) {
                    // The warning is shown only when activity is set.
                    activity.showWarningToast(activity.getResources().getString(2131952881));
                }
                return;
            }
            // After registration, the same check and confirmation run again.
            RegisterBottomSheetRequest removeCallback = new RegisterBottomSheetRequest() { @Override public void onSuccess() { showRemoveConfirm(); } };
            if (!FeatureFlags.isLoggedIn()) {
                activity.startRegisterBottomSheetActivity(removeCallback);
                return;
            }

            // The dialog has no title. Only the positive action, which calls removeConfirmed, is
            // given a handler.
            activity.showConfirmDialog(null, getResources().getString(R.string.book_delete_confirm_message),
                    getResources().getString(2131952891),
                    getResources().getString(R.string.cancel),
                    v -> removeConfirmed());
        }

        /**
         * The user confirmed: the notification of the book goes, then its files are removed and
         * its cached cover dropped.
         */
        public final void removeConfirmed() {
            // The sheet is dismissed before the removal starts.
            dismiss();
            // The notification id is the negated book id: for book 42 it cancels notification -42.
            AppUtils.cancelNotification(-book.getId(), activity);
            ((DbRepository) managers.dbRepository).removeBookFiles(book, new CallbackAdapter2(this, 19));
        }
    }

    /**
     * isRead picks the direction. true adds the book to the read library and passes
     * onReadStatusChanged on. false removes it and does not pass the runnable.
     */
    public final void toggleReadingList(final boolean isRead, final Runnable onReadStatusChanged) {
        if (!FeatureFlags.isNetworkAvailable()) {
            if (activity != null) {
                activity.showWarningToast(activity.getResources().getString(R.string.book_profile_fragment_not_internet_connected));
            }
            return;
        }

        // The callback captures both arguments, so the retry after registration goes in the same
        // direction.
        RegisterBottomSheetRequest addReadCallback = new RegisterBottomSheetRequest() { @Override public void onSuccess() { toggleReadingList(isRead, onReadStatusChanged); } };
        if (!FeatureFlags.isLoggedIn()) {
            activity.startRegisterBottomSheetActivity(addReadCallback);
            return;
        }

        // The click is logged before progress starts and the request is sent.
        AppUtils.logBookMoreClick("addtoread");
        activity.startProgress();
        if (isRead) {
            this.managers.apiRepository.addToReadLibrary(book.getId(), new ResultHandler(3, this, onReadStatusChanged));
        } else {
            this.managers.apiRepository.removeFromReadLibrary(book.getId(), new BookActionCallback3(this, 2));
        }
    }

    public final void updateActionLabel() {
        // Wishlisted books get the remove label and a hidden icon. Others get the add label and a
        // visible icon loaded with Glide.
        if (((DbRepository) managers.dbRepository).isWishlisted(book.getId())) {
            actionLabel.setText(activity.getString(R.string.remove_from_library));
            actionIcon.setVisibility(View.GONE);
        } else {
            actionLabel.setText(activity.getString(R.string.add_to_library));
            actionIcon.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_add_to_library).into(actionIcon);
        }
    }

}
