/*
 * Sends a device registration request to the API repository, either after writing an advertising
 * id into it or as it stands. In both cases the result goes to a TaggedHolder carrying tag 12, the
 * worker and the listener.
 */
package ir.privazo.worker.myworkers;

import unnamed.DeviceRegistrationRequest;
import unnamed.SyncResultListener;
import unnamed.TaggedHolder;

public final class AdidSubmitter {
  public final KeepUpdateWorker worker;
  public final DeviceRegistrationRequest request;
  public final SyncResultListener listener;

  public AdidSubmitter(KeepUpdateWorker worker,
                       DeviceRegistrationRequest request,
                       SyncResultListener listener) {
    this.worker = worker;
    this.request = request;
    this.listener = listener;
  }

  public final void submitWithAdid(String adid){
    DeviceRegistrationRequest request = this.request;
    KeepUpdateWorker worker = this.worker;
    SyncResultListener listener = this.listener;
    // This writes into the shared request object, so a later submit on this same instance also
    // sends this adid.
    request.adId = adid;
    worker.repository.apiRepository.registerDevice(request, new TaggedHolder(12, worker, listener));
  }

  public final void submit() {
    DeviceRegistrationRequest request = this.request;
    KeepUpdateWorker worker = this.worker;
    SyncResultListener listener = this.listener;
    worker.repository.apiRepository.registerDevice(request, new TaggedHolder(12, worker, listener));
  }
}
