/*
 * Provides one process-wide registry, created lazily with double-checked locking. The first caller
 * uses reflection to call a static getEmptyRegistry method on RegistryClassLookup.registryClass
 * and keeps the result. If that fails, it falls back to a local instance with an empty map. Later
 * callers read the volatile field without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionMapRegistry {
    public static volatile ExtensionMapRegistry globalInstance;
    public static final ExtensionMapRegistry emptyInstance = new ExtensionMapRegistry();
    public final Map extensionsByKey = Collections.emptyMap();

    public static ExtensionMapRegistry getInstance() {
        ExtensionMapRegistry extensionRegistry;
        // Fast path: no lock once an instance is published.
        ExtensionMapRegistry current = globalInstance;
        if (current != null) {
            return current;
        }
        synchronized (ExtensionMapRegistry.class) {
            // Re-read under the lock so that two racing threads build only one instance.
            extensionRegistry = globalInstance;
            if (extensionRegistry == null) {
                Class registryClass = RegistryClassLookup.registryClass;
                extensionRegistry = null;
                if (registryClass != null) {
                    try {
                        extensionRegistry = (ExtensionMapRegistry) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                    } catch (Exception e) {
                        // fall back to the empty instance
                    }
                }
                // Covers a missing class, a failed invocation or a null result.
                if (extensionRegistry == null) {
                    extensionRegistry = emptyInstance;
                }
                globalInstance = extensionRegistry;
            }
        }
        return extensionRegistry;
    }
}
