/*
 * Click handler for a book-details top cell, with its behavior picked by type. Type 0 builds a
 * bottom dialog with one item per author. Types 1, 3, 4 and 5 each run one action held by the
 * holder. Type 2 starts reading after a subscription-flag check. Any other type opens a cover
 * preview dialog when both a cover cache and a cover URI exist.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

public final class TaggedClickListener implements View.OnClickListener {
    public final int type;
    public final BookDetailsTopCellViewHolder holder;

    public TaggedClickListener(BookDetailsTopCellViewHolder bookDetailsTopCellViewHolder, int i) {
        this.type = i;
        this.holder = bookDetailsTopCellViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // i is the author index, used only by type 0.
        int i = 0;
        int i2 = this.type;
        final BookDetailsTopCellViewHolder bookDetailsTopCellViewHolder = this.holder;
        switch (i2) {
            case 0:
                ArrayList arrayList = new ArrayList();
                while (true) {
                    // The size and list are read from the book again on each pass. With no
                    // authors, the dialog is shown with an empty item list.
                    int size = bookDetailsTopCellViewHolder.book.getAuthorList().size();
                    MservicesActivity mservicesActivity = bookDetailsTopCellViewHolder.activity;
                    if (i < size) {
                        Contributor contributor = (Contributor) bookDetailsTopCellViewHolder.book.getAuthorList().get(i);
                        // Each item's label comes from getFullNameWithTypeString with the
                        // activity. Its click goes to an ItemClickListener2 built with the holder,
                        // that contributor and 1.
                        arrayList.add(new BottomDialogItem(contributor.getFullNameWithTypeString(mservicesActivity), new ItemClickListener2(bookDetailsTopCellViewHolder, contributor, 1)));
                        i++;
                    } else {
                        mservicesActivity.showBottomDialog(arrayList);
                        return;
                    }
                }
            case 1:
                bookDetailsTopCellViewHolder.primaryAction.perform();
                return;
            case 2:
                AppPrefs appPrefs = bookDetailsTopCellViewHolder.appPrefs;
                // The book already active in AppPrefs opens straight away, whatever the flag.
                if (appPrefs.getActiveBookId() == bookDetailsTopCellViewHolder.book.getId()) {
                    bookDetailsTopCellViewHolder.readAction.perform();
                    return;
                }
                // Any flag other than 1 reads at once, and a flag of 0 is first set to 1. So the
                // first such read moves the flag from 0 to 1, and later reads of other books go
                // through confirmation. Values other than 0 and 1 stay unchanged.
                if (appPrefs.getSubscriptionFlag() != 1) {
                    if (appPrefs.getSubscriptionFlag() == 0) {
                        appPrefs.setSubscriptionFlag(1);
                    }
                    bookDetailsTopCellViewHolder.readAction.perform();
                    return;
                }
                bookDetailsTopCellViewHolder.book.getId();
                BookDetailsRunnable bookDetailsRunnable = new BookDetailsRunnable(bookDetailsTopCellViewHolder, 6);
                DismissAction dismissAction = new DismissAction();
                // With flag 1, the read goes through runWithConfirmation, which receives a
                // BookDetailsRunnable with tag 6 and a DismissAction.
                bookDetailsTopCellViewHolder.activity.runWithConfirmation(bookDetailsRunnable, dismissAction);
                return;
            case 3:
                bookDetailsTopCellViewHolder.tertiaryAction.perform();
                return;
            case 4:
                bookDetailsTopCellViewHolder.secondaryAction.perform();
                return;
            case 5:
                bookDetailsTopCellViewHolder.extraAction.perform();
                return;
            default:
                BookCoverCache bookCoverCache = bookDetailsTopCellViewHolder.coverCache;
                // Without a cover cache, or when the cache returns no cover URI, the click does
                // nothing.
                if (bookCoverCache != null) {
                    BookCoverDialogFragment bookCoverDialogFragment = new BookCoverDialogFragment();
                    bookCoverDialogFragment.listener = bookDetailsTopCellViewHolder;
                    // The cover view's on-screen rect is handed to the dialog along with the image
                    // URIs.
                    Insets2 locationRect = DeviceUtils.getLocationRect(bookDetailsTopCellViewHolder.binding.bookDetailsBookCover);
                    boolean isAudioBook = bookDetailsTopCellViewHolder.book.isAudioBook();
                    Uri coverUri = bookCoverCache.getCoverUri(bookDetailsTopCellViewHolder.book.getId(), bookDetailsTopCellViewHolder.book.getCoverUri(), isAudioBook);
                    if (coverUri != null) {
                        // The dialog gets the cached cover URI as a string and a default image URL
                        // built from the book's own cover URI. The last argument is false.
                        bookCoverDialogFragment.setData(coverUri.toString(), AppUtils.buildDefaultImageUrl(bookDetailsTopCellViewHolder.book.getCoverUri()), locationRect, false);
                        bookCoverDialogFragment.show(bookDetailsTopCellViewHolder.activity.getSupportFragmentManager(), "safdfdsad");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
