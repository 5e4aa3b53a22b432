package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_DeskBooksLibraryFragment to inject DeskBooksLibraryFragment's fields.
 */
@OriginatingElement(
    topLevelClass = DeskBooksLibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeskBooksLibraryFragment_GeneratedInjector {
  void injectDeskBooksLibraryFragment(DeskBooksLibraryFragment deskBooksLibraryFragment);
}
