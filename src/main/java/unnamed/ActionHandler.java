package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.List;

/**
 * type 0 fetches the general page, type 1 the account's page, and any other type the book's page.
 */
public final class ActionHandler implements ItemAdapter2 {
    public final int type;
    public final RatingsFragment fragment;
    public int attempts;

    public ActionHandler(RatingsFragment ratingsFragment, int type) {
        this.type = type;
        this.fragment = ratingsFragment;
        this.attempts = 0;
    }

    @Override
    public final void execute() {
        int type = this.type;
        RatingsFragment ratingsFragment = this.fragment;
        switch (type) {
            case 0:
                // A hidden fragment stops loading and makes no request.
                if (!ratingsFragment.visible) {
                    ratingsFragment.stopLoading();
                } else if (!AppUtils.isNetworkAvailable()) {
                    ratingsFragment.getResources().getString(2131952498);
                    int i = RatingsFragment.DEFAULT_TYPE;
                    ratingsFragment.stopLoading();
                    // attempts is 0 only before any page is fetched or after reset, so only the
                    // first load shows the error view.
                    if (this.attempts == 0) {
                        ratingsFragment.showError();
                    }
                } else {
                    // Set before the request is sent, whatever its outcome.
                    ratingsFragment.configDone = true;
                    ratingsFragment.services.api.fetchPage(this.attempts, new ReportCallback(this, 4));
                }
                return;
            case 1:
                if (!ratingsFragment.visible) {
                    ratingsFragment.stopLoading();
                } else if (!AppUtils.isNetworkAvailable()) {
                    ratingsFragment.getResources().getString(2131952498);
                    int i2 = RatingsFragment.DEFAULT_TYPE;
                    ratingsFragment.stopLoading();
                    if (this.attempts == 0) {
                        ratingsFragment.showError();
                    }
                } else {
                    ratingsFragment.configDone = true;
                    ratingsFragment.services.api.fetchAccountPage(ratingsFragment.accountId, this.attempts, new ReportCallback(this, 5));
                }
                return;
            default:
                if (!ratingsFragment.visible) {
                    ratingsFragment.stopLoading();
                } else if (!AppUtils.isNetworkAvailable()) {
                    ratingsFragment.getResources().getString(2131952498);
                    int i3 = RatingsFragment.DEFAULT_TYPE;
                    ratingsFragment.stopLoading();
                    if (this.attempts == 0) {
                        ratingsFragment.showError();
                    }
                } else {
                    ratingsFragment.configDone = true;
                    BookWrapper book = ratingsFragment.book;
                    // With no book, no request is sent and loading is not stopped.
                    if (book != null) {
                        ratingsFragment.services.api.fetchBookPage(book.getId(), this.attempts, new ReportCallback(this, 6));
                    }
                }
                return;
        }
    }

    @Override
    public final List getPendingItems() {
        // Always null.
        return null;
    }

    @Override
    public final void reset() {
        switch (this.type) {
            case 0:
                this.attempts = 0;
                return;
            case 1:
                this.attempts = 0;
                return;
            default:
                this.attempts = 0;
                return;
        }
    }
}
