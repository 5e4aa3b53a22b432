package ir.zennetro.mybook.reader.epub.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_EpubHighlightFragment to inject EpubHighlightFragment's fields.
 */
@OriginatingElement(
    topLevelClass = EpubHighlightFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EpubHighlightFragment_GeneratedInjector {
  void injectEpubHighlightFragment(EpubHighlightFragment epubHighlightFragment);
}
