/*
 * Builds a HandleViewModel around the SavedStateHandle that AbstractSavedStateViewModelFactory
 * supplies. The requested key and model class are ignored, so every request returns that one type.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

public final class HandleViewModelFactory extends AbstractSavedStateViewModelFactory {

    public HandleViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(owner, defaultArgs);
    }

    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        return new HandleViewModel(handle);
    }
}
