package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_LibraryFinishedListFragment to inject LibraryFinishedListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = LibraryFinishedListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryFinishedListFragment_GeneratedInjector {
  void injectLibraryFinishedListFragment(LibraryFinishedListFragment libraryFinishedListFragment);
}
