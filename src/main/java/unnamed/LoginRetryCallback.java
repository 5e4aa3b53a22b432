package unnamed;

/**
 * The login request of a full book's download (BookDownloadHandler.requestDownload): once the
 * user has logged in through the register sheet, the download is requested again; closing the
 * sheet without a login leaves it. The int is the decompiled callback's case tag (0: the text
 * book's download button).
 */
public final class LoginRetryCallback extends RegisterBottomSheetRequest {
    private final BookDownloadHandler handler;
    private final int type;

    public LoginRetryCallback(BookDownloadHandler handler, int type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void onSuccess() {
        handler.requestDownload();
    }
}
