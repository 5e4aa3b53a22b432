/*
 * Base for auth API calls. When run with a client it stores the completion source, fetches the
 * client's service and hands it to the subclass's runOnService.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.auth.zzap;
import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceApiCall extends TaskApiCall {
    public TaskCompletionSource completionSource;

    public ServiceApiCall(int i) {
        super(null, false, i);
    }

    @Override
    public final void a(Api.Client client, TaskCompletionSource taskCompletionSource) {
        BaseGmsClient gmsClient = (zzap) client;
        // Stored before runOnService is called, so the subclass can complete the task from there.
        this.completionSource = taskCompletionSource;
        zzau service = (zzau) gmsClient.getService();
        runOnService(service);
    }

    public abstract void runOnService(zzau service);
}
