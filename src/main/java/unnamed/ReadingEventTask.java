/*
 * A Runnable that reports a ReadingEventWorker outcome picked by mode. Mode 0 logs success and
 * passes true to the worker's result handler; any other mode logs failure and passes false. In
 * both cases the callback is then given ReadingStatus.reading.
 */
package unnamed;

public final class ReadingEventTask implements Runnable {
    public final int mode;
    public final ReadingEventWorker worker;
    public final ReadingCallback callback;

    public ReadingEventTask(ReadingEventWorker readingEventWorker, ReadingCallback readingCallback, int i) {
        this.mode = i;
        this.worker = readingEventWorker;
        this.callback = readingCallback;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ReadingCallback readingCallback = this.callback;
        ReadingEventWorker readingEventWorker = this.worker;
        switch (i) {
            case 0:
                readingEventWorker.getClass();
                Logger2.logMessage("ReadingEventWorker::_onSuccess");
                // The result handler is called before the callback's status update, and the same
                // order holds on the failure path.
                readingEventWorker.resultHandler.handle(true);
                readingCallback.onStatus(ReadingStatus.reading);
                return;
            default:
                readingEventWorker.getClass();
                Logger2.logMessage("ReadingEventWorker::_onFail");
                readingEventWorker.resultHandler.handle(false);
                readingCallback.onStatus(ReadingStatus.reading);
                return;
        }
    }
}
