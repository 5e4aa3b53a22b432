package ir.zennetro.mybook.fragments.library;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_LibraryListFragment to inject LibraryListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = LibraryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryListFragment_GeneratedInjector {
  void injectLibraryListFragment(LibraryListFragment libraryListFragment);
}
