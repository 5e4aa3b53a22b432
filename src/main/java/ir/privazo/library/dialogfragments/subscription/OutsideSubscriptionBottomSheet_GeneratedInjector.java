/*
 * Hilt entry point, installed in the fragment component, through which the generated code injects
 * the dependencies of an OutsideSubscriptionBottomSheet.
 */
package ir.privazo.library.dialogfragments.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutsideSubscriptionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OutsideSubscriptionBottomSheet_GeneratedInjector {
  void injectOutsideSubscriptionBottomSheet(OutsideSubscriptionBottomSheet outsideSubscriptionBottomSheet);
}
