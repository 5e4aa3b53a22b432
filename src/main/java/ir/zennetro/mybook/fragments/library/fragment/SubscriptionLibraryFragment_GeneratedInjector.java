package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SubscriptionLibraryFragment to inject SubscriptionLibraryFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SubscriptionLibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionLibraryFragment_GeneratedInjector {
  void injectSubscriptionLibraryFragment(SubscriptionLibraryFragment subscriptionLibraryFragment);
}
