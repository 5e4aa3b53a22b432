/*
 * Routes window-inset changes to one of two reader activities. Kind 0 treats the activity as an
 * EpubReaderActivity, and any other kind treats it as a NewPDFReaderActivity. Each passes the
 * view, the insets and the shared WindowInsetsControllerCompat to that activity's static handler.
 * Whatever the handler returns becomes this listener's result, which is the insets the view then
 * works with.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final FragmentActivity activity;
    public final int kind;
    public final WindowInsetsControllerCompat insetsController;

    /**
     * The kind must match the activity's class; a mismatch throws ClassCastException on the first
     * inset dispatch, not here.
     */
    public WindowInsetsListener(FragmentActivity fragmentActivity, WindowInsetsControllerCompat windowInsetsControllerCompat, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
        this.insetsController = windowInsetsControllerCompat;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (kind) {
            case 0:
                EpubReaderActivity epubReaderActivity = (EpubReaderActivity) this.activity;
                return EpubReaderActivity.invokeInitSystemUiInsets(epubReaderActivity, this.insetsController, view, windowInsets);
            default:
                NewPDFReaderActivity pdfReaderActivity = (NewPDFReaderActivity) this.activity;
                return NewPDFReaderActivity.dispatchApplyWindowInsets(pdfReaderActivity, this.insetsController, view, windowInsets);
        }
    }
}
