/*
 * A value object holding two long settings and a set of flags, with field-by-field equality and a
 * matching hash.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            ConfigValue that = (ConfigValue) o;
            // Flags are compared with Set.equals, so the elements must match regardless of
            // iteration order.
            return this.delta == that.delta && this.maxAllowedDelay == that.maxAllowedDelay && this.flags.equals(that.flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        // Each long is folded to an int by xoring its high and low halves, then combined using the
        // multiplier 1000003. For example, delta = 1 folds to 1.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        String valueOf = String.valueOf(this.flags);
        // 87 leaves room for the fixed labels and two long values, so the builder usually does not
        // need to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 87);
        sb.append("ConfigValue{delta=");
        sb.append(j);
        sb.append(", maxAllowedDelay=");
        sb.append(j2);
        sb.append(", flags=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
