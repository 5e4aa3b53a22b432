/*
 * Builds a composite message-info factory from two entries. The first is au1.a, and the second is
 * DescriptorMessageInfoFactory loaded by reflection. If that class or its getInstance method
 * cannot be reached, the shared fallback takes its place.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ProtoFactoryHolder {

    public final vy2 messageInfoFactory;

    public static final ht2 fallbackFactory = new ht2();

    public ProtoFactoryHolder() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        vy2[] factories = new vy2[2];
        factories[0] = au1.a;
        factories[1] = getDescriptorMessageInfoFactory();
        it2 compositeFactory = new it2();
        compositeFactory.a = factories;
        this.messageInfoFactory = compositeFactory;
    }

    private vy2 getDescriptorMessageInfoFactory() {
        // Load DescriptorMessageInfoFactory.getInstance() with reflection.
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            // getInstance is static, so it is invoked with a null receiver. Any failure, including
            // a missing class, returns fallbackFactory instead of propagating.
            return (vy2) clazz.getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception ignore) {
            return fallbackFactory;
        }
    }
}
