package unnamed;

/**
 * What a PDF reader hands its highlights list with the highlights (PdfHighlightFragment.setParams,
 * PdfContentDialogFragment.setParams); none of its members is called by the list.
 */
public interface HighlightContentProvider {
}
