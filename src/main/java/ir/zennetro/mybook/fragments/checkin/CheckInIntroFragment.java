/*
 * Shows a check-in introduction page and gates entry to the check-in screen on network, login and
 * location permission. The action button checks connectivity and opens registration when the user
 * is logged out, then runs checkLocation. checkLocation starts check-in once fine or coarse
 * location is granted, and otherwise picks one of three permission dialogs. IndexHolder events
 * from the event bus also run checkLocation while the fragment is started. The response comes from
 * setArgument and is read in onCreate.
 */
package ir.zennetro.mybook.fragments.checkin;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlinx.coroutines.Job;

import unnamed.AppHelper;
import unnamed.CheckInIntroBinding;
import unnamed.CheckInIntroResponse;
import unnamed.FeatureFlags;
import unnamed.IndexHolder;
import unnamed.RegisterBottomSheetRequest;
import unnamed.MainActivityInterface;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;
import unnamed.TypefaceCache;
import unnamed.ViewUtils;

@AndroidEntryPoint
public class CheckInIntroFragment extends Hilt_CheckInIntroFragment {

    private static final String BUNDLE_DATA = "data";

    @Inject
    EventFlowBus eventFlowBus;

    @Inject
    Prefs prefs;

    private CheckInIntroBinding binding;
    /**
     * Filled in onCreate with the fine and coarse location permissions, in that order, and read by
     * index in the checks below.
     */
    private final String[] permissions = new String[2];
    private CheckInIntroResponse response;
    private Job permissionEventJob;

    @Override
    public CharSequence getAnalyticPageName() {
        return "CheckInIntro";
    }

    /**
     * When promptAllowed is false, only an already granted permission has any effect, and nothing
     * is shown.
     */
    private void checkLocation(boolean promptAllowed) {
        if (isLocationPermissionGranted()) {
            onPermissionGranted();
        } else if (promptAllowed) {
            showLocationPermissionDialog();
        }
    }

    private void getLocationPermission() {
        // The activity's permission result callback receives 1115 as the request code.
        ActivityCompat.requestPermissions(mActivity, permissions, 1115);
    }

    private void initUI() {
        if (!AppHelper.isNullOrEmpty(response.title)) {
            binding.titleView.setText(response.title);
            binding.titleView.setTypeface(TypefaceCache.loadTypeface(mActivity, "NazanintarB"));
        }

        if (!AppHelper.isNullOrEmpty(response.text)) {
            binding.textView.setHtmlText(Html.fromHtml(response.text));
        }

        if (!AppHelper.isNullOrEmpty(response.buttonText)) {
            binding.actionButton.setText(response.buttonText);
        }

        if (!AppHelper.isNullOrEmpty(response.imageUri)) {
            ViewUtils.getGlideRequestManager(mActivity)
                    .load(AppHelper.buildSizedUrl(0, ViewUtils.dpToPx(300, mActivity), response.imageUri))
                    .into(binding.imageView);
        }
    }

    private boolean isLocationPermissionGranted() {
        // Either permission is enough; 0 is the granted result.
        return ContextCompat.checkSelfPermission(mActivity, permissions[0]) == 0 ||
                ContextCompat.checkSelfPermission(mActivity, permissions[1]) == 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before deserializeBundle and before any check reads the array.
        permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
        permissions[1] = Manifest.permission.ACCESS_COARSE_LOCATION;
        deserializeBundle();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CheckInIntroBinding.inflate(inflater, null, false);
        ViewCompat.setElevation(binding.backButton, 4);
        initUI();

        binding.backButton.setOnClickListener(view -> navigateBack(view));

        binding.actionButton.setOnClickListener(view -> continueFromIntro(view));

        return binding.getRoot();
    }

