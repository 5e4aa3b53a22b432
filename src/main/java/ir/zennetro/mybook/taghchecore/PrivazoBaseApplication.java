/*
 * Sets up the native epub engine and a device identifier when the process starts. onCreate stores
 * the singleton, runs initNativeLibrary, then reads ANDROID_ID with a fallback value.
 * initNativeLibrary moves up to three index files from older locations and installs the primary
 * index from assets when no old copy exists. It then loads the index with IndexReader and finally
 * calls Epub.init with the dump and index paths. Each failure is logged, reported and printed, and
 * the following step still runs.
 */
package ir.zennetro.mybook.taghchecore;

import android.provider.Settings;

import androidx.multidex.MultiDexApplication;

import ir.zennetro.mybook.taghchecore.utils.StorageNotFoundException;
import ir.privazo.native_libs.epub_engine.Epub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.AssetInstaller;
import unnamed.ErrorReporter;
import unnamed.EventLog;
import unnamed.IndexReader;
import unnamed.StoragePaths;

public class PrivazoBaseApplication extends MultiDexApplication {
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static PrivazoBaseApplication instance;
    public static String androidId;

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
        initNativeLibrary();

        try {
            androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null) {
                androidId = "UnKNown";
            }
        } catch (Throwable ignored) {
            // Logs androidId before the fallback is assigned, so it shows whatever value the field
            // held when the lookup failed.
            EventLog.log("PrivazoBaseApplication:ANDROID_ID:" + androidId);
            androidId = "UnKNown";
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static PrivazoBaseApplication getInstance() {
        return instance;
    }

    public final void initNativeLibrary() {
        EventLog.log("PrivazoBaseApplication:initNativeLibrary");

        try {
            // Each move sits in its own try block, so a failure on one file does not stop the
            // later moves or the engine start.
            if (new File(StoragePaths.oldIndexPath(this)).exists()) {
                //move index_file to the current index path
                StoragePaths.moveFile(StoragePaths.oldIndexPath(this), StoragePaths.indexPath(this));
            } else {
                //create index_file in the files directory
                AssetInstaller.install(this, "index_file", getFilesDir().getAbsolutePath());
            }
        } catch (IOException | StorageNotFoundException e) {
            EventLog.logException(e);
            ErrorReporter.report(e);
            e.printStackTrace();
        }
        try {
            if (new File(StoragePaths.oldSecondaryIndexPath(this)).exists()) {
                StoragePaths.moveFile(StoragePaths.oldSecondaryIndexPath(this), StoragePaths.secondaryIndexPath(this));
            }
        } catch (IOException | StorageNotFoundException e) {
            EventLog.logException(e);
            ErrorReporter.report(e);
            e.printStackTrace();
        }

        try {
            if (new File(StoragePaths.oldTertiaryIndexPath(this)).exists()) {
                StoragePaths.moveFile(StoragePaths.oldTertiaryIndexPath(this), StoragePaths.tertiaryIndexPath(this));
            }
        } catch (IOException | StorageNotFoundException e) {
            EventLog.logException(e);
            ErrorReporter.report(e);
            e.printStackTrace();
        }

        // Both paths start empty. If a lookup throws, any path not yet set stays empty and is
        // still passed to IndexReader and Epub.init.
        String dumpPath = "";
        String indexPath = "";
        try {
            dumpPath = StoragePaths.dumpPath(this);
            indexPath = StoragePaths.indexPath(this);
        } catch (StorageNotFoundException e) {
            EventLog.logException(e);
            ErrorReporter.report(e);
            e.printStackTrace();
        }

        try {
            // A missing index file is logged and reported, but Epub.init below still runs.
            IndexReader.load(new FileInputStream(indexPath));
        } catch (FileNotFoundException e) {
            EventLog.logException(e);
            ErrorReporter.report(e);
            e.printStackTrace();
        }

        EventLog.log("PrivazoBaseApplication:initNativeLibrary:dumpPath=" + dumpPath);
        EventLog.log("PrivazoBaseApplication:initNativeLibrary:indexPath=" + indexPath);

        Epub.init(dumpPath, indexPath);
    }
}
