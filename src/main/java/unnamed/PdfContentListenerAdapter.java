/*
 * Routes two callbacks to static helpers on the PDF content dialog fragment: item selection, with
 * the item cast to a PdfHighlight, and window-inset application, whose insets come back from the
 * fragment helper.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ir.zennetro.mybook.fragments.PdfContentDialogFragment;
import ir.privazo.dataprovider.data.PdfHighlight;

public final class PdfContentListenerAdapter
        implements ItemSelector, OnApplyWindowInsetsListener {
    public final PdfContentDialogFragment fragment;

    public PdfContentListenerAdapter(PdfContentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object highlight) {
        // A selected item that is not a PdfHighlight throws ClassCastException.
        PdfContentDialogFragment.dispatchHighlightSelected(this.fragment, (PdfHighlight) highlight);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return PdfContentDialogFragment.dispatchApplyInsets(this.fragment, view, insets);
    }
}
