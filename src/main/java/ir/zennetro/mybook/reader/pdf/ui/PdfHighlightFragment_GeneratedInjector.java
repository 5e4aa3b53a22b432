/*
 * A Hilt entry-point interface in the fragment component. Its single method is the hook through
 * which Hilt fills PdfHighlightFragment's injected field.
 */
package ir.zennetro.mybook.reader.pdf.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PdfHighlightFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PdfHighlightFragment_GeneratedInjector {
  void injectPdfHighlightFragment(PdfHighlightFragment pdfHighlightFragment);
}
