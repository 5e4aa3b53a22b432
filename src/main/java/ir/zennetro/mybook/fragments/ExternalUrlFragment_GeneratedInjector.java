package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ExternalUrlFragment to inject ExternalUrlFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ExternalUrlFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalUrlFragment_GeneratedInjector {
  void injectExternalUrlFragment(ExternalUrlFragment externalUrlFragment);
}
