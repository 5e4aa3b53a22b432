package ir.zennetro.mybook.libraryCategory.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_NewLibraryCategoryListFragment to inject NewLibraryCategoryListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = NewLibraryCategoryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewLibraryCategoryListFragment_GeneratedInjector {
  void injectNewLibraryCategoryListFragment(NewLibraryCategoryListFragment newLibraryCategoryListFragment);
}
