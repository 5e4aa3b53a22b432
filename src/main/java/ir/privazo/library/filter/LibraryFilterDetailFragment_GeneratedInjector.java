/*
 * Hilt entry point, installed in the fragment component, exposing one method that injects the
 * fields of a LibraryFilterDetailFragment.
 */
package ir.privazo.library.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LibraryFilterDetailFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LibraryFilterDetailFragment_GeneratedInjector {
  void injectLibraryFilterDetailFragment(LibraryFilterDetailFragment fragment);
}
