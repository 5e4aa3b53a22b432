package ir.privazo.generics.gcm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ServiceComponent;

/**
 * Hilt entry point in the service component, used by Hilt_MyGcmListenerService to inject MyGcmListenerService's fields.
 */
@OriginatingElement(
    topLevelClass = MyGcmListenerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MyGcmListenerService_GeneratedInjector {
  void injectMyGcmListenerService(MyGcmListenerService myGcmListenerService);
}
