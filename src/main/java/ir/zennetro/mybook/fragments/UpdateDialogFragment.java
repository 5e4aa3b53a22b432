/*
 * Shows an app-update prompt that can download the update APK, track its progress and launch its
 * install. onCreate reads the message and URL from the arguments built by prepareInputBundle, and
 * the persisted download id from commonServiceProxy. onCreateDialog builds a full-screen
 * translucent dialog and posts loadUpdateState, which passes the stored download record to
 * updateUI. While resumed, the fragment is registered with downloadHandler, and its progress and
 * info callbacks are filtered to downloadId before they touch the views. startDownload persists
 * the new id, so a later dialog resumes the same download.
 */
package ir.zennetro.mybook.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Inject;

import unnamed.BaseBookDownloader;
import unnamed.DialogManager;
import unnamed.DownloadHandler;
import unnamed.DownloadInfo;
import unnamed.DownloadInfoBase;
import unnamed.PlaybackListener;
import unnamed.ViewUtils;
import unnamed.AppHelper;
import unnamed.StorageUtils;

@AndroidEntryPoint
public class UpdateDialogFragment extends Hilt_UpdateDialogFragment implements PlaybackListener {

	@Inject
	PrivazoAppRepository repository;
	@Inject
	CommonServiceProxy commonServiceProxy;
	@Inject
	DownloadHandler downloadHandler;

	/**
	 * Starts as the id persisted in commonServiceProxy. startDownload replaces it and persists the
	 * new value.
	 */
	private int downloadId;

	private View msgPanel;
	private TextView msgTv;
	private ButtonWithLoading cancelBtn, okBtn;

	private View icon;
	private TextView newVersion;
	private ProgressBar progressbar;

	private String msg;
	private String url;

	private static final String UPDATE_MSG = "UPDATE_MSG";
	private static final String UPDATE_URL = "UPDATE_URL";

	@Override
	public CharSequence getAnalyticPageName() {
		return getResources().getString(R.string.a_application_update_dialog_fragment);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deserializeBundle();
	}

	/**
	 * getArguments must hold the bundle from prepareInputBundle, or the reads below throw.
	 * commonServiceProxy is already set here because Hilt injects a fragment before its onCreate.
	 */
	private void deserializeBundle(){
		Bundle args = getArguments();
		msg = args.getString(UPDATE_MSG);
		url = args.getString(UPDATE_URL);
		downloadId = commonServiceProxy.getUpdateApkDid();
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view = activity.getLayoutInflater().inflate(R.layout.update_dialog, null);
		msgPanel = view.findViewById(R.id.msgPanel);
		msgTv = view.findViewById(R.id.msg);
		okBtn = view.findViewById(R.id.ok);
		cancelBtn = view.findViewById(R.id.cancel);
		icon = view.findViewById(R.id.icon);
		newVersion = view.findViewById(R.id.newVersion);
		progressbar = view.findViewById(R.id.progressBar);
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Posting defers loadUpdateState until onCreateDialog has returned, when the view fields
		// above are set and getDialog can see the new dialog.
		new Handler().post(() -> loadUpdateState());
		return dialog;
	}
	
	private void loadUpdateState(){
		DownloadInfo info = downloadHandler.getDownloadRecord(commonServiceProxy.getUpdateApkDid());
		updateUI(info);
	}
	@Override
	public void onResume() {
		super.onResume();
		// Pairing register here with unregister in onPause means downloadHandler calls back only
		// while the fragment is resumed.
		downloadHandler.register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		downloadHandler.unregister(this);
	}
	/**
	 * A null record shows the message and offers to start. Statuses other than the listed ones
	 * leave the views unchanged. For 130 or 190, the download is cancelled and its persisted id
	 * cleared, so the next dialog starts fresh. The user is then told the app cannot be
	 * downloaded, but only while the dialog exists.
	 */
	private void updateUI(DownloadInfo info){
		if(info == null){

			displayMsgAsItIs();
			setBottomBtnsInStartMode();
			return;
		}
		switch (info.status){
			case 100: { // downloading
				displayMsgInBer();
				displayDownloadedPercentage(info);
				setBottomBtnsInDownloadMode();
				// firsTime is static, so the slide-in plays once per process across all instances
				// of this dialog, not once per dialog.
				if (firsTime) {
					displayNewVersion();
				}

			}
			break;
			case 140 :{ // downloaded
				displayMsgInBer();
				progressbar.setProgress(100);
				newVersion.setVisibility(View.VISIBLE);
				setBottomBtnsToOpenAndCancel(info);
			}
			break;
			case 130:
			case 190:{
				if (getDialog() != null) {
					downloadHandler.cancelDownload(downloadId);
					commonServiceProxy.clearUpdateApkDid();
					getDialog().dismiss();
					DialogManager.showMessage(activity, activity.getString(R.string.cant_download_app));
				}
			}
		}
	}
	private static boolean firsTime = true;

	private void displayNewVersion(){
		firsTime = false;
		// The icon slides down from 116 dp above its place over 300 ms. The version text and
		// progress bar fade in over the next 300 ms, because their start offset equals the slide's
		// duration.
		TranslateAnimation move = new TranslateAnimation(0, 0, -ViewUtils.dpToPx(116, activity), 0);
		move.setDuration(300);
		icon.startAnimation(move);
		AlphaAnimation alpha = new AlphaAnimation(0 , 1);
		alpha.setDuration(300);
		alpha.setStartOffset(300);
		newVersion.startAnimation(alpha);
		progressbar.startAnimation(alpha);

	}

