/*
 * Hilt entry point, installed in the fragment component, exposing one method that injects the
 * fields of a LibraryFilterFragment.
 */
package ir.privazo.library.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LibraryFilterFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LibraryFilterFragment_GeneratedInjector {
  void injectLibraryFilterFragment(LibraryFilterFragment fragment);
}
