/*
 * Defers one of three Firebase component calls until get() runs. kind picks the call, and argument
 * must fit it: a ComponentRegistrar for kinds 0 and 1, a String for any other kind, or get()
 * throws ClassCastException.
 */
package unnamed;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object argument;

    public ComponentProvider(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return ComponentRuntime.b((ComponentRegistrar) argument);
            case 1:
                return ComponentRuntime.Builder.a((ComponentRegistrar) argument);
            default:
                return ComponentDiscovery.a((String) argument);
        }
    }
}
