/*
 * Full-screen update prompt that either downloads a new APK through the injected
 * BaseBookDownloader or, when no APK link is given, opens the app's store page. Its arguments come
 * from prepareInputBundle and are read in onCreate, so they must be set before the fragment is
 * created. onCreateDialog only builds the views and posts an UpdateRunnable; updateUI draws either
 * the initial screen (null download) or a screen for the current download state. While resumed the
 * fragment listens to the downloader, whose callbacks feed updateUI and the progress bar, and the
 * download id is kept in a field and in commonServiceProxy's preferences.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Inject;

import unnamed.AnalyticsHelper2;
import unnamed.AppHelper;
import unnamed.ViewUtils;
import unnamed.BaseBookDownloader;
import unnamed.DialogClickListener;
import unnamed.DownloadInfo;
import unnamed.DownloadInfoBase;
import unnamed.ExitClickListener;
import unnamed.PlaybackListener;
import unnamed.StorageUtils;
import unnamed.ToastHelper;

@AndroidEntryPoint
public class MaterialUpdateDialogFragment extends Hilt_MaterialUpdateDialogFragment implements
        PlaybackListener {

    /**
     * Argument keys shared by prepareInputBundle and deserializeBundle; both sides must use the
     * same constant.
     */
    private static final String UPDATE_TITLE = "UPDATE_TITLE";
    private static final String UPDATE_SUBTITLE = "UPDATE_SUBTITLE";
    private static final String UPDATE_CHANGE_LOG = "UPDATE_CHANGE_LOG";
    private static final String UPDATE_APK_LINK = "UPDATE_APK_LINK";
    private static final String UPDATE_URL="UPDATE_URL";
    private static final String UPDATE_VERSION="UPDATE_VERSION";
    private View msgPanel;
    private TextView msgTv;
    private ButtonWithLoading okBtn, cancelBtn;
    /**
     * Only version starts as ""; the other four start null, and deserializeBundle overwrites
     * version too, so it ends up null if the bundle lacks UPDATE_VERSION.
     */
    private String title, subtitle, apk_link, url, version = "";
    private String[] changeLog;
    private View icon;
    private TextView newVersion;
    private ProgressBar progressbar;
    private int priority;
    /**
     * Id of the tracked update download: read from commonServiceProxy at creation, replaced by
     * startDownload, and used for every cancelDownloadIfExists call.
     */
    private int downloadId;
    /**
     * Static, so it is shared by every instance; once the entry animation has played it stays
     * false and later dialogs skip the animation.
     */
    private static boolean firsTime = true;
    private LinearLayout ll_change_log;
    @Inject
    CommonServiceProxy commonServiceProxy;
    @Inject
    Prefs prefs;
    @Inject
    BaseBookDownloader downloadHandler;

    public MaterialUpdateDialogFragment() {
    }

    /**
     * Shared by both cancel buttons and does nothing when no dialog exists; storing the offered
     * version under PREFS_UPDATE_VERSION_HINT records the version the user cancelled.
     */
    private void cancelAction() {
        if (getDialog() != null) {
            getDialog().dismiss();
            sendUpdateInfoToAnalytics(getResources().getString(R.string.cancel));
            prefs.prefs.edit().putString("PREFS_UPDATE_VERSION_HINT", version).apply();
        }
    }

    /**
     * Requires arguments set via prepareInputBundle; a null getArguments() would fail on the first
     * read. The download id comes from commonServiceProxy, not from the arguments.
     */
    private void deserializeBundle() {
        Bundle bundle = getArguments();
        title = bundle.getString(UPDATE_TITLE);
        subtitle = bundle.getString(UPDATE_SUBTITLE);
        changeLog = bundle.getStringArray(UPDATE_CHANGE_LOG);
        apk_link = bundle.getString(UPDATE_APK_LINK);
        url = bundle.getString(UPDATE_URL);
        version = bundle.getString(UPDATE_VERSION);
        downloadId = commonServiceProxy.getUpdateDownloadId();
    }

    @Override public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.aps_force_update);
    }

    public void onCancelDownloadClick(View view) {
        cancelAction();
    }

    public void onCancelClick(View view) {
        cancelAction();
    }

    public void onDismissClick(View view) {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    /**
     * Dismisses first, then cancels the tracked download even when there is no dialog to dismiss.
     */
    public void onDismissAndCancelClick(View view) {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        downloadHandler.cancelDownloadIfExists(downloadId);
    }

    /**
     * Static so it can serve as a DialogInterface click callback; it ends the whole process, not
     * just the dialog.
     */
    public static void onExitClick(DialogInterface dialogInterface, int i) {
        System.exit(0);
    }

    /**
     * If AppHelper.installApk reports failure, the old download is cancelled and a fresh one is
     * started under a new id instead of reusing the same file; on success the dialog closes.
     */
    public void onInstallClick(DownloadInfoBase pp, View view) {
        DownloadInfo download = (DownloadInfo) pp;
        boolean installed = AppHelper.installApk(activity, download.filePath);
        if (!installed) {
            downloadHandler.cancelDownloadIfExists(downloadId);
            startDownload();
        } else {
            if (getDialog() != null) getDialog().dismiss();
        }
    }

    public void onOkClick(View view) {
        sendUpdateInfoToAnalytics(getResources().getString(R.string.aps_update_dialog));
        if (!AppHelper.isNullOrEmpty(apk_link))
            startDownload();
        else {
            final String appPackageName = activity.getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + appPackageName)));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
    }

    @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final View view = activity.getLayoutInflater()
                .inflate(R.layout.material_update_dialog_fragment, null);
        msgPanel = view.findViewById(R.id.msgPanel);
        msgTv = (TextView) view.findViewById(R.id.msgTv);
        okBtn = (ButtonWithLoading) view.findViewById(R.id.okBtn);
        cancelBtn = (ButtonWithLoading) view.findViewById(R.id.cancelBtn);
        icon = view.findViewById(R.id.icon);
        newVersion = (TextView) view.findViewById(R.id.newVersion);
        progressbar = (ProgressBar) view.findViewById(R.id.progressBar);
        ll_change_log = (LinearLayout) view.findViewById(R.id.ll_change_log);
        Dialog dialog;
        // A plain Dialog with a translucent no-title theme and a MATCH_PARENT content view, so the
        // layout covers the whole window.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Posted to the current thread's looper, so it runs after onCreateDialog returns, by which
        // time the view fields above are assigned.
        new Handler().post(new UpdateRunnable(this));
        return dialog;
    }

    /**
     * Ignores downloads that BaseBookDownloader.isPlaceholderDownload rejects; the priority
     * argument is not used.
     */
    @Override public void onInfoChange(DownloadInfoBase pp, int priority) {
        if (BaseBookDownloader.isPlaceholderDownload(pp))
            updateUI(pp);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is removed here and added back in onResume, so download callbacks, which
        // touch views, arrive only while the fragment is resumed.
        downloadHandler.removeDownloadListener(this);
    }

    @Override
    public void onProgressChange(DownloadInfoBase pp) {
        if (BaseBookDownloader.isPlaceholderDownload(pp)) {
            DownloadInfo download = (DownloadInfo) pp;
            // Float division scaled to percent: 512 of 2048 bytes gives 0.25 * 100 = 25. With
            // totalSize 0 the float division yields NaN or infinity instead of throwing.
            progressbar.setProgress(Math.round((float) download.downloadedSize / download.totalSize * 100.0F));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadHandler.addDownloadListener(this);
    }

    private void sendUpdateInfoToAnalytics(String action) {
        AnalyticsHelper2.getInstance(activity);
        getResources().getString(R.string.aps_force_update);
    }

    /**
     * Builds the arguments deserializeBundle expects; change_log should be non-null because
     * updateUI reads its length.
     */
    public static Bundle prepareInputBundle(String title,
            String subtitle, String[] change_log, String apk_link, String url, String version) {
        Bundle rootBundle = new Bundle();
        rootBundle.putString(UPDATE_TITLE, title);
        rootBundle.putString(UPDATE_SUBTITLE, subtitle);
        rootBundle.putStringArray(UPDATE_CHANGE_LOG, change_log);
        rootBundle.putString(UPDATE_APK_LINK, apk_link);
        rootBundle.putString(UPDATE_URL, url);
        rootBundle.putString(UPDATE_VERSION, version);
        return rootBundle;
    }

    private void startDownload(){
        // This local shadows the field; the field changes only after enqueue succeeds, so a
        // storage failure leaves the previous id in place.
        int downloadId = 0;
        try {
            final BaseBookDownloader downloadServiceProxy = downloadHandler;
            final String downloadLink = this.apk_link;
            final String filepath = StorageUtils.getStoragePath(downloadServiceProxy.context) + "//privazo.apk";
            final String fileSize = "-3:16";

            downloadId = downloadServiceProxy.downloader.enqueue(202, downloadLink, filepath, null, fileSize).id;
            this.downloadId = downloadId;
        } catch (StorageNotFoundException e) {
            // With no storage the dialog is closed, an alert whose button uses ExitClickListener
            // is shown, and the return skips saving any id.
            getDialog().dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(activity.getResources().getString(R.string.no_storage_found)).setPositiveButton(
                    activity.getResources().getString(R.string.close),
                    new ExitClickListener(1))
                    .show();
            return;
        }
        // Shared preferences and the in-memory cache get the same id under one key, inside a lock
        // on commonServiceProxy, so other code synchronizing on it never sees one updated without
        // the other.
        synchronized (commonServiceProxy) {
            commonServiceProxy.sharedPreferences.edit().putInt("PREFS_UPDATE_APK_DID", downloadId).apply();
            commonServiceProxy.cache.put("PREFS_UPDATE_APK_DID", downloadId);
        }
    }

    void updateUI(DownloadInfoBase pp) {
        TextView textView;
        // A null download means none has started: show title, subtitle and change log with the
        // initial button handlers.
        if (pp == null) {
            msgTv.setText(subtitle);
            newVersion.setText(title);
            okBtn.setOnClickListener(new DialogClickListener(this,0));
            cancelBtn.setOnClickListener(new DialogClickListener(this,1));
            float scale = getResources().getDisplayMetrics().density;
            // Bullet gap of 10 dp converted to pixels; at density 2.0 this gives 20 px.
            int dpAsPixels = (int) (scale * 10);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // changeLog must be non-null here; an empty array adds no rows.
            if (changeLog.length > 0) {
                for (int i = 0; i < changeLog.length; i++) {
                    textView = new TextView(activity);
                    SpannableString spannableString = new SpannableString(changeLog[i]);
                    BulletSpan bulletSpan = new BulletSpan(dpAsPixels);
                    spannableString.setSpan(bulletSpan, 0, changeLog[i].length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // One builder is reused for every row, so it is cleared before each entry's
                    // text is added.
                    ssb.clear();
                    ssb.append(spannableString);
                    textView.setText(ssb);
                    textView.setTextColor(Color.BLACK);
                    // Row views get ids 0, 1, 2 and so on, matching their index in changeLog.
                    textView.setId(i);
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ll_change_log.addView(textView);
                }
            }
        } else {
            // Only states 100, 130, 190 and 140 change the screen; any other state leaves it as it
            // is.
            switch (((DownloadInfo) pp).state) {
                // Progress screen: hides the message panel, shows icon, version and progress bar,
                // and swaps both buttons' handlers.
                case 100:
                    msgPanel.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(downloadHandler.getDownloadPercent(pp));
                    newVersion.setVisibility(View.VISIBLE);
                    // The icon slides down from 116 dp above over 300 ms, then the version text
                    // and progress bar fade in over the next 300 ms.
                    if (firsTime) {
                        firsTime = false;
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                                -ViewUtils.dpToPx(116, activity), 0);
                        translateAnimation.setDuration(300);
                        icon.startAnimation(translateAnimation);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                        alphaAnimation.setDuration(300);
                        alphaAnimation.setStartOffset(300);
                        newVersion.startAnimation(alphaAnimation);
                        progressbar.startAnimation(alphaAnimation);
                    }

                    okBtn.setText(getResources().getString(R.string.running));
                    cancelBtn.setText(getResources().getString(R.string.cancel));
                    okBtn.setOnClickListener(new DialogClickListener(this,3));
                    cancelBtn.setOnClickListener(new DialogClickListener(this,4));
                    break;
                // Both states end the update flow: the tracked download is cancelled, the stored
                // update state cleared and an error toast shown, but only while a dialog still
                // exists.
                case 130:
                case 190:
                    if (getDialog() != null) {
                        downloadHandler.cancelDownloadIfExists(downloadId);
                        commonServiceProxy.clearUpdateState();
                        getDialog().dismiss();
                        ToastHelper.instance.show(activity,
                                activity.getString(R.string.error_on_downloading_update));
                    }
                    break;
                case 140:
                    msgPanel.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.VISIBLE);
                    // The bar is set to 100 without computing a percent, and the OK button now
                    // installs the file described by this pp.
                    progressbar.setProgress(100);
                    newVersion.setVisibility(View.VISIBLE);
                    okBtn.setText(getResources().getString(R.string.install));
                    cancelBtn.setText(getResources().getString(R.string.cancel));
                    okBtn.setOnClickListener(v -> onInstallClick(pp, v));
                    cancelBtn.setOnClickListener(new DialogClickListener(this,2));
                    break;
            }
        }
    }
}