    private void navigateBack(View view) {
        mActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    private void continueFromIntro(View view) {
        // Offline users only get a warning. Logged-out users must register first, and they reach
        // the location check only from the registration success callback.
        if (!FeatureFlags.isNetworkAvailable()) {
            mActivity.showNoConnectionWarningToast();
        } else {
            if (!FeatureFlags.isUserLoggedIn()) {
                ((MainActivityInterface) mActivity).startRegisterBottomSheetActivity(new RegisterBottomSheetRequest() {
                    @Override
                    public void onSuccess() {
                        checkLocation(true);
                    }
                });
            } else {
                checkLocation(true);
            }
        }
    }

    /**
     * Returns Unit so that it can serve as the dialog's callback.
     */
    private Unit requestLocationPermission() {
        getLocationPermission();
        return Unit.INSTANCE;
    }

    /**
     * Opens this app's details page in system settings, where the user can grant the permission by
     * hand.
     */
    private Unit openAppSettingsPage() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        mActivity.startActivity(intent);
        return Unit.INSTANCE;
    }

    private Unit requestLocationPermissionAgain() {
        getLocationPermission();
        return Unit.INSTANCE;
    }

    private Unit handleLocationEvent(IndexHolder holder) {
        // Index 0 allows a dialog to be shown; any other index only proceeds when the permission
        // is already granted.
        checkLocation(holder.index == 0);
        return Unit.INSTANCE;
    }

    private void onPermissionGranted() {
        ((MainActivityInterface) mActivity).startCheckInFragment();
    }

    private void showLocationPermissionDialog() {
        // The flag is read with false as its default and is never written in this class. While it
        // is false, the first explanatory dialog is shown.
        boolean promptAllowed = prefs.prefs.getBoolean("LOCATION_PREFPERMISSION_FLAG", false);

        // Combines the system rationale checks for the fine and coarse permissions.
        boolean shouldShowRationale = Build.VERSION.SDK_INT > 23
                && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissions[0])
                || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissions[1]);

        // The branches are checked in order: unset flag first, then no rationale, then rationale
        // reported.
        if (!promptAllowed) {
            String title = getString(R.string.access_photo);
            String message = getString(R.string.permission_content);
            ToastHelper.INSTANCE.showTitledDialog(mActivity, title, message, () -> requestLocationPermission());
        } else if (!shouldShowRationale) {
            // This built-in label is kept only when the default locale's language is fa. Any other
            // language gets "Location", which fills the permission_title format.
            String permissionName = "مکان";

            try {
                String language = Locale.getDefault().getLanguage();
                if (!"fa".equalsIgnoreCase(language)) {
                    permissionName = "Location";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String title = String.format(getString(R.string.permission_title), permissionName);
            String message = getString(R.string.permission_message);
            // With the flag set and no rationale reported, the dialog leads to the app settings
            // page instead of making a new request.
            ToastHelper.INSTANCE.showTitledDialog(mActivity, title, message, () -> openAppSettingsPage());
        } else {
            String title = getString(R.string.access_photo);
            String message = getString(R.string.permission_content);
            // When a rationale is reported, the request is simply repeated after the explanatory
            // dialog.
            ToastHelper.INSTANCE.showTitledDialog(mActivity, title, message, () -> requestLocationPermissionAgain());
        }
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeResourceProvider) {
    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return null;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean isActionBarVisible() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing here pairs with the cancel in onStop, so bus events are handled only between
        // start and stop.
        subscribeForEvents();
    }

    private void subscribeForEvents() {
        permissionEventJob = eventFlowBus
                .builderFor(IndexHolder.class)
                .build(holder -> handleLocationEvent(holder));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventFlowBus.cancelJob(this.permissionEventJob);
    }

    /**
     * Must be called before the fragment is created, because onCreate is the only place where the
     * arguments are read and initUI uses response directly.
     */
    public void setArgument(CheckInIntroResponse data) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_DATA, data);
        setArguments(args);
    }

    public void deserializeBundle() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            response = (CheckInIntroResponse) bundle.getSerializable(BUNDLE_DATA);
        }
    }
}
