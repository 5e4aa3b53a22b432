package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ChangeBookSubscriptionDialogFragment to inject ChangeBookSubscriptionDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ChangeBookSubscriptionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeBookSubscriptionDialogFragment_GeneratedInjector {
  void injectChangeBookSubscriptionDialogFragment(ChangeBookSubscriptionDialogFragment changeBookSubscriptionDialogFragment);
}
