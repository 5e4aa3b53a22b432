/*
 * Runs the PDF controller's static T when the keyboard's search action is pressed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.radaee.reader.PDFViewController;

public final class EditorActionSubmitListener implements TextView.OnEditorActionListener {
    public final PDFViewController pdfViewController;

    public EditorActionSubmitListener(PDFViewController pDFViewController) {
        this.pdfViewController = pDFViewController;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Other actions return false so the default handling
        // goes on, while returning true marks the event as consumed.
        if (i != 3) {
            return false;
        }
        PDFViewController.T(this.pdfViewController);
        return true;
    }
}
