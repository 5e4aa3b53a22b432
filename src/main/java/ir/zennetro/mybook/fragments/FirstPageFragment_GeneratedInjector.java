package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_FirstPageFragment to inject FirstPageFragment's fields.
 */
@OriginatingElement(
    topLevelClass = FirstPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FirstPageFragment_GeneratedInjector {
  void injectFirstPageFragment(FirstPageFragment firstPageFragment);
}
