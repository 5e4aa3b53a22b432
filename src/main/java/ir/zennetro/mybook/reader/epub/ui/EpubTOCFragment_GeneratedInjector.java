package ir.zennetro.mybook.reader.epub.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_EpubTOCFragment to inject EpubTOCFragment's fields.
 */
@OriginatingElement(
    topLevelClass = EpubTOCFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EpubTOCFragment_GeneratedInjector {
  void injectEpubTOCFragment(EpubTOCFragment epubTOCFragment);
}
