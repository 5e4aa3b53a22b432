/*
 * Marker for Hilt's aggregation step that installs the ReadingStatsWebViewFragment injector entry
 * point into FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.privazo.generalwebview.ReadingStatsWebViewFragment_GeneratedInjector"
)
public class _ir_privazo_generalwebview_ReadingStatsWebViewFragment_GeneratedInjector {
}
