package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SearchLibraryFragment to inject SearchLibraryFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SearchLibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchLibraryFragment_GeneratedInjector {
  void injectSearchLibraryFragment(SearchLibraryFragment searchLibraryFragment);
}
