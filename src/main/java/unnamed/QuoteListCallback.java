package unnamed;

import ir.zennetro.mybook.fragments.QuoteListPageLoader;

/**
 * The answer to one quotes page of QuoteListPageLoader (kind: 0 a book's, 1 an account's, 2 the
 * liked, 3 a filter's quotes): the page goes to handleResponse, an error to showError.
 */
public final class QuoteListCallback extends Presenter {
    // ServiceResponseCallback (type 0) hands the answer to onSuccess, a failure to onFailure
    @Override
    public void onSuccess(Object result) {
        onResult((QuoteListResponse) result);
    }

    @Override
    public void onFailure(String message) {
        onError(message);
    }

    public final QuoteListPageLoader loader;
    public final int kind;

    public QuoteListCallback(QuoteListPageLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    public void onResult(QuoteListResponse response) {
        QuoteListPageLoader.handleResponse(loader, response);
    }

    @Override
    public void onError(String message) {
        loader.showError(message);
    }
}
