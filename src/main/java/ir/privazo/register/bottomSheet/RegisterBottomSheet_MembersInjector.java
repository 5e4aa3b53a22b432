package ir.privazo.register.bottomSheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import unnamed.RegisterProvider;

/**
 * Field injector that Dagger generates for RegisterBottomSheet. The components call the static inject
 * methods, one per @Inject field declared in RegisterBottomSheet itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class RegisterBottomSheet_MembersInjector implements MembersInjector<RegisterBottomSheet> {
  private final Provider<RegisterProvider> registerProviderProvider;

  public RegisterBottomSheet_MembersInjector(Provider<RegisterProvider> registerProviderProvider) {
    this.registerProviderProvider = registerProviderProvider;
  }

  public static MembersInjector<RegisterBottomSheet> create(Provider<RegisterProvider> registerProviderProvider) {
    return new RegisterBottomSheet_MembersInjector(registerProviderProvider);
  }

  @Override
  public void injectMembers(RegisterBottomSheet instance) {
    injectRegisterProvider(instance, registerProviderProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.register.bottomSheet.RegisterBottomSheet.registerProvider")
  public static void injectRegisterProvider(RegisterBottomSheet instance, RegisterProvider registerProvider) {
    instance.registerProvider = registerProvider;
  }
}
