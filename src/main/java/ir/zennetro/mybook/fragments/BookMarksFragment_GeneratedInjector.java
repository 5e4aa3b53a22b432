package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_BookMarksFragment to inject BookMarksFragment's fields.
 */
@OriginatingElement(
    topLevelClass = BookMarksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookMarksFragment_GeneratedInjector {
  void injectBookMarksFragment(BookMarksFragment bookMarksFragment);
}
