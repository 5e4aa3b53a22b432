package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * The server's answer when the EPUB reader reports the book file it opened (kind 6: the first
 * page of a non-sample book was shown; ApiRepository.requestBookFile). Nothing on the page
 * depends on it; a failure is logged with the book it was for.
 */
public final class BookFileCallback implements retrofit.Callback<Object> {
    public final EpubReaderActivity activity;
    public final int kind;

    public BookFileCallback(EpubReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void success(Object result, retrofit.client.Response response) {
        AppLogger.log("EpubReaderActivity:bookFileReported:" + this.kind);
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error != null ? error.getMessage() : null;
        ErrorLogger.log(new Throwable("Book file report failed: " + message));
    }
}
