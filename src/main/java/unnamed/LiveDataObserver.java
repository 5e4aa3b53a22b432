package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Observer;

import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

/** Kind 1: shows or hides the status bar as the PDF reader's toolbar flag changes. */
public final class LiveDataObserver implements Observer<Boolean> {
    public final WindowInsetsControllerCompat controller;
    public final int kind;

    public LiveDataObserver(WindowInsetsControllerCompat controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean visible) {
        if (controller != null && visible != null) {
            NewPDFReaderActivity.dispatchStatusBarVisibility(controller, visible);
        }
    }
}
