/*
 * Answers the Radaee PDF JavaScript callbacks. Console output and uncaught exceptions are ignored,
 * OnAlert returns 1, OnDocClose returns false, and OnTmpFile produces numbered paths under
 * Global.tmp_path.
 */
package unnamed;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;
import com.radaee.reader.GLView;

public final class PdfJsDelegateImpl implements Document.PDFJSDelegate {
    @Override // com.radaee.pdf.Document.PDFJSDelegate
    public final void OnConsole(int i, String str) {
    }

    @Override // com.radaee.pdf.Document.PDFJSDelegate
    public final int OnAlert(int i, String str, String str2) {
        return 1;
    }

    @Override // com.radaee.pdf.Document.PDFJSDelegate
    public final void OnUncaughtException(int i, String str) {
    }

    @Override // com.radaee.pdf.Document.PDFJSDelegate
    public final String OnTmpFile() {
        // The counter is incremented before it is read, so a counter at 0 yields tmp_path/1.tmp.
        GLView.e0(GLView.d0() + 1);
        return Global.tmp_path + "/" + GLView.d0() + ".tmp";
    }

    @Override // com.radaee.pdf.Document.PDFJSDelegate
    public final boolean OnDocClose() {
        return false;
    }
}
