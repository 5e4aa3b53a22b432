package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_AllLibraryFragment to inject AllLibraryFragment's fields.
 */
@OriginatingElement(
    topLevelClass = AllLibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllLibraryFragment_GeneratedInjector {
  void injectAllLibraryFragment(AllLibraryFragment allLibraryFragment);
}
