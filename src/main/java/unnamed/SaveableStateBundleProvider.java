/*
 * Bridges Compose saveable state into the AndroidX SavedStateRegistry. When asked to save, it runs
 * performSave on the held registry and converts the resulting map to a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.savedstate.SavedStateRegistry;

public final class SaveableStateBundleProvider implements SavedStateRegistry.SavedStateProvider {

    public final SaveableStateRegistry registry;

    public SaveableStateBundleProvider(SaveableStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Bundle saveState() {
        // The registry is saved fresh on each call, so the Bundle reflects the values at save
        // time.
        return DisposableSaveableStateRegistry_androidKt.toBundle(this.registry.performSave());
    }
}
