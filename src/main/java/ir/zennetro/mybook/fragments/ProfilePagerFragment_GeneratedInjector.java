package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ProfilePagerFragment to inject ProfilePagerFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ProfilePagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePagerFragment_GeneratedInjector {
  void injectProfilePagerFragment(ProfilePagerFragment profilePagerFragment);
}
