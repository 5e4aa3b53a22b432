package ir.privazo.register;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.RegisterProvider;

/** The app's RegisterProvider (bound in CoreModule). */
@Singleton
public final class RegisterProviderImpl extends RegisterProvider {
    @Inject
    public RegisterProviderImpl() {
    }
}
