/*
 * A Firebase ComponentFactory whose id, fixed at construction, decides which static builder
 * receives the container each time create is called.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int id;

    public RegistrarComponentFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Ids 0 to 3 go to four ExecutorsRegistrar builders and id 4 to the installations
        // registrar. Any other id, negative ones included, falls to DefaultUserAgentPublisher.a.
        switch (this.id) {
            case 0:
                return ExecutorsRegistrar.h(componentContainer);
            case 1:
                return ExecutorsRegistrar.a(componentContainer);
            case 2:
                return ExecutorsRegistrar.f(componentContainer);
            case 3:
                return ExecutorsRegistrar.e(componentContainer);
            case 4:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            default:
                return DefaultUserAgentPublisher.a(componentContainer);
        }
    }
}
