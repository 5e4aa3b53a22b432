package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_CategoryLibraryFragment to inject CategoryLibraryFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CategoryLibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryLibraryFragment_GeneratedInjector {
  void injectCategoryLibraryFragment(CategoryLibraryFragment categoryLibraryFragment);
}
