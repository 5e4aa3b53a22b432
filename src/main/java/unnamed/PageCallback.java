package unnamed;

import ir.zennetro.mybook.tablayout.TempBookListFragment;

/**
 * Result of one book-list page request (the everyThing endpoint). For BookListLoader, requestId
 * is the loader's request id when the request was sent: an answer to an older request (the list
 * was reset or timed out meanwhile) is dropped; kind tells the endpoint: 0 subscription list,
 * 1 plain list, 2 tagged list. For TempBookListFragment (kind 11) the first page decides which
 * list screen opens.
 */
public final class PageCallback {
    public final BookListLoader loader;
    public final TempBookListFragment tempFragment;
    public final int requestId;
    public final int kind;

    public PageCallback(BookListLoader loader, int requestId, int kind) {
        this.loader = loader;
        this.tempFragment = null;
        this.requestId = requestId;
        this.kind = kind;
    }

    public PageCallback(TempBookListFragment fragment, int kind) {
        this.loader = null;
        this.tempFragment = fragment;
        this.requestId = 0;
        this.kind = kind;
    }

    /** The page arrived. */
    public void onResult(GetEverythingResponse response) {
        if (tempFragment != null) {
            // A detached screen keeps the page and opens the list when it resumes.
            if (tempFragment.isResumed()) {
                TempBookListFragment.deliverResponse(tempFragment, response);
            } else {
                TempBookListFragment.setCachedData(tempFragment, response);
            }
            return;
        }
        if (loader.requestId != requestId) {
            return;
        }
        loader.handleResponse(response, false, false);
    }

    /** The request failed; message is the text to show. */
    public void onFailure(String message) {
        if (tempFragment != null) {
            TempBookListFragment.setErrorMessage(tempFragment, message);
            // An offline failure comes at once, from onCreateView, before getView() is set.
            if (tempFragment.isAdded()) {
                TempBookListFragment.refreshUI(tempFragment);
            }
            return;
        }
        if (loader.requestId != requestId) {
            return;
        }
        loader.loading = false;
        loader.notifyError(message, loader.isPaging);
    }
}
