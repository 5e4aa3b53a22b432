/*
 * Marker for Hilt's aggregation step that installs the LibraryFilterViewModel binds module into
 * ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.privazo.library.filter.LibraryFilterViewModel_HiltModules.BindsModule"
)
public class _ir_privazo_library_filter_LibraryFilterViewModel_HiltModules_BindsModule {
}
