/*
 * Annotation-only class that registers the AccountViewModel key module with Hilt's
 * ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zennetro.mybook.profile.AccountViewModel_HiltModules.KeyModule"
)
public class _ir_zennetro_mybook_profile_AccountViewModel_HiltModules_KeyModule {
}
