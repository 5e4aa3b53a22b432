/*
 * Adds LibrarySelectionViewModel's fully qualified class name to Hilt's view model key set in the
 * activity-retained component. This string must match the map key in the binds module.
 */
package ir.privazo.library.selection;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class LibrarySelectionViewModel_HiltModules$KeyModule {
    private LibrarySelectionViewModel_HiltModules$KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "ir.privazo.library.selection.LibrarySelectionViewModel";
    }
}
