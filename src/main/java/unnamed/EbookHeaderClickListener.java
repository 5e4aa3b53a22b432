package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

/**
 * Clicks of the text book header (BookDetailsAdapter, view type 191). Codes 0 to 4: the main,
 * subscription, sample, rent and gift buttons; 5: the "all authors" label; 6: the cover (the sample).
 */
public final class EbookHeaderClickListener implements View.OnClickListener {
    public final EbookHeaderHolder holder;
    public final int code;

    public EbookHeaderClickListener(EbookHeaderHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        EbookHeaderHolder holder = this.holder;
        switch (code) {
            case 0: holder.mainController.onReadClicked(); return;
            case 1: holder.subscribeController.onReadClicked(); return;
            case 2:
            case 6: holder.sampleController.onReadClicked(); return;
            case 3: holder.rentController.onReadClicked(); return;
            case 4: holder.giftController.onReadClicked(); return;
            case 5: showAllAuthors(holder.host, holder.book); return;
            default: return;
        }
    }

    /** A temporary book list of every author of the book. */
    static void showAllAuthors(MainActivityInterface host, ir.privazo.dataprovider.data.BookWrapper book) {
        FilterSet filters = new FilterSet();
        for (Contributor author : book.getAuthorList()) {
            filters.addItem(2, author.id, author.getFullName());
        }
        ((MainActivity) host).startTempBookListFragment(filters, 0);
    }
}
