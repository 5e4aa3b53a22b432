package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Long-click listener DeviceUtils.setCopyOnLongClick puts on a copy button: copies the value to the
 * clipboard and says so with a short toast.
 */
public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final Context context;
    public final View button;
    public final String value;

    public CopyOnLongClickListener(Context context, View button, String value) {
        this.context = context;
        this.button = button;
        this.value = value;
    }

    @Override
    public boolean onLongClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("value", value));
        Toast.makeText(context, value, Toast.LENGTH_SHORT).show();
        return true;
    }
}
