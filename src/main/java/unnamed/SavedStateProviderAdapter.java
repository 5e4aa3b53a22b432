/*
 * Lets a SavedStateHandle's state be saved into a registry by producing a Bundle from it on
 * request.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final SavedStateHandle handle;

    public SavedStateProviderAdapter(SavedStateHandle savedStateHandle, int i) {
        this.kind = i;
        this.handle = savedStateHandle;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        SavedStateHandle savedStateHandle = this.handle;
        // Both branches make the same call, so the kind value does not change the Bundle returned.
        switch (i) {
            case 0:
                return SavedStateHandle.a(savedStateHandle);
            default:
                return SavedStateHandle.a(savedStateHandle);
        }
    }
}
