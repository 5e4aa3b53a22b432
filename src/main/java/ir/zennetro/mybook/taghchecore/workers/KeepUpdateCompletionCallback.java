/*
 * Result callback for the keep-update request sent by KeepUpdateWorker. On either outcome it
 * releases the worker's latch with the matching success flag and publishes the keppUpdate step on
 * the shared subject, so the worker can count that step as finished. Only the order of these two
 * calls differs between success and failure.
 */
package ir.zennetro.mybook.taghchecore.workers;

import unnamed.EventSubject;
import unnamed.Logger;
import unnamed.ResultCallback;

final class KeepUpdateCompletionCallback implements ResultCallback {
    final KeepUpdateWorker worker;
    final EventSubject<KeepUpdateWorker.KeepUpdateStep> subject;

    KeepUpdateCompletionCallback(KeepUpdateWorker worker, EventSubject<KeepUpdateWorker.KeepUpdateStep> subject){
        this.worker = worker;
        this.subject = subject;
    }

    @Override
    public void onSuccess(String result) {
        Logger.log("KeepUpdateWorker::_onSuccess");
        worker.signalCompletion(true);
        subject.publish(KeepUpdateWorker.KeepUpdateStep.keppUpdate);
    }

    @Override
    public void onFailure(String errorMessage) {
        Logger.log("KeepUpdateWorker::_onFail");
        subject.publish(KeepUpdateWorker.KeepUpdateStep.keppUpdate);
        worker.signalCompletion(false);
    }

}
