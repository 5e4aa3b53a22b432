/*
 * Ends the keepUpdate step of KeepUpdateWorker: each outcome calls finish once, with true or
 * false, and emits Step.keepUpdate. The two callbacks do these in different orders. The worker
 * counts finish calls in its latch and steps in a map, so either order lets the run complete.
 */
package ir.zennetro.mybook.workers;

import unnamed.EventLog;
import unnamed.EventSubject;
import unnamed.RequestListener;

final class KeepUpdateWorker$4 implements RequestListener {
    final KeepUpdateWorker this$0;
    final EventSubject val$_stepSubject;

    KeepUpdateWorker$4(KeepUpdateWorker worker, EventSubject val$_stepSubject) {
        this.this$0 = worker;
        this.val$_stepSubject = val$_stepSubject;
    }

    @Override
    public final void onSuccess(String s) {
        EventLog.log("KeepUpdateWorker::_onSuccess");
        this$0.finish(true);
        val$_stepSubject.emit(KeepUpdateWorker.Step.keepUpdate);
    }

    @Override
    public final void onFailure(String s) {
        EventLog.log("KeepUpdateWorker::_onFail");
        val$_stepSubject.emit(KeepUpdateWorker.Step.keepUpdate);
        this$0.finish(false);
    }
}
