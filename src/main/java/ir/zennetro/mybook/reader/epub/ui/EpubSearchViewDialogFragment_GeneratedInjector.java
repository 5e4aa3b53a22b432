package ir.zennetro.mybook.reader.epub.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_EpubSearchViewDialogFragment to inject EpubSearchViewDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = EpubSearchViewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EpubSearchViewDialogFragment_GeneratedInjector {
  void injectEpubSearchViewDialogFragment(EpubSearchViewDialogFragment epubSearchViewDialogFragment);
}
