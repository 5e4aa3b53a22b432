/*
 * Hilt entry point installed in the fragment component; its single method is how
 * PdfNoteDialogFragment receives its injected dependencies.
 */
package ir.zennetro.mybook.reader.pdf.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PdfNoteDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PdfNoteDialogFragment_GeneratedInjector {
  void injectPdfNoteDialogFragment(PdfNoteDialogFragment pdfNoteDialogFragment);
}
