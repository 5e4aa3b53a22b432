package unnamed;

/**
 * Runs when MainActivity's progress dialog is cancelled: the request it was waiting for is given
 * up (kind: 0/4 book details, 1 check-in, 2 a comment, 3 a gift purchase).
 */
public final class ProgressCancelTask implements Runnable {
    /** A request MainActivity's progress dialog can give up. */
    public interface Cancelable {
        void cancel();
    }

    public final Cancelable request;
    public final int kind;

    public ProgressCancelTask(Cancelable request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.cancel();
    }
}
