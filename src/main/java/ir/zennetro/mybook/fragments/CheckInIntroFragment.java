/*
 * Shows a check-in introduction screen inside the main activity and gates entry to the check-in
 * screen behind network, access and location-permission checks. onCreateView fills the views from
 * the CheckInIntroResponse read in onCreate. On the button, onCheckIn checks the network, then
 * AppUtils.checkAccess, then ensureLocationPermission. That method opens the check-in screen when
 * fine or coarse location is granted, and otherwise shows one of three dialogs. Permission results
 * come back as PermissionResultEvent, subscribed between onStart and onStop, and those with
 * request code 1115 re-enter ensureLocationPermission.
 */
package ir.zennetro.mybook.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;
import com.bumptech.glide.Glide;

import ir.zennetro.presentation.views.TextView;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.ButtonWithLoading;

import java.util.Locale;

import unnamed.AccessCheck;
import unnamed.AppTheme;
import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.CommonUtils;
import unnamed.CheckInIntroResponse;
import unnamed.FontLoader;
import unnamed.ImageRequests;
import unnamed.PermissionResultEvent;
import unnamed.Preferences;
import unnamed.SubscriptionList;

public class CheckInIntroFragment extends BaseFragment {
    ImageView imgBack;
    TextView title;
    ImageView image;
    TextView description;
    ButtonWithLoading checkIn;
    /**
     * Filled in onCreate with fine then coarse location; the whole array goes to
     * requestPermissions, and the checks below index it by that order.
     */
    private String[] locationPermissions = new String[2];
    private CheckInIntroResponse introData;
    /**
     * Holds the permission-result subscription; it is cleared in onStop, so results are handled
     * only while the fragment is started.
     */
    SubscriptionList subscriptions = new SubscriptionList();

    @Override
    public void applyTheme(AppTheme theme) {

    }

    @Override
    public final boolean showsToolbar() {
        return false;
    }

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.locationPermissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
        this.locationPermissions[1] = Manifest.permission.ACCESS_COARSE_LOCATION;
        Bundle args = getArguments();
        if (args != null) {
            introData = (CheckInIntroResponse) args.getSerializable("data");

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed on each onStart and dropped on each onStop, so a result that arrives while
        // the fragment is stopped is not handled.
        this.subscriptions.add(PermissionResultEvent.events().subscribe(event -> onPermissionResult(event)));
    }

    @Override
    public void onStop() {
        super.onStop();
        this.subscriptions.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493042, container, false);
        ButterKnife.inject(this, view);
        ViewCompat.setElevation(imgBack, 4.0F);

        if (!AppUtils.isEmpty(introData.title)) {
            this.title.setText(introData.title);
            this.title.setTypeface(FontLoader.load(hostActivity, "NazanintarBold"));
        }


        if (!AppUtils.isEmpty(introData.text)) {
            this.description.setHtmlText(Html.fromHtml(introData.text));
        }


        if (!AppUtils.isEmpty(introData.buttonText)) {
            this.checkIn.setText(introData.buttonText);
        }

        if (!AppUtils.isEmpty(introData.imageUri))
            Glide.with((Context) hostActivity).load(CommonUtils.resizedImageUrl(introData.imageUri, 0, ImageRequests.dpToPx(300.0F, hostActivity)))
                    .into(this.image);
        return view;

    }

    void onBack() {
        hostActivity.onBackPressed();
    }

    void onCheckIn() {
        if (!AppUtils.isNetworkAvailable()) {
            hostActivity.showMessage(null, getResources().getString(2131821166), null);
            return;
        }
        AccessCheck.Callback listener = new AccessCheck.Callback() {
            @Override
            public void onSuccess() {
                ensureLocationPermission(true);
            }

            @Override
            public void onFailure() {

            }
        };
        // When checkAccess returns false, the flow stops here and continues only if the callback's
        // onSuccess is later called; a true result goes straight on to the permission check.
        if (!AppUtils.checkAccess(hostActivity, listener))
            return;

        ensureLocationPermission(true);
    }

    private boolean hasLocationPermission() {
        // Either permission is enough: coarse location alone still counts as granted.
        return ContextCompat.checkSelfPermission(hostActivity, locationPermissions[0])
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(hostActivity, locationPermissions[1])
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * blockForPermission decides whether a missing permission prompts the user; onPermissionResult
     * passes false after a denial, so a denied result ends the flow without another dialog.
     */
    private void ensureLocationPermission(boolean blockForPermission) {
        if (hasLocationPermission()) {
            openLocationScreen();
        } else if (blockForPermission) {
            showLocationPermissionDialog();
        }
    }

    private void showLocationPermissionDialog() {
        // With the LOCATION_PREF flag false the first branch asks directly; with it true, the
        // choice rests on the rationale flag.
        boolean firstTime = Preferences.getInstance(hostActivity).getBoolean("LOCATION_PREF");
        boolean shouldShowRequestPermissionRationale = Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                && ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, locationPermissions[0])
                || ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, locationPermissions[1]);
        if (!firstTime)
            hostActivity.showDialog(null, getString(2131820718), getString(2131820993), CheckInIntroFragment.this::onPermissionDialogConfirm);
        else if (!shouldShowRequestPermissionRationale) {
            // Reached when the flag is true and no rationale is due, which Android also reports
            // after the user has chosen not to be asked again.
            String permission = "مکان";
            try {
                // Non-Persian locales get the English word, which the format string takes as its
                // argument; the try keeps the Persian default if the locale lookup throws.
                if (!"fa".equalsIgnoreCase(Locale.getDefault().getLanguage()))
                    permission = "Location";
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The permission can no longer be requested in-app, so point the user to the app settings
            hostActivity.showDialog(null, String.format(getString(2131820715), permission), "باشه", CheckInIntroFragment.this::openAppSettings);

        } else {
            // A rationale is due, so the request dialog is shown and confirming it asks the system
            // again.
            hostActivity.showDialog(null, getString(2131820718), getString(2131820993), CheckInIntroFragment.this::onPermissionRationaleConfirm);
        }
    }

    private void onPermissionDialogConfirm(View v) {
        requestLocationPermissions();
    }

    private void openAppSettings(View view) {
        // Opens this app's details page in the system settings, identified by a package URI built
        // from the host activity's package name.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", hostActivity.getPackageName(), null);
        intent.setData(uri);
        hostActivity.startActivity(intent);
    }

    private void onPermissionRationaleConfirm(View v) {
        requestLocationPermissions();
    }

    private void requestLocationPermissions() {
        // 1115 is the request code matched in onPermissionResult
        ActivityCompat.requestPermissions(hostActivity, locationPermissions, 1115);
    }

    private void onPermissionResult(PermissionResultEvent event) {
        switch (event.requestCode) {
            case 1115:
                // A grantResult of 0 is PERMISSION_GRANTED and passes true, which re-checks the
                // permission and opens the screen. Any other value passes false, so no dialog
                // follows, and other request codes are ignored.
                ensureLocationPermission(event.grantResult == 0);
                break;
        }
    }

    /**
     * The host must be a MainActivity or this cast throws.
     */
    private void openLocationScreen() {
        ((MainActivity) hostActivity).openCheckIn();
    }

}
