package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_AudioLibraryFragment to inject AudioLibraryFragment's fields.
 */
@OriginatingElement(
    topLevelClass = AudioLibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioLibraryFragment_GeneratedInjector {
  void injectAudioLibraryFragment(AudioLibraryFragment audioLibraryFragment);
}
