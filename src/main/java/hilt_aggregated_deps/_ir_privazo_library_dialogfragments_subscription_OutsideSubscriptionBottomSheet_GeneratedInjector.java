/*
 * Empty marker class whose annotation tells Hilt to add the OutsideSubscriptionBottomSheet
 * injector entry point to FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.privazo.library.dialogfragments.subscription.OutsideSubscriptionBottomSheet_GeneratedInjector"
)
public class _ir_privazo_library_dialogfragments_subscription_OutsideSubscriptionBottomSheet_GeneratedInjector {
}
