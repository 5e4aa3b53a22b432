/*
 * Annotation-only class that registers the LibraryFilterFragment injector entry point with Hilt's
 * FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.privazo.library.filter.LibraryFilterFragment_GeneratedInjector"
)
public class _ir_privazo_library_filter_LibraryFilterFragment_GeneratedInjector {
}
