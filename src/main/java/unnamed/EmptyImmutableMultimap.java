package unnamed;

import java.util.Map;

public final class EmptyImmutableMultimap extends w43 {
    public static final EmptyImmutableMultimap INSTANCE = new EmptyImmutableMultimap(aq5.g, 0);

    /**
     * Deserialization returns the shared INSTANCE, so only a single instance ever exists.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final a53 U0_2() {
        return this.e;
    }

    @Override
    public final Map b() {
        return this.e;
    }

    public EmptyImmutableMultimap(aq5 map, int size) {
        super(map, size);
    }
}
