package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_VideoViewFragment to inject VideoViewFragment's fields.
 */
@OriginatingElement(
    topLevelClass = VideoViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoViewFragment_GeneratedInjector {
  void injectVideoViewFragment(VideoViewFragment videoViewFragment);
}
