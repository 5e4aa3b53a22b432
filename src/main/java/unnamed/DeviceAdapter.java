/*
 * Lists the account's devices as plain single-line text rows in a dialog. Each row is a TextView
 * with 16dp padding. Its text is built from whichever of maker, model and OS fields the device
 * reported. Tapping a row passes the row's position to the listener, if one is set.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The rows of ChooseDeviceDialog: one line per device of the account (maker, model and Android
 * version). A tap on a row hands its position to the listener.
 */
public final class DeviceAdapter extends BaseAdapter {

    public Activity activity;
    public ArrayList<DeviceInfo> devices;
    public ExecutableTask listener;

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView are only reached for positions below
        // this count.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public DeviceInfo getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a TextView is reused; anything else is replaced by a new row.
        TextView row = convertView instanceof TextView ? (TextView) convertView : null;
        if (row == null) {
            // Falls back to the parent's context when no activity was set.
            row = new TextView(activity != null ? activity : parent.getContext());
            // 16dp in pixels, such as 48px at density 3.
            int padding = (int) (16 * row.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            row.setTextSize(16);
        }
        row.setText(describe(getItem(position)));
        row.setOnClickListener(v -> {
            // Checked at tap time, so a listener set after binding still receives the click.
            if (listener != null) {
                listener.onDeviceSelected(position);
            }
        });
        return row;
    }

    /** "maker model (Android version)", leaving out the parts the device did not report. */
    private static String describe(DeviceInfo device) {
        // Example: maker "Acme", model "X1", no OS name and OS version "12" give "Acme X1 (Android
        // 12)".
        StringBuilder text = new StringBuilder();
        if (device.oemName != null) {
            text.append(device.oemName);
        }
        if (device.model != null) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(device.model);
        }
        if (device.osVersion != null) {
            text.append(" (").append(device.osName != null ? device.osName : "Android").append(' ')
                    .append(device.osVersion).append(')');
        }
        return text.toString();
    }
}
