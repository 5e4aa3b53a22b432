package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_LibrarySearchFragment to inject LibrarySearchFragment's fields.
 */
@OriginatingElement(
    topLevelClass = LibrarySearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibrarySearchFragment_GeneratedInjector {
  void injectLibrarySearchFragment(LibrarySearchFragment librarySearchFragment);
}
