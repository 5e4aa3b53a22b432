package unnamed;

import io.reactivex.functions.Consumer;

import ir.privazo.worker.myworkers.KeepUpdateWorker;

/**
 * Counts the parts of a keep-update pass that ended (into the worker's results) and releases the
 * worker once all activeWorkers parts did.
 */
public final class SyncCompletionConsumer implements Consumer<Object> {

    public final KeepUpdateWorker worker;
    public final int activeWorkers;
    public final int mode;

    public SyncCompletionConsumer(KeepUpdateWorker worker, int activeWorkers, int mode) {
        this.worker = worker;
        this.activeWorkers = activeWorkers;
        this.mode = mode;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object item) {
        synchronized (worker.results) {
            worker.results.put(item, Boolean.TRUE);
            if (worker.results.size() >= activeWorkers) {
                worker.releaseLatch(true);
            }
        }
    }
}
