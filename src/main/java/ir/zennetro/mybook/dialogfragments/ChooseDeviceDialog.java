/*
 * Shows a translucent list of devices taken from the arguments and hands selections to the
 * listener set by setOnDeviceSelectListener. onCreate reads the list, onCreateView builds a
 * DeviceAdapter over it, and the selection callback reaches the listener through getListener.
 * setBundleArguments must be called before the fragment is created, since deserializeBundle reads
 * the arguments without a null check.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import unnamed.DeviceAdapter;
import unnamed.DeviceInfo;
import unnamed.ExecutableTask;
import unnamed.ObjectAdapter;

@AndroidEntryPoint
public class ChooseDeviceDialog extends Hilt_ChooseDeviceDialog {

    private static final String KEY_LIST = "KEY_LIST";
    private ArrayList<DeviceInfo> mList;
    private ExecutableTask mListener;

    // Entry point used by the device selection callback
    public static ExecutableTask getListener(ChooseDeviceDialog dialog) {
        return dialog.mListener;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getString(2131952337);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        View v = inflater.inflate(2131558547, container, true);
        ListView deviceList = (ListView) v.findViewById(2131363487);

        ObjectAdapter selectListener = new ObjectAdapter(this, 15);
        DeviceAdapter adapter = new DeviceAdapter();
        // The adapter gets the list and the fragment's activity directly, so the list must already
        // be deserialized, which onCreate does before onCreateView.
        adapter.activity = activity;
        adapter.devices = mList;
        adapter.listener = selectListener;
        deviceList.setAdapter(adapter);
        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Replaces the default dialog with a plain one using the translucent no-title theme,
        // giving a window without a title bar and with a see-through background.
        return new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * The list is stored as Serializable, so DeviceInfo must be serializable for the arguments to
     * survive saved state.
     */
    public void setBundleArguments(final ArrayList<DeviceInfo> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_LIST, list);
        setArguments(bundle);
    }

    private void deserializeBundle() {
        Bundle bundle = getArguments();
        mList = (ArrayList<DeviceInfo>) bundle.getSerializable(KEY_LIST);
    }

    /**
     * Held only in a field, not in the arguments, so after the fragment is recreated the listener
     * is null until set again.
     */
    public void setOnDeviceSelectListener(final ExecutableTask listener) {
        mListener = listener;
    }
}
