/*
 * Callback for the reading-events upload that KeepUpdateWorker starts. When the server answers, it
 * deletes from local storage the events named by the returned localIds. Every outcome, including a
 * failed upload or a failed local removal, calls finish once on the worker and then emits
 * Step.reading. Only a completed removal counts as success.
 */
package ir.zennetro.mybook.workers;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.EventLog;
import unnamed.EventSubject;
import unnamed.ReadingEventsResponse;

final class KeepUpdateWorker$2 implements Callback<ReadingEventsResponse> {
    final KeepUpdateWorker this$0;
    final EventSubject val$_stepSubject;

    KeepUpdateWorker$2(KeepUpdateWorker worker, EventSubject val$_stepSubject) {
        this.this$0 = worker;
        this.val$_stepSubject = val$_stepSubject;
    }

    @Override
    public final void success(ReadingEventsResponse response, Response response2) {
        // The reading step ends only when the local removal reports back, not when the upload
        // returns.
        this$0.dataRepository.local.removeReadingEvents(response.localIds, () -> onReadingSuccess(val$_stepSubject), () -> onReadingFailure(val$_stepSubject));
    }

    private void onReadingSuccess(EventSubject stepSubject) {
        EventLog.log("ReadingEventWorker::_onSuccess");
        this$0.finish(true);
        stepSubject.emit(KeepUpdateWorker.Step.reading);
    }

    private void onReadingFailure(EventSubject stepSubject) {
        EventLog.log("ReadingEventWorker::_onFail");
        this$0.finish(false);
        stepSubject.emit(KeepUpdateWorker.Step.reading);
    }

    @Override
    public final void failure(RetrofitError error) {
        EventLog.log("ReadingEventWorker::_onFail");
        this$0.finish(false);
        val$_stepSubject.emit(KeepUpdateWorker.Step.reading);
    }
}
