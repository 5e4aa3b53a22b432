/*
 * On cancellation, calls a on the print job's e field, then cancels the job with false.
 */
package unnamed;

import android.os.CancellationSignal;

public final class PrintCancelListener implements CancellationSignal.OnCancelListener {
    public final androidx.print.c printJob;

    public PrintCancelListener(androidx.print.c printJob) {
        this.printJob = printJob;
    }

    @Override
    public final void onCancel() {
        printJob.e.a();
        printJob.cancel(false);
    }
}
