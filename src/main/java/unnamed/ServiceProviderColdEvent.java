/*
 * Value event holding a service provider name, compared and hashed on that name alone, with a
 * fixed request code 1116 shown in toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProviderColdEvent extends ColdEvent {
    public final String serviceProvider;

    public ServiceProviderColdEvent(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final String toString() {
        return "ServiceProviderColdEvent(requestCode=1116, serviceProvider=" + serviceProvider + ")";
    }

    @Override
    public final int hashCode() {
        String serviceProvider = this.serviceProvider;
        // 34596 is 1116 times 31, so the hash has the form 31 times the request code plus the
        // name's hash, with a null name counting as 0.
        return 34596 + (serviceProvider == null ? 0 : serviceProvider.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceProviderColdEvent)) {
            return false;
        }
        ServiceProviderColdEvent serviceProviderColdEvent = (ServiceProviderColdEvent) obj;
        serviceProviderColdEvent.getClass();
        // Null-aware comparison: two events with null names are equal.
        if (!Intrinsics.areEqual(serviceProvider, serviceProviderColdEvent.serviceProvider)) {
            return false;
        }
        return true;
    }
}
