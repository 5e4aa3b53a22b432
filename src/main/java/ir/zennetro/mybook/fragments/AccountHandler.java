package ir.zennetro.mybook.fragments;

import androidx.appcompat.app.AlertDialog;

import unnamed.FeatureFlags;

/**
 * The click handler that the account screen's binding (FragmentAccountBinding) calls: each click
 * acts on the account fragment it belongs to. showDebugPanel shows the app's and device's details
 * (what support asks for).
 */
public class AccountHandler {
    public final AccountFragment fragment;

    public AccountHandler(AccountFragment fragment) {
        this.fragment = fragment;
    }

    public void showDebugPanel() {
        if (fragment.getActivity() == null) {
            return;
        }
        String text = "version " + FeatureFlags.getAppVersionName() + " (" + FeatureFlags.getAppVersion() + ")\n"
                + "market " + FeatureFlags.getMarket() + "\n"
                + "device " + FeatureFlags.getDeviceId();
        new AlertDialog.Builder(fragment.requireActivity())
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
