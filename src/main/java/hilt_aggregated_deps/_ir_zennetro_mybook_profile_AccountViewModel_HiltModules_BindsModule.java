/*
 * Annotation-only class that registers the AccountViewModel binds module with Hilt's
 * ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zennetro.mybook.profile.AccountViewModel_HiltModules.BindsModule"
)
public class _ir_zennetro_mybook_profile_AccountViewModel_HiltModules_BindsModule {
}
