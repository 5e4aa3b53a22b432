package unnamed;

import ir.zennetro.mybook.fragments.QuoteListPageLoader;

/**
 * The answer to one quotes page of QuoteListPageLoader (kind: 0 a book's, 1 an account's, 2 the
 * liked, 3 a filter's quotes): the page goes to handleResponse, an error to showError.
 */
public final class QuoteListCallback {
    public final QuoteListPageLoader loader;
    public final int kind;

    public QuoteListCallback(QuoteListPageLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    public void onResult(QuoteListResponse response) {
        QuoteListPageLoader.handleResponse(loader, response);
    }

    public void onError(String message) {
        loader.showError(message);
    }
}
