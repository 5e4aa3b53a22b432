package ir.privazo.register.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import unnamed.RegisterProvider;

/**
 * Field injector that Dagger generates for BaseRegisterActivity. The components call the static inject
 * methods, one per @Inject field declared in BaseRegisterActivity itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class BaseRegisterActivity_MembersInjector implements MembersInjector<BaseRegisterActivity> {
  private final Provider<RegisterProvider> registerProviderProvider;

  public BaseRegisterActivity_MembersInjector(Provider<RegisterProvider> registerProviderProvider) {
    this.registerProviderProvider = registerProviderProvider;
  }

  public static MembersInjector<BaseRegisterActivity> create(Provider<RegisterProvider> registerProviderProvider) {
    return new BaseRegisterActivity_MembersInjector(registerProviderProvider);
  }

  @Override
  public void injectMembers(BaseRegisterActivity instance) {
    injectRegisterProvider(instance, registerProviderProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.register.base.BaseRegisterActivity.registerProvider")
  public static void injectRegisterProvider(BaseRegisterActivity instance, RegisterProvider registerProvider) {
    instance.registerProvider = registerProvider;
  }
}
