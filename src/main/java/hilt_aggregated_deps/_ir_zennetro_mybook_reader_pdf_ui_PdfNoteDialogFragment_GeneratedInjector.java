/*
 * Marker for Hilt's aggregation step that installs the PdfNoteDialogFragment injector entry point
 * into FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zennetro.mybook.reader.pdf.ui.PdfNoteDialogFragment_GeneratedInjector"
)
public class _ir_zennetro_mybook_reader_pdf_ui_PdfNoteDialogFragment_GeneratedInjector {
}
