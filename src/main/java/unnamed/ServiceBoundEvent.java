/*
 * Immutable event that carries whether a service is bound and is compared by that flag alone;
 * hashCode uses the Boolean.hashCode constants 1231 and 1237.
 */
package unnamed;

public final class ServiceBoundEvent extends ColdEvent {

    public final boolean bound;

    public ServiceBoundEvent(boolean bound) {
        this.bound = bound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceBoundEvent)) {
            return false;
        }
        ServiceBoundEvent other = (ServiceBoundEvent) obj;
        return this.bound == other.bound;
    }

    @Override
    public final int hashCode() {
        return this.bound ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "AudioPlayerServiceBoundColdEvent(bound=" + this.bound + ")";
    }
}
