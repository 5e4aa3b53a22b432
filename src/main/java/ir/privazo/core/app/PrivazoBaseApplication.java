/*
 * Application base that records itself as the process-wide instance, prepares the index files used
 * by Epub and fixes a device identifier, with helpers for checking the process name and foreground
 * state. getInstance() returns null until init() has run. init() assigns INSTANCE, then calls
 * initNativeLibrary(), which moves or copies index files into place, loads the main one into
 * IndexFileStore.buffer and only then passes the dump and index paths to Epub. Steps can be timed
 * through a PerformanceTracker taken from the thread-local currentTracker. When the calling thread
 * has none, track() does nothing.
 */
package ir.privazo.core.app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.native_libs.epub_engine.Epub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.AppLogger;
import unnamed.StorageUtils;
import unnamed.ErrorLogger;
import unnamed.IndexFileStore;
import unnamed.TrackerEntry;
import unnamed.PerformanceTracker;
import unnamed.AssetUtils;

public class PrivazoBaseApplication extends MultiDexApplication {
	
	public static PrivazoBaseApplication getInstance() {
		return INSTANCE;
	}
	
	
	/**
	 * Compares this process's pid against the running processes. Returns null when the list is
	 * missing or has no entry with that pid.
	 */
	public String getMyProcessName() {
		int pid = Process.myPid();
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.pid == pid) {
					return process.processName;
				}
			}
		}
		return null;
	}
	
	public void init() {
		final PerformanceTracker tracker = currentTracker.get();
		
		track(tracker, "init: INSTANCE assignment");
		// Assigned first, so getInstance() is non-null for everything that runs during the rest of
		// init().
		INSTANCE = this;
		
		initNativeLibrary();
		
		track(tracker, "init: AppCompatDelegate.setDefaultNightMode");
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		
		track(tracker, "init: ANDROID_ID retrieval");
		try {
			ANDROID_ID = Settings.Secure.getString(
					getApplicationContext().getContentResolver(),
					Settings.Secure.ANDROID_ID);
			// The platform call may return null. With this fallback, and the one in the catch,
			// ANDROID_ID is never null after init().
			ANDROID_ID = (ANDROID_ID != null) ? ANDROID_ID : "UnKnown";
		} catch (Throwable throwable) {
			// Logs the value from before this attempt, which is null on a first run, then falls
			// back to the same text as in the null case.
			AppLogger.log("PrivazoBaseApplication:ANDROID_ID:" + ANDROID_ID);
			ANDROID_ID = "UnKnown";
			throwable.printStackTrace();
		}
	}
	
	public void initNativeLibrary() {
		final PerformanceTracker tracker = currentTracker.get();
		
		AppLogger.log("PrivazoBaseApplication:initNativeLibrary");
		
		// Each of the three index files is handled in its own try, so a failure with one is logged
		// and the next is still tried.
		track(tracker, "initNativeLibrary: check index_file");
		try {
			// An index_file left in shared storage is moved into private files. Otherwise it is
			// copied from the bundled assets, so either branch fills the same private path unless
			// it throws.
			if (new File(StorageUtils.getStorageDir(this) + File.separator + "index_file").exists()) {
				track(tracker, "initNativeLibrary: move index_file");
				StorageUtils.moveFile(StorageUtils.getStorageDir(this)
				                      + File.separator + "index_file",
						getFilesDir().getAbsolutePath()
						+ File.separator + "index_file");
			} else {
				track(tracker, "initNativeLibrary: copy index_file from assets");
				AssetUtils.copyIndexFile(this, getFilesDir().getAbsolutePath());
			}
		} catch (IOException | StorageNotFoundException ex) {
			ErrorLogger.logError(ex);
		}
		
		track(tracker, "initNativeLibrary: check index_file_2");
		try {
			// Unlike the first file, index_file2 and index_file3 have no asset fallback. Nothing
			// happens when they are absent from storage, and their targets come from StorageUtils,
			// not getFilesDir().
			if (new File(StorageUtils.getStorageDir(this) + File.separator + "index_file2").exists()) {
				track(tracker, "initNativeLibrary: move index_file_2");
				StorageUtils.moveFile(StorageUtils.getStorageDir(this)
				                      + File.separator + "index_file2",
						StorageUtils.getIndexFile2Path(this));
			}
		} catch (IOException | StorageNotFoundException ex) {
			ErrorLogger.logError(ex);
		}
		
		track(tracker, "initNativeLibrary: check index_file_3");
		try {
			if (new File(StorageUtils.getStorageDir(this) + File.separator + "index_file3").exists()) {
				track(tracker, "initNativeLibrary: move index_file_3");
				StorageUtils.moveFile(StorageUtils.getStorageDir(this)
				                      + File.separator + "index_file3",
						StorageUtils.getIndexFile3Path(this));
			}
		} catch (IOException | StorageNotFoundException ex) {
			ErrorLogger.logError(ex);
		}
		
		track(tracker, "initNativeLibrary: get dump and index paths");
		String dumpPath = "";
		String indexPath = "";
		// If getDumpPath throws, indexPath is not assigned either, even though it does not depend
		// on storage, because both assignments share this try.
		try {
			dumpPath = StorageUtils.getDumpPath(this);
			indexPath = getFilesDir().getAbsolutePath() + File.separator + "index_file";
		} catch (StorageNotFoundException ex) {
			ErrorLogger.logError(ex);
		}
		
		track(tracker, "initNativeLibrary: setIndexFile");
		try {
			// A FileNotFoundException here skips the read and leaves IndexFileStore.buffer as it
			// was.
			FileInputStream fis = new FileInputStream(indexPath);
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			try {
				// Reads one byte at a time until read() returns -1 at the end of the stream.
				int b = fis.read();
				while (b != -1) {
					output.write(b);
					b = fis.read();
				}
			} catch (IOException ex) {
				// A read error is only logged, and the bytes gathered so far are still stored
				// below.
				ErrorLogger.logError(ex);
			} finally {
				try {
					fis.close();
				} catch (IOException ex) {
					ErrorLogger.logError(ex);
				}
			}
			// Set before the Epub call below, so by then the buffer holds what was read from
			// indexPath.
			IndexFileStore.buffer = output.toByteArray();
			
		} catch (FileNotFoundException ex) {
			ErrorLogger.logError(ex);
		}
		
		AppLogger.log("PrivazoBaseApplication:initNativeLibrary:dumpPath=" + dumpPath);
		AppLogger.log("PrivazoBaseApplication:initNativeLibrary:indexPath=" + indexPath);
		
		track(tracker, "initNativeLibrary: Epub.setDumpPath");
		// Runs even when earlier steps failed, and receives whatever dumpPath and indexPath hold
		// at this point.
		Epub.aea(Epub.class, dumpPath, indexPath);
	}
	
	public boolean isInForeground() {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
		// A missing or empty process list counts as not in the foreground.
		if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
			return false;
		}
		final String packageName = getPackageName();
		for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
			// Checks only the process whose name equals the package name, whichever process calls
			// this, and requires IMPORTANCE_FOREGROUND exactly, so visible or service importance
			// returns false.
			if (Objects.equals(runningAppProcessInfo.processName, packageName) && runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}
	
	public boolean isMainProcess() {
		String processName = getMyProcessName();
		// Если имя процесса неизвестно, считаем процесс основным
		if (processName == null) {
			return true;
		}
		
		String mainProcessName = getPackageName();
		// A process declared with a suffix, named like package:name, differs from the package name
		// and returns false.
		return mainProcessName.equals(processName);
	}

	/**
	 * Held per thread, so a tracker set on one thread is not seen by init() running on another.
	 */
	protected static final ThreadLocal<PerformanceTracker> currentTracker = new ThreadLocal<>();

	private static PrivazoBaseApplication INSTANCE;

    public static int lastOpenBookId = -1;
	public static boolean lastOpenBookIsSample = false;

	public static final String ANDROID_ID_PREFIX = "AndroidId:";
	public static final String USER_ID_PREFIX = "UserId:";

	public static String ANDROID_ID;

	/**
	 * Records the time since the previous mark under the given name, then moves the mark to now.
	 * Because each label is recorded before its step runs, its duration covers the work done
	 * before it. Example: lastTimeMillis 1000 and now 1250 add an entry of 250 ms and set
	 * lastTimeMillis to 1250.
	 */
	public void track(PerformanceTracker tracker, String operationName) {
		if (tracker == null) return;

		long now = System.currentTimeMillis();
		long duration = now - tracker.lastTimeMillis;
		TrackerEntry entry = new TrackerEntry();
		entry.operationName = operationName;
		entry.duration = duration;
		tracker.entries.add(entry);
		tracker.lastTimeMillis = now;
	}
}
