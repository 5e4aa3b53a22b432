package ir.zennetro.mybook.fragments.library;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_LibraryFirstPageFragment to inject LibraryFirstPageFragment's fields.
 */
@OriginatingElement(
    topLevelClass = LibraryFirstPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryFirstPageFragment_GeneratedInjector {
  void injectLibraryFirstPageFragment(LibraryFirstPageFragment libraryFirstPageFragment);
}
