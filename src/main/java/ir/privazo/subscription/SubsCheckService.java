/*
 * Each start reads the process's own memory map, lowercases it and searches it for any of three
 * Frida marker names. Only when a marker is found and the build config's CHECK_SUBSCRIPTION field
 * reads true does it start a DelayedTask on a new thread. Any read or reflection failure is
 * swallowed and treated as not found or false. The service always stops itself before returning.
 */
package ir.privazo.subscription;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ir.zennetro.mybook.BuildConfig;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ArrayUtils;
import unnamed.DelayedTask;
import unnamed.FileUtils;
import unnamed.StringSearch;

public final class SubsCheckService extends Service {
    public static final int INITIAL_VALUE = 0;
    /**
     * Markers are matched as plain substrings of the lowercased map text.
     */
    public final List fridaMarkers = ArrayUtils.asList(new String[]{"frida-agent", "frida-server", "frida-gadget"});

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i2, int i3) {
        boolean fridaFound = false;
        try {
            String text = FileUtils.readText(new File("/proc/self/maps"));
            Locale locale = Locale.ROOT;
            String lowerCase = text.toLowerCase(locale);
            Iterable iterable = this.fridaMarkers;
            // An empty collection skips the search and leaves the result false.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (StringSearch.contains(lowerCase, (String) it.next(), false)) {
                        fridaFound = true;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // The subscription check only runs when a Frida marker shows up in the process maps.
        if (fridaFound) {
            Object obj = null;
            try {
                // A missing or unreadable field leaves obj null, so no task starts.
                obj = BuildConfig.class.getField("CHECK_SUBSCRIPTION").get(null);
            } catch (Exception ignored) {
            }
            if (obj != null && ((Boolean) obj).booleanValue()) {
                new Thread(new DelayedTask(1)).start();
            }
        }
        stopSelf();
        // 2 is Service.START_NOT_STICKY, so the system does not recreate the service if it is
        // killed.
        return 2;
    }
}
