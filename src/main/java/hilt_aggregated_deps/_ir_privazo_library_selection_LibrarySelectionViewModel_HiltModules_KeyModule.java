/*
 * Marker for Hilt's aggregation step that installs the LibrarySelectionViewModel key module into
 * ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.privazo.library.selection.LibrarySelectionViewModel_HiltModules.KeyModule"
)
public class _ir_privazo_library_selection_LibrarySelectionViewModel_HiltModules_KeyModule {
}
