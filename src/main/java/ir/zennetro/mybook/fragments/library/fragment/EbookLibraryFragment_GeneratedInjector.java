package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_EbookLibraryFragment to inject EbookLibraryFragment's fields.
 */
@OriginatingElement(
    topLevelClass = EbookLibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EbookLibraryFragment_GeneratedInjector {
  void injectEbookLibraryFragment(EbookLibraryFragment ebookLibraryFragment);
}
