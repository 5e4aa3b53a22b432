/*
 * Defers one of three Firebase factory calls until get(), choosing the call by kind. primary and
 * secondary hold that call's two arguments untyped and are cast in get(). Passing objects of the
 * wrong types for the chosen kind fails with a ClassCastException only when get() runs.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class FirebaseProvider implements Provider {
    // Selects which factory get() delegates to
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public FirebaseProvider(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 pick the component runtime and heartbeat calls; any other value falls
        // through to the FirebaseApp call.
        switch (this.kind) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) this.primary, (Component) this.secondary);
            case 1:
                return DefaultHeartBeatController.b((Context) this.primary, (String) this.secondary);
            default:
                return FirebaseApp.b((FirebaseApp) this.primary, (Context) this.secondary);
        }
    }
}
