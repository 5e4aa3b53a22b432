package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Exposes the SavedStateHandle it is built with; null is rejected.
 */
public final class HandleViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;

    public HandleViewModel(SavedStateHandle handle) {
        Preconditions2.checkNotNullParameter(handle, "handle");
        this.savedStateHandle = handle;
    }
}
