package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt fragment that holds its generated component (Hilt's GeneratedComponentManager under the
 * name the decompiled fragment bases give it): generatedComponent() returns the component that
 * injects the fragment.
 */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