	private void displayMsgInBer (){
		msgPanel.setVisibility(View.GONE);
		icon.setVisibility(View.VISIBLE);
		progressbar.setVisibility(View.VISIBLE);
	}

	private void displayMsgAsItIs(){
		msgTv.setText(msg);
	}

	private void displayDownloadedPercentage(DownloadInfo info){
		progressbar.setProgress(info.getProgress());
		newVersion.setVisibility(View.VISIBLE);
	}

	/**
	 * Here cancel also cancels the download. In the other two modes, cancel only dismisses.
	 */
	private void setBottomBtnsToOpenAndCancel(DownloadInfo info){
		okBtn.setText(getResources().getString(R.string.install));
		cancelBtn.setText(getResources().getString(R.string.cancel));
		okBtn.setOnClickListener((view)-> openDownloadedFile(info));
		cancelBtn.setOnClickListener((view) -> cancelDownloadAndDismiss());
	}

	/**
	 * Both buttons only dismiss, so the download keeps running and a later dialog picks it up
	 * through the persisted id.
	 */
	private void setBottomBtnsInDownloadMode(){
		okBtn.setText(getResources().getString(2131952315));
		cancelBtn.setText(getResources().getString(R.string.cancel));
		okBtn.setOnClickListener((view) -> dismissDialog());
		cancelBtn.setOnClickListener((view) -> closeDialog());
	}

	private void setBottomBtnsInStartMode(){
		okBtn.setText(getResources().getString(R.string.implement_update));
		cancelBtn.setText(getResources().getString(R.string.cancel));
		okBtn.setOnClickListener((view) -> startDownload());
		cancelBtn.setOnClickListener((view) -> dismissOnLater());
	}


	public static Bundle prepareInputBundle(String msg, String url){
		Bundle args = new Bundle();
		args.putString(UPDATE_MSG, msg);
		args.putString(UPDATE_URL, url);
		return  args;
	}
	private void cancelDownloadAndDismiss(){
		if(getDialog()!=null)
			getDialog().dismiss();
		downloadHandler.cancelDownload(downloadId);
	}

	private void dismissOnLater(){
		if (getDialog() != null)
			getDialog().dismiss();
	}

	private void dismissDialog(){
		if (getDialog() != null)
			getDialog().dismiss();
	}
	
	/**
	 * If installApk reports failure, the old download is cancelled and a fresh one is started,
	 * which replaces downloadId. On success the dialog closes.
	 */
	private void openDownloadedFile(DownloadInfo info){
		 String filePath = info.filePath;
		 if(!AppHelper.installApk(activity, filePath)){
			 downloadHandler.cancelDownload(downloadId);
			 startDownload();
		 } else if (getDialog()!=null)
			 getDialog().dismiss();
	}

	/** A download's record that exists and is the app update's (its tag starts with -3). */
	private static boolean isDownloadInfoValid(DownloadInfoBase info) {
		return info instanceof DownloadInfo && BaseBookDownloader.isPlaceholderDownload(info);
	}

	@Override
	public void onProgressChange(DownloadInfoBase base) {
		// Every download's progress is heard here; only the update's own is shown.
		if (!(base instanceof DownloadInfo) || ((DownloadInfo) base).id != downloadId) {
			return;
		}
		DownloadInfo info = (DownloadInfo) base;
		// The stored record is rechecked, and totalBytes > 0 avoids dividing by zero before the
		// size is known. For example, 512 of 2048 bytes gives 0.25 * 100 = 25, so the bar shows
		// 25.
		if(isDownloadInfoValid(downloadHandler.getDownloadRecord(downloadId)) && info.totalBytes > 0){
			progressbar.setProgress(Math.round( ( (float)info.downloadedBytes / (float)info.totalBytes) * 100));
		}
	}

	@Override
	public void onInfoChange(DownloadInfoBase info, int previousStatus) {
		// Status changes rerun updateUI, which is how the buttons switch from download mode to
		// install mode.
		if(isDownloadInfoValid(info) && ((DownloadInfo) info).id == downloadId)
			updateUI((DownloadInfo) info);
	}

	private void closeDialog(){
		if (getDialog() != null)
			getDialog().dismiss();
	}

	/**
	 * The id is persisted only after enqueue succeeds. If external storage is missing, the method
	 * returns early and leaves the old persisted id, and the alert's button ends the whole
	 * process.
	 */
	private void startDownload(){

		try {
			String notAliveRequest = "-3:16";
			String apkPath = StorageUtils.getExternalStoragePath(downloadHandler.context) + "//update.apk";
			downloadId = downloadHandler.downloader.enqueue(202, url, apkPath, null, notAliveRequest).id;
			commonServiceProxy.setUpdateMessage("");
		} catch (StorageNotFoundException e) {
			getDialog().dismiss();
			new AlertDialog.Builder(activity)
					.setMessage(activity.getResources().getString(R.string.cant_find_external_memory))
					.setPositiveButton(activity.getResources().getString(R.string.dialog_exit_ok), UpdateDialogFragment::exitApp)
					.show();
			return;
		}

		commonServiceProxy.setUpdateApkDid(downloadId);
	}

	/**
	 * Used as the alert's click listener. System.exit(0) ends the process whichever button fires
	 * it.
	 */
	private static void exitApp(DialogInterface dialog, int which){
		exitProcess(dialog, which);
	}


	private static void exitProcess(DialogInterface dialog, int which) {
		System.exit(0);
	}
}
