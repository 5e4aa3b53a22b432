/*
 * Supplies the ViewModelProvider.Factory for the OTP screen's view models. It prefers the default
 * factory of a lazily resolved store owner and falls back to the fragment's own default factory,
 * so a view model scoped to another owner is still built with that owner's defaults.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ir.privazo.register.otp.OtpFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpViewModelFactoryLambda extends Lambda implements Function0 {
    public final OtpFragment fragment;
    /**
     * Stored as Object and cast back to Lazy on each call; getValue resolves the owner only the
     * first time.
     */
    public final Object ownerLazy;

    public OtpViewModelFactoryLambda(OtpFragment otpFragment, Lazy lazyOwner) {
        super(0);
        this.fragment = otpFragment;
        this.ownerLazy = lazyOwner;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        // Reached both when the owner does not implement HasDefaultViewModelProviderFactory and
        // when it returns a null factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if the fragment's factory is null as well.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
