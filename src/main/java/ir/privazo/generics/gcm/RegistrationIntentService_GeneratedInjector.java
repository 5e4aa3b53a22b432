package ir.privazo.generics.gcm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ServiceComponent;

/**
 * Hilt entry point in the service component, used by Hilt_RegistrationIntentService to inject RegistrationIntentService's fields.
 */
@OriginatingElement(
    topLevelClass = RegistrationIntentService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RegistrationIntentService_GeneratedInjector {
  void injectRegistrationIntentService(RegistrationIntentService registrationIntentService);
}
