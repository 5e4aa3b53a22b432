package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

/**
 * The download view of a text book started from the library's book sheet
 * (LibraryBookBottomSheetDialogFragment): the sheet is closed by then, so the state is only kept
 * (getState) and a failed download is told in a toast; the library cell shows the progress.
 * source is the screen's analytics source (0 the library sheet).
 */
public final class TextDownloadUiController implements DownloadView {
    private final Context context;
    private final int source;
    private int state;
    private int percent;

    public TextDownloadUiController(Context context, int source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public Resources getResources() {
        return context.getResources();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setProgress(int percent) {
        this.percent = percent;
        this.state = 2;
    }

    @Override
    public void showDownloaded() {
        state = 3;
    }

    @Override
    public void showFailed() {
        state = 4;
        Toast.makeText(context, context.getString(ir.zennetro.mybook.R.string.library_download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        state = 1;
    }

    @Override
    public void showNotDownloaded() {
        state = 0;
    }

    @Override
    public void showPending() {
        state = 1;
    }

    @Override
    public void showStarting() {
        state = 1;
    }
}
