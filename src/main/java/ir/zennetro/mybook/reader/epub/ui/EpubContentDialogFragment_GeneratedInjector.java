package ir.zennetro.mybook.reader.epub.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_EpubContentDialogFragment to inject EpubContentDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = EpubContentDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EpubContentDialogFragment_GeneratedInjector {
  void injectEpubContentDialogFragment(EpubContentDialogFragment epubContentDialogFragment);
}
