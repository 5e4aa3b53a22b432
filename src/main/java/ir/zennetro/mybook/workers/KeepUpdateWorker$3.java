/*
 * Receives the result of the advertising-id lookup for KeepUpdateWorker, then sends the
 * keep-update request with a KeepUpdateWorker$4 callback, which ends the keepUpdate step. When no
 * id is available the request goes out without device.adid being set, so the keepUpdate step still
 * completes.
 */
package ir.zennetro.mybook.workers;

import unnamed.AdIdListener;
import unnamed.EventSubject;
import unnamed.KeepUpdateRequest;

final class KeepUpdateWorker$3 implements AdIdListener {
    final KeepUpdateWorker this$0;
    final KeepUpdateRequest val$updateRequest;
    final EventSubject val$_stepSubject;

    KeepUpdateWorker$3(KeepUpdateWorker worker, KeepUpdateRequest updateRequest, EventSubject val$_stepSubject) {
        this.this$0 = worker;
        this.val$updateRequest = updateRequest;
        this.val$_stepSubject = val$_stepSubject;
    }

    @Override
    public final void onAdIdReceived(String adid) {
        val$updateRequest.device.adid = adid;
        this$0.dataRepository.remote.keepUpdate(val$updateRequest, new KeepUpdateWorker$4(this.this$0, val$_stepSubject));
    }

    @Override
    public final void onAdIdUnavailable() {
        this$0.dataRepository.remote.keepUpdate(val$updateRequest, new KeepUpdateWorker$4(this.this$0, val$_stepSubject));

    }
}
