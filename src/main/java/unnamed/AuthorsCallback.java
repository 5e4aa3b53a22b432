package unnamed;

/** The success (mode 0) or error (mode 1) half of an ApiRepository subscription; see ApiResultConsumer. */
public final class AuthorsCallback extends ApiResultConsumer {

    public AuthorsCallback(int mode, retrofit.Callback listener) {
        super(listener, mode);
    }
}
