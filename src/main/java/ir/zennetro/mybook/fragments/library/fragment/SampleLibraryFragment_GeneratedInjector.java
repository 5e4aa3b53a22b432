package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SampleLibraryFragment to inject SampleLibraryFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SampleLibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SampleLibraryFragment_GeneratedInjector {
  void injectSampleLibraryFragment(SampleLibraryFragment sampleLibraryFragment);
}
