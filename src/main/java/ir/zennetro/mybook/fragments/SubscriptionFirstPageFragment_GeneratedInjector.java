package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SubscriptionFirstPageFragment to inject SubscriptionFirstPageFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SubscriptionFirstPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionFirstPageFragment_GeneratedInjector {
  void injectSubscriptionFirstPageFragment(SubscriptionFirstPageFragment subscriptionFirstPageFragment);
}
