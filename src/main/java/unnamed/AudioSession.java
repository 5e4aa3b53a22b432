package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

/**
 * Loads one book's details from the API (PrivazoAppRepository's apiRepository.getBook)
 * and answers through a BookInfoCallback: onSuccess with the details, onFailure with the message
 * to show (handled is false: the caller shows it).
 */
public class AudioSession {
    public final PrivazoAppRepository repository;
    public final int bookId;
    /** The book's reference id, or a tag for where the request comes from ("Library-Share"). */
    public final String refId;

    public AudioSession(PrivazoAppRepository repository, int bookId, String refId) {
        this.repository = repository;
        this.bookId = bookId;
        this.refId = refId;
    }

    public void execute(BookInfoCallback callback) {
        // The book with its details (the store's book request; the reader service's
        // book/{id}/details answers raw JSON that no BookInfoCallback reads).
        // With the related books the server sends beside it (ApiRepository.getBookDetails).
        ((ir.privazo.repository.model.api.ApiRepository) repository.apiRepository).getBookDetails(bookId, refId, new retrofit.Callback<BookDetailResponse>() {
            @Override
            public void success(BookDetailResponse details, retrofit.client.Response response) {
                callback.onSuccess(details);
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                String message = error.getMessage();
                callback.onFailure(message, false);
            }
        });
    }

    public void load(BookInfoCallback callback) {
        execute(callback);
    }
}
