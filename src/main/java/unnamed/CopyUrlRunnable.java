/*
 * Copies the source's URL to the system clipboard as plain text labelled "url", then confirms with
 * a short toast shown in the source's context.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import androidx.browser.R;

public final class CopyUrlRunnable implements Runnable {
    public final ClipboardUrlSource target;

    public CopyUrlRunnable(ClipboardUrlSource clipboardUrlSource) {
        this.target = clipboardUrlSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((ClipboardManager) this.target.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("url", this.target.url.toString()));
        // The literal 0 is the short toast duration.
        Toast.makeText(this.target.context, this.target.context.getString(R.string.copy_toast_msg), 0).show();
    }
}
