/*
 * A BaseTask that, when run, follows the held client's a.u field chain and calls zab with null;
 * the apiClient is passed only to the superclass.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaaj;
import com.google.android.gms.common.api.internal.zabf;

public final class ClearClientTask extends BaseTask {
    public final zaaj client;

    public ClearClientTask(zaaj client, zabf apiClient) {
        super(apiClient);
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.a.u.zab(null);
    }
}
