package unnamed;

/**
 * An API callback whose request can be given up (the user cancelled the progress dialog): after
 * cancel(), isCanceled() is true and the subclass drops the answer.
 */
public abstract class CancelablePresenter extends Presenter implements ProgressCancelTask.Cancelable {
    private volatile boolean canceled;

    @Override
    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
