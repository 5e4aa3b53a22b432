/*
 * Annotation-only class that registers the InnerAccountFragment injector entry point with Hilt's
 * FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zennetro.mybook.fragments.InnerAccountFragment_GeneratedInjector"
)
public class _ir_zennetro_mybook_fragments_InnerAccountFragment_GeneratedInjector {
}
