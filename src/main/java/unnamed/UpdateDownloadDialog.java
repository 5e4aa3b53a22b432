package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.repository.StorageNotFoundException;

/**
 * Offers the update APK download, shows its progress, and lets the user open the file when it is
 * done.
 */
public class UpdateDownloadDialog extends HiltBaseFragment implements DownloadEventListener {

    public ActivityNavigator2 appSettings;
    public BookDownloadController downloadTracker;
    public int downloadId;

    public AppPreferences updatePreferences;
    public String updateMessage;
    public String updateUrl;

    public static boolean showIntroAnimation = true;
    public TextView messageText;
    public ButtonWithLoading primaryButton;
    public ButtonWithLoading secondaryButton;
    public View progressLayout;
    public TextView progressLabel;
    public ProgressBar progressBar;
    public View infoView;

    @Override
    public final void onStateChanged(int i, EmptyMarker5 downloadItem) {
        // getClass() throws NullPointerException right away if the tracker is null.
        downloadTracker.getClass();
        if (BookDownloadController.isDownloadStopped(downloadItem)) {
            bindDownloadState(downloadItem);
        }
    }

    @Override
    public final void onProgressUpdated(DownloadProgress downloadProgress) {
        if (BookDownloadController.isDownloadStopped(downloadTracker.getDownloadItem(downloadId))) {
            // The float cast avoids integer division. For example, 512 of 2048 bytes gives 25.
            this.progressBar.setProgress(Math.round((float) downloadProgress.downloadedBytes / downloadProgress.totalBytes * 100.0f));
        }
    }

    @Override
    public final CharSequence getDialogTitle() {
        return getResources().getString(R.string.app_name);
    }

    public final void downloadApk() {
        try {
            BookDownloadController bookDownloadController = downloadTracker;
            String url = updateUrl;
            // The APK is written under the external files path.
            String apkPath = AppUtils3.getExternalFilesPath(bookDownloadController.context) + "//exampleapp.apk";
            this.downloadId = bookDownloadController.downloadManager.enqueue(202, "-3:16", url, apkPath, null).id;
            this.updatePreferences.setLibraryVersion("");
        } catch (StorageNotFoundException e) {
            // With no storage available the dialog closes, an alert is shown and no download id is
            // saved.
            getDialog().dismiss();
            new AlertDialog.Builder(this.activity).setMessage(this.activity.getResources().getString(R.string.download_initiate)).setPositiveButton(this.activity.getResources().getString(R.string.general_ok), new OkClickListener(0)).show();
            return;
        }
        AppPreferences preferences = this.appSettings.preferences;
        int id = this.downloadId;
        // The preference and the in-memory cache are updated under one lock, so they hold the same
        // id.
        synchronized (preferences) {
            preferences.sharedPreferences.edit().putInt("PREFS_UPDATE_APK_DID", id).apply();
            preferences.cache.put("PREFS_UPDATE_APK_DID", id);
        }
    }

    public final void bindDownloadState(EmptyMarker5 downloadItem) {
        // A null item means no download exists yet, so the buttons offer start and later.
        if (downloadItem == null) {
            this.messageText.setText(this.updateMessage);
            this.primaryButton.setText(getResources().getString(R.string.start_download));
            this.secondaryButton.setText(getResources().getString(R.string.btn_later));
            this.primaryButton.setOnClickListener(new ButtonClickListener(this, 0));
            this.secondaryButton.setOnClickListener(new ButtonClickListener(this, 1));
        } else {
            // 100: downloading, 140: finished, 130 and 190: failed
            int i = ((DownloadProgress) downloadItem).status;
            if (i == 100) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                this.infoView.setVisibility(8);
                this.progressLayout.setVisibility(0);
                this.progressBar.setVisibility(0);
                ProgressBar progressBar = this.progressBar;
                this.downloadTracker.getClass();
                progressBar.setProgress(BookDownloadController.getDownloadProgress(downloadItem));
                this.progressLabel.setVisibility(0);
                // The flag is static, so the slide-in plays once per process, not once per dialog.
                if (showIntroAnimation) {
                    showIntroAnimation = false;
                    // The progress area slides down from 116dp above its place.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -DeviceUtils.dpToPixelsWithContext(116.0f, this.activity), 0.0f);
                    translateAnimation.setDuration(300L);
                    this.progressLayout.startAnimation(translateAnimation);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(300L);
                    // The 300 ms offset equals the slide duration, so the fade starts when the
                    // slide ends.
                    alphaAnimation.setStartOffset(300L);
                    this.progressLabel.startAnimation(alphaAnimation);
                    this.progressBar.startAnimation(alphaAnimation);
                }
                this.primaryButton.setText(getResources().getString(R.string.btn_pause));
                this.secondaryButton.setText(getResources().getString(R.string.btn_later));
                this.primaryButton.setOnClickListener(new ButtonClickListener(this, 3));
                this.secondaryButton.setOnClickListener(new ButtonClickListener(this, 4));
            } else if (i == 130 || i == 190) {
                // This runs only while a dialog exists. The failed download is cancelled and its
                // saved id cleared before the error is shown.
                if (getDialog() != null) {
                    this.downloadTracker.cancelDownload(this.downloadId);
                    this.appSettings.preferences.clearUpdateApkDid();
                    getDialog().dismiss();
                    DialogManager.INSTANCE.showMessage(this.activity, this.activity.getString(R.string.error_occurred));
                }
            } else if (i == 140) {
                this.infoView.setVisibility(8);
                this.progressLayout.setVisibility(0);
                this.progressBar.setVisibility(0);
                this.progressBar.setProgress(100);
                this.progressLabel.setVisibility(0);
                this.primaryButton.setText(getResources().getString(R.string.opening_file));
                this.secondaryButton.setText(getResources().getString(R.string.btn_later));
                this.primaryButton.setOnClickListener(new ClickActionListener3(21, this, downloadItem));
                this.secondaryButton.setOnClickListener(new ButtonClickListener(this, 2));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments bundle must be present and should hold UPDATE_MSG and UPDATE_URL.
        this.updateMessage = getArguments().getString("UPDATE_MSG");
        this.updateUrl = getArguments().getString("UPDATE_URL");
        this.downloadId = this.appSettings.preferences.getUpdateApkDid();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.dialog_update_app, (ViewGroup) null);
        this.infoView = inflate.findViewById(R.id.info);
        this.messageText = (TextView) inflate.findViewById(R.id.txt_message);
        this.primaryButton = (ButtonWithLoading) inflate.findViewById(R.id.update_book_detail_action_area_right_button);
        this.secondaryButton = (ButtonWithLoading) inflate.findViewById(R.id.update_book_detail_action_area_left_button);
        this.progressLayout = inflate.findViewById(R.id.update_book_detail_progress);
        this.progressLabel = (TextView) inflate.findViewById(R.id.update_book_detail_progress_label);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.update_book_detail_progress_bar);
        Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        // -1 is MATCH_PARENT, so the content fills the translucent window.
        dialog.getWindow().setContentView(inflate, new ViewGroup.LayoutParams(-1, -1));
        // The callback is posted to the current looper, so it runs after onCreateDialog returns.
        new Handler().post(new DeferredCallback(this, 10));
        return dialog;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The listener is removed here and added in onResume, so events arrive only while the
        // dialog is resumed.
        this.downloadTracker.removeListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.downloadTracker.addListener(this);
    }
}
