package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_PdfContentDialogFragment to inject PdfContentDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PdfContentDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PdfContentDialogFragment_GeneratedInjector {
  void injectPdfContentDialogFragment(PdfContentDialogFragment pdfContentDialogFragment);
}
