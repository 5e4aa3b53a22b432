package unnamed;

import com.privazo.taaghcheplayer.PlayService;
import com.privazo.taaghcheplayer.PlayService_GeneratedInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Injects a service that is no Hilt entry point itself (the older player's PlayService): its fields
 * are set from the service component, as Hilt_* bases do for the others.
 */
public final class ServiceInjector {
    private ServiceInjector() {
    }

    public static void inject(PlayService service) {
        ((PlayService_GeneratedInjector) new ServiceComponentManager(service).generatedComponent()).injectPlayService(service);
    }
}
