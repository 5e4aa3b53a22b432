/*
 * Looks up message info for classes that extend zzjf. supports reports whether infoFor will accept
 * a class, and INSTANCE is one shared, stateless instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjf;

public final class MessageInfoFactory implements MessageInfoLookup {

    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final MessageInfo infoFor(Class cls) {
        if (!zzjf.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(String.valueOf(cls.getName())));
        }
        // Any exception in the lookup, including a failed cast of its result, is rethrown as a
        // RuntimeException that names the class.
        try {
            return (MessageInfo) zzjf.e(cls.asSubclass(zzjf.class)).g(zzjf.zze.zzc);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(String.valueOf(cls.getName())), e);
        }
    }

    @Override
    public final boolean supports(Class cls) {
        return zzjf.class.isAssignableFrom(cls);
    }
}
