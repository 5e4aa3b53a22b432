package unnamed;

import java.util.Map;

public final class sv1 extends w43 {
    public static final sv1 g = new sv1(aq5.g, 0);

    /**
     * Deserialization returns the shared g, so only a single instance ever exists.
     */
    private Object readResolve() {
        return g;
    }

    @Override
    public final a53 U0_2() {
        return this.e;
    }

    @Override
    public final Map b() {
        return this.e;
    }

    public sv1(aq5 map, int size) {
        super(map, size);
    }
}
