package unnamed;

import ir.privazo.repository.model.repo.PrivazoAppRepository;

/**
 * Loads one book's details from the API (PrivazoAppRepository's apiRepository.fetchBookDetails)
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
        repository.apiRepository.fetchBookDetails(String.valueOf(bookId), bookId, refId, new BookCallback() {
            @Override
            public void onResult(Object result) {
                if (result instanceof BookDetailResponse) {
                    callback.onSuccess((BookDetailResponse) result);
                } else {
                    callback.onFailure(null, false);
                }
            }

            @Override
            public void onError(String message) {
                callback.onFailure(message, false);
            }
        });
    }

    public void load(BookInfoCallback callback) {
        execute(callback);
    }
}
