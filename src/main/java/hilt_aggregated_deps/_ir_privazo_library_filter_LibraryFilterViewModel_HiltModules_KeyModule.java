/*
 * Marker for Hilt's aggregation step that installs the LibraryFilterViewModel key module into
 * ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.privazo.library.filter.LibraryFilterViewModel_HiltModules.KeyModule"
)
public class _ir_privazo_library_filter_LibraryFilterViewModel_HiltModules_KeyModule {
}
