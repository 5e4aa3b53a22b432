package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * The app's uncaught-exception handler (MyBookApplication installs it first thing): it writes the
 * crash's stack trace as a log beside the native crash dumps (StorageUtils.getDumpPath), reports
 * it, and hands the crash on to the handler that was installed before. At the next start
 * MyBookApplication sends every dump (*.dmp) with its info and log (sendDump) and the dump is
 * removed; commonServiceProxy gives the identity that goes with each dump.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CommonServiceProxy commonServiceProxy;

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            String name = "crash_" + System.currentTimeMillis();
            File dir = new File(StorageUtils.getDumpPath(context));
            if (dir.exists() || dir.mkdirs()) {
                write(new File(dir, name + ".log"), "thread: " + thread.getName() + "\n" + trace);
                write(new File(dir, name + ".info"), buildInfo(context));
            }
            ErrorLogger.report(throwable);
        } catch (Throwable ignored) {
            // A failing report must not hide the crash itself.
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    private static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static String baseName(String dumpName) {
        int dot = dumpName.lastIndexOf('.');
        return dot > 0 ? dumpName.substring(0, dot) : dumpName;
    }

    /** The app and device a dump came from. */
    private static String buildInfo(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
            // Unknown version.
        }
        return "app: " + context.getPackageName() + " " + version
                + "\ndevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nandroid: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    /** The info saved with a dump (its .info file), or the current app and device. */
    public static String getDumpInfo(Context context, String dumpName) {
        try {
            File info = new File(StorageUtils.getDumpPath(context), baseName(dumpName) + ".info");
            String text = info.exists() ? read(info) : null;
            return text != null ? text : buildInfo(context);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /** The log saved with a dump (its .log file), empty when none was saved. */
    public static String getDumpLog(Context context, String dumpName) {
        try {
            File log = new File(StorageUtils.getDumpPath(context), baseName(dumpName) + ".log");
            if (!log.exists()) {
                return "";
            }
            return read(log);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Reports a dump with its info, log and the user it happened to, then removes the dump and
     * its side files.
     */
    public static void sendDump(String path, String info, String log, String user, String deviceId) {
        File dump = new File(path);
        ErrorLogger.log("native crash dump " + dump.getName() + " (user " + user + ", device " + deviceId + ")\n"
                + info + "\n" + log);
        String base = baseName(dump.getName());
        File dir = dump.getParentFile();
        dump.delete();
        if (dir != null) {
            new File(dir, base + ".info").delete();
            new File(dir, base + ".log").delete();
        }
    }
}
