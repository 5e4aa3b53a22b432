/*
 * Binds LibrarySelectionViewModel, within the view model component, into Hilt's view model map
 * under its fully qualified class name. Hilt's view model factory then finds it under that key.
 */
package ir.privazo.library.selection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class LibrarySelectionViewModel_HiltModules$BindsModule {
    private LibrarySelectionViewModel_HiltModules$BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("ir.privazo.library.selection.LibrarySelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LibrarySelectionViewModel viewModel);
}
