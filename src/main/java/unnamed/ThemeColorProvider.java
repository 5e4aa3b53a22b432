/*
 * Stateless object that serves many unrelated interfaces as a fixed default. Most methods resolve
 * a color or drawable resource through ContextCompat; the rest pass input through unchanged,
 * return constants or do nothing. The few with effects touch static state elsewhere: the cipher
 * suite methods read and fill the shared CipherSuite.cipherSuites map, setCrashReporting installs
 * the process-wide uncaught exception handler, and resolveInetAddresses does a DNS lookup. The
 * four static instances hold no fields, so each behaves like the others.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.clearcut.zzan;
import com.google.android.gms.internal.clearcut.zzco;
import com.google.android.gms.internal.clearcut.zzgw;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.measurement.zzcm;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.squareup.okhttp.internal.Network;
import com.squareup.okhttp.internal.spdy.ErrorCode;
import com.squareup.okhttp.internal.spdy.PushObserver;

import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

import java.io.EOFException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorProvider implements CoroutineContextKey, PdfReaderTheme, zzan, LifecycleSource, ColorSchemeProvider, ConnectivityMonitor, ResourceProvider, LogSink, SocketFactoryProvider, Network, PushObserver, StreamListener, Continuation, zzcm {
    public static final ThemeColorProvider firstInstance = new ThemeColorProvider();
    public static final ThemeColorProvider secondInstance = new ThemeColorProvider();
    public static final ThemeColorProvider thirdInstance = new ThemeColorProvider();
    public static final ThemeColorProvider fourthInstance = new ThemeColorProvider();

    @Override
    public boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished) throws EOFException {
        // Skipping the unread body bytes keeps frame reading aligned; returning true here and from
        // the header and request callbacks asks for the pushed stream to be cancelled, so every
        // push is refused.
        source.skip(byteCount);
        return true;
    }
    @Override
    public boolean onHeaders(int streamId, List headers, boolean inFinished) {
        return true;
    }
    @Override
    public boolean onRequest(int streamId, List requestHeaders) {
        return true;
    }
    @Override
    public void onReset(int streamId, ErrorCode code) {
    }
    @Override
    public void onTrackEvent(SecureStore store, String value, Context context) {
    }
    /**
     * Registers unconditionally, replacing any suite already cached under the same name.
     */
    public static final CipherSuite registerCipherSuite(ThemeColorProvider provider, String name) {
        CipherSuite cipherSuite = new CipherSuite(name);
        CipherSuite.cipherSuites.put(name, cipherSuite);
        return cipherSuite;
    }
    @Override
    public int getBackgroundColor(NewPDFReaderActivity context) {
        return ContextCompat.getColor(context, 2131100503);
    }
    @Override
    public int getSeparatorColor(Context context) {
        return ContextCompat.getColor(context, 2131100514);
    }
    @Override
    public int getOverlayColor(Context context) {
        // The overlay, surface and error getters share one color resource, as do the switch,
        // disabled, icon tint and tint getters, so changing one resource recolors every getter
        // that uses it.
        return ContextCompat.getColor(context, 2131100362);
    }
    @Override
    public int getSliderColor(NewPDFReaderActivity context) {
        return ContextCompat.getColor(context, 2131100532);
    }
    @Override
    public int getLinkColor(Context context) {
        return ContextCompat.getColor(context, 2131100518);
    }
    @Override
    public int getDividerColor(NewPDFReaderActivity context) {
        return ContextCompat.getColor(context, 2131100507);
    }
    // Looks up a cached suite, falling back to the same name with the other TLS_/SSL_ prefix.
    public synchronized CipherSuite forJavaName(String javaName) {
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        LinkedHashMap cipherSuites = CipherSuite.cipherSuites;
        CipherSuite cipherSuite = (CipherSuite) cipherSuites.get(javaName);
        if (cipherSuite == null) {
            String newJavaName;
            // For example, a miss on TLS_X tries SSL_X, while a name with neither prefix just
            // retries its own key and misses again.
            if (StringsHelper.startsWith(javaName, "TLS_", false)) {
                String superName = javaName.substring(4);
                Intrinsics.checkNotNullExpressionValue(superName, "this as java.lang.String).substring(startIndex)");
                newJavaName = Intrinsics.stringPlus("SSL_", superName);
            } else if (StringsHelper.startsWith(javaName, "SSL_", false)) {
                String superName = javaName.substring(4);
                Intrinsics.checkNotNullExpressionValue(superName, "this as java.lang.String).substring(startIndex)");
                newJavaName = Intrinsics.stringPlus("TLS_", superName);
            } else {
                newJavaName = javaName;
            }
            cipherSuite = (CipherSuite) cipherSuites.get(newJavaName);
            if (cipherSuite == null) {
                // A newly created suite keeps the requested name, not the alias.
                cipherSuite = new CipherSuite(javaName);
            }
            // The result is cached under the requested name, so the next lookup hits the map
            // directly even when the alias supplied the suite.
            cipherSuites.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }
    @Override
    public void setCrashReporting(boolean enabled) {
        // Passing false does nothing; it never removes a handler that is already installed.
        if (!enabled) {
            return;
        }
        // The class lock makes the check and the install atomic, so concurrent callers create one
        // handler, which wraps the previous default handler.
        synchronized (CrashHandler.class) {
            HashSet requests = RequestLog.requests;
            if (ReporterSettings.isEnabled()) {
                CrashHandler.init();
            }
            if (CrashHandler.instance == null) {
                Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                CrashHandler.instance = new CrashHandler(previousHandler);
                Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
            }
        }
    }
    @Override
    public byte[] unwrapBytes(SecureStore store, int index, KeyStore.Entry entry, byte[] value) {
        // Returns the same array unchanged, as wrapBytes below does, so stored bytes are never
        // transformed.
        return value;
    }
    @Override
    public byte[] wrapBytes(SecureStore store, int index, KeyStore.Entry entry, byte[] value) {
        return value;
    }
    @Override
    public int getSurfaceColor(FragmentActivity context) {
        return ContextCompat.getColor(context, 2131100362);
    }
    @Override
    public int getSwitchColor(Context context) {
        return ContextCompat.getColor(context, 2131100520);
    }
    @Override
    public int getDisabledColor(Context context) {
        return ContextCompat.getColor(context, 2131100520);
    }
    @Override
    public int getHintColor(NewPDFReaderActivity context) {
        return ContextCompat.getColor(context, 2131100505);
    }
    @Override
    public Object then(Task task) {
        Api.ClientKey clientKey = zzbi.k;
        return null;
    }
    @Override
    public int getErrorColor(NewPDFReaderActivity context) {
        return ContextCompat.getColor(context, 2131100362);
    }
    @Override
    public String getName() {
        return "None";
    }
    @Override
    public int getCheckedColor(FragmentActivity context) {
        return ContextCompat.getColor(context, 2131100522);
    }
    @Override
    public int getAccentColor(Context context) {
        return ContextCompat.getColor(context, 2131100522);
    }
    @Override
    public ColorScheme buildColorScheme(float fraction, float rangeStart, float rangeEnd) {
        // The two blends take the same range and fraction but swap the endpoints 255 and 0.
        int startValue = ColorMath.blend(255, rangeStart, rangeEnd, 0, fraction);
        int endValue = ColorMath.blend(0, rangeStart, rangeEnd, 255, fraction);
        return new ColorScheme(startValue, endValue, false);
    }
    @Override
    public int getHighlightColor(FragmentActivity context) {
        return ContextCompat.getColor(context, 2131100512);
    }
    @Override
    public int getSuccessColor(Context context) {
        return ContextCompat.getColor(context, 2131100516);
    }
    @Override
    public int getCardColor(Context context) {
        return ContextCompat.getColor(context, 2131100514);
    }
    @Override
    public int getToolbarColor(Context context) {
        return ContextCompat.getColor(context, 2131100499);
    }
    @Override
    public int getDimColor(NewPDFReaderActivity context) {
        return ContextCompat.getColor(context, 2131100686);
    }
    @Override
    public int getIconTintColor(Context context) {
        return ContextCompat.getColor(context, 2131100520);
    }
    @Override
    public InetAddress[] resolveInetAddresses(String hostname) throws UnknownHostException {
        // A null host fails with UnknownHostException, the same type getAllByName throws for an
        // unresolvable name; the lookup can block on the network.
        if (hostname == null) {
            throw new UnknownHostException("host == null");
        }
        InetAddress[] all = InetAddress.getAllByName(hostname);
        return all;
    }
    @Override
    public int getTintColor(FragmentActivity context) {
        return ContextCompat.getColor(context, 2131100520);
    }
    @Override
    public int getPlaceholderResId() {
        return 2131230870;
    }
    @Override
    public boolean isEnabled() {
        // Always reports enabled.
        return true;
    }
    @Override
    public long now() {
        // Wall-clock time, so it can jump when the device clock changes.
        return System.currentTimeMillis();
    }
    @Override
    public int[] getColorTable() {
        // Returns the shared array itself, so a caller that writes into it changes it for every
        // caller.
        return ColorPalette.colors;
    }
    @Override
    public int getProgressColor(Context context) {
        return ContextCompat.getColor(context, 2131100514);
    }
    @Override
    public int getSelectionColor(NewPDFReaderActivity context) {
        return ContextCompat.getColor(context, 2131100511);
    }
    @Override
    public int getPressedColor(NewPDFReaderActivity context) {
        return ContextCompat.getColor(context, 2131100509);
    }
    @Override
    public int getRippleColor(NewPDFReaderActivity context) {
        return ContextCompat.getColor(context, 2131100530);
    }
    @Override
    public void startLifecycle(LifecycleListener listener) {
        // Listeners are started at once and stop notifications are ignored, so a listener on this
        // source never sees a stop.
        listener.onStart();
    }
    @Override
    public void onStopped(LifecycleListener listener) {
    }
    @Override
    public RequestManager createRequestManager(com.bumptech.glide.a glide, LifecycleSource lifecycle, ConnectivityMonitor connectivityMonitor, Context context) {
        // Builds a new manager on each call.
        return new RequestBuilder(glide, lifecycle, connectivityMonitor, context);
    }
    @Override
    public Callable zza(Callable callable) {
        // Returns the task unchanged, without wrapping it.
        return callable;
    }
    @Override
    public Runnable zza(Runnable runnable) {
        return runnable;
    }
    @Override
    public int getIconResId() {
        return 2131231335;
    }
    @Override
    public Object zzb(byte[] bytes) throws zzco {
        return zzgw.zza.zzi(bytes);
    }
}
