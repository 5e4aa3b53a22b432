/*
 * View model that keeps loader info keyed by int ids. When cleared, it destroys each loader and
 * then empties the map.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.loader.app.LoaderManagerImpl$LoaderInfo;

public final class LoaderViewModel extends ViewModel {
    /**
     * Shared factory used to create this view model.
     */
    public static final LoaderViewModelFactory FACTORY = new LoaderViewModelFactory();
    public final SparseArrayCompat<LoaderManagerImpl$LoaderInfo> mLoaders = new SparseArrayCompat<>();
    public boolean mCreatingLoader = false;

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        int size = this.mLoaders.size();
        for (int i = 0; i < size; i++) {
            // destroy(true) is called on every entry before clear, so each loader is destroyed
            // before the map drops its reference.
            this.mLoaders.valueAt(i).destroy(true);
        }
        this.mLoaders.clear();
    }
}
