package unnamed;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.text.TextUtils;

import com.radaee.reader.PDFViewController;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Prints the PDF by copying its source bytes unchanged.
 */
public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final PDFViewController controller;
    public final String documentName;
    public int pageCount = 0;

    public PdfPrintAdapter(PDFViewController pDFViewController, String str) {
        this.controller = pDFViewController;
        this.documentName = str;
    }

    @Override
    public final void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        PDFViewController pDFViewController = this.controller;
        // The page count is read again on every layout pass.
        this.pageCount = PDFViewController.M(pDFViewController).PDFGetDoc().GetPageCount();
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
        } else if (this.pageCount > 0) {
            // Reports a changed layout, which makes the framework request a write again.
            layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder(this.documentName).setContentType(0).setPageCount(this.pageCount).build(), true);
        } else {
            // A document with zero pages fails layout instead of finishing.
            layoutResultCallback.onLayoutFailed(PDFViewController.K(pDFViewController).getContext().getString(2131952658));
        }
    }

    @Override
    public final void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        PDFViewController pDFViewController = this.controller;
        InputStream open = null;
        FileOutputStream fileOutputStream = null;
        try {
            // An empty source path fails the write without opening anything.
            if (!TextUtils.isEmpty(PDFViewController.G(pDFViewController))) {
                // The document is read either from the app's assets or from a file path.
                open = PDFViewController.H(pDFViewController) ? PDFViewController.K(pDFViewController).getContext().getAssets().open(PDFViewController.G(pDFViewController)) : new FileInputStream(PDFViewController.G(pDFViewController));
                fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                byte[] bArr = new byte[1024];
                // Cancellation is checked only once, before copying starts.
                if (cancellationSignal.isCanceled()) {
                    writeResultCallback.onWriteCancelled();
                    open.close();
                    fileOutputStream.close();
                    return;
                }
                while (true) {
                    int read = open.read(bArr);
                    // read returns -1 at end of stream. All bytes are written whatever ranges were
                    // requested, so ALL_PAGES is reported.
                    if (read <= 0) {
                        writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                        open.close();
                        fileOutputStream.close();
                        return;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } else {
                writeResultCallback.onWriteFailed(PDFViewController.K(pDFViewController).getContext().getString(2131952659));
            }
        } catch (Exception e) {
            e.printStackTrace();
            writeResultCallback.onWriteFailed(e.toString());
            DeviceUtils.closeQuietly(open);
            DeviceUtils.closeQuietly(fileOutputStream);
        }
    }
}
