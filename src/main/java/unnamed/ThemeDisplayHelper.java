/*
 * Multi-role helper whose int kind picks the behavior inside many interface callbacks. These
 * callbacks open and close ParcelFileDescriptors, and feed MediaExtractor and
 * MediaMetadataRetriever from either a ByteBuffer or a file descriptor. They also write a GIF's
 * raw bytes to a file, and either swallow or rethrow uncaught request throwables. On feature-check
 * results they start background jobs, toggle a flag, or collect and upload stored error reports.
 * Static utilities cover profile JSON, dp-to-pixel conversion, library-name mapping and display
 * metrics. The no-argument constructor leaves kind at 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.FocusStrategy$BoundsAdapter;

import com.facebook.Profile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ThemeDisplayHelper implements FocusStrategy$BoundsAdapter, RequestsFactory, FileHandleOpener, FeatureCallback, DecodeListener, MediaSourceInitializer, ResourceFileEncoder, LifecycleHost, Reloadable, ResultCallback3, IndexedNode, ThrowableHandler, ResultListener2 {
    // Lookup tables of positive and negative powers of ten for float scaling.
    public static final float[] POSITIVE_POWERS_OF_TEN = {1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1E06F, 1E07F, 1E08F, 1E09F,
            1E10F, 1E11F, 1E12F, 1E13F, 1E14F, 1E15F, 1E16F, 1E17F, 1E18F, 1E19F, 1E20F, 1E21F, 1E22F, 1E23F, 1E24F,
            1E25F, 1E26F, 1E27F, 1E28F, 1E29F, 1E30F, 1E31F, 1E32F, 1E33F, 1E34F, 1E35F, 1E36F, 1E37F, 1E38F};
    /**
     * Index n holds 10^-n for n from 0 to 38, matching the positive table entry for entry (39
     * values each).
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = {1.0F, 0.1F, 0.01F, 0.001F, 0.0001F, 1e-05F, 1e-06F, 1e-07F, 1e-08F, 1e-09F, 1e-10F,
            1e-11F, 1e-12F, 1e-13F, 1e-14F, 1e-15F, 1e-16F, 1e-17F, 1e-18F, 1e-19F, 1e-20F, 1e-21F, 1e-22F, 1e-23F,
            1e-24F, 1e-25F, 1e-26F, 1e-27F, 1e-28F, 1e-29F, 1e-30F, 1e-31F, 1e-32F, 1e-33F, 1e-34F, 1e-35F, 1e-36F,
            1e-37F, 1e-38F};
    /**
     * Case labels below use 0, 9, 13, 22 and 24 through 27; any other value, including 28, falls
     * to the default branches.
     */
    public int kind;

    public ThemeDisplayHelper(int i) {
        this.kind = i;
    }

    public ThemeDisplayHelper() {
    }

    @Override
    public Class getDataClass() {
        // Both branches return ParcelFileDescriptor, so the answer never depends on kind.
        switch (this.kind) {
            case 0:
                return ParcelFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // Kind 13 expects obj to be a ByteBuffer and wraps it in a ByteBufferMediaDataSource;
        // every other kind casts obj to ParcelFileDescriptor, so a mismatched type throws
        // ClassCastException.
        switch (this.kind) {
            case 13:
                mediaExtractor.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Same type split as initializeExtractor: kind 13 reads from a ByteBuffer, everything else
        // from the descriptor's file descriptor.
        switch (this.kind) {
            case 13:
                mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public void close(Object obj) throws IOException {
        // Both branches close the descriptor, so opened handles are released whatever the kind.
        switch (this.kind) {
            case 0:
                ((ParcelFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }

    @Override
    public int getEncodeStrategy(ad3 options) {
        // Only a default branch exists, so strategy 1 is returned for every kind.
        switch (this.kind) {
            default:
                return 1;
        }
    }

    @Override
    public boolean encode(Object obj, File file, ad3 options) {
        switch (this.kind) {
            default:
                boolean written = false;
                try {
                    // Casts obj through d34 and fv1 to reach the GIF decoder state, then writes a
                    // read-only view of rawData, which leaves the original buffer's position
                    // untouched.
                    BufferFiles.writeToFile(((GifDecoderState) ((fv1) ((d34) obj).get()).state.loader.decoder).rawData.asReadOnlyBuffer(), file);
                    written = true;
                    return true;
                } catch (IOException unused) {
                    // written is still false here, because the assignment comes after the write
                    // that threw, so any IOException reports failure.
                    return written;
                }
        }
    }

    @Override
    public void accept(Object p) {
    }

    @Override
    public void onSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        // Kind 0 only checks that subscriptionInfo is non-null; no kind stores or forwards it.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(subscriptionInfo, "subscriptionInfo");
                return;
            default:
                return;
        }
    }

    @Override
    public void logDebug(String str) {
        // Both kinds only reject a null msg; nothing is written anywhere.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "msg");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "msg");
                return;
        }
    }

    @Override
    public void addListener(LifecycleCallback p) {
        // Starts the callback at once and keeps no reference, which matches removeListener doing
        // nothing.
        p.onStart();
    }

    @Override
    public void logError(String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "msg");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "msg");
                return;
        }
    }

    @Override
    public void removeListener(LifecycleCallback p) {
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // Both kinds open the file with the same fixed mode flag, and a missing file surfaces as
        // FileNotFoundException.
        switch (this.kind) {
            case 0:
                return ParcelFileDescriptor.open(file, 268435456);
            default:
                return ParcelFileDescriptor.open(file, 268435456);
        }
    }

    @Override
    public BitmapRecycler build(com.bumptech.glide.Glide builder, LifecycleHost lifecycle, RequestTreeNode treeNode, Context context) {
        // Ignores kind and builds a cw1 from the four arguments unchanged.
        return new cw1((com.bumptech.glide.Glide) builder, lifecycle, treeNode, context);
    }

    /**
     * Without an id the JSON is ignored and the current profile stays. Name fields that are
     * missing come through as optString's empty-string default. The link becomes a Uri only when
     * present. The result goes to ColorSpec's singleton with flag true.
     */
    public static void updateProfileFromJson(JSONObject json) {
        String optString = json.optString("id", null);
        if (optString == null) {
            return;
        }
        String optString2 = json.optString("link", null);
        Profile profile = new Profile(optString, json.optString("first_name"), json.optString("middle_name"), json.optString("last_name"), json.optString("name"), optString2 != null ? Uri.parse(optString2) : null);
        ColorSpec.getInstance().setProfile(profile, true);
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline and rounds, so 10 dp at 480 dpi gives
     * 480/160*10 = 30 px and 3 dp at 240 dpi gives 4.5, rounded to 5.
     */
    public static int dpToPx(int i, Context context) {
        DisplayMetrics displayMetrics = getDisplayMetrics2(context);
        Intrinsics.checkNotNull(displayMetrics);
        return Math.round(displayMetrics.densityDpi / 160.0f * i);
    }

    @Override
    public void onCompleted(boolean z) {
        int i = this.kind;
        int i2 = 0;
        // Every case acts only when z is true, except 26, which stores z in either direction.
        switch (i) {
            case 22:
                if (z) {
                    HashSet hashSet = AppGlobals.tags;
                    // When instrument settings are enabled, registers checks 12 and 13; the
                    // kind-28 helper has no case of its own, so its onCompleted takes the default
                    // branch.
                    if (InstrumentSettings.isEnabled()) {
                        FeatureChecks.check(new CompatDispatcher(28), 12);
                        FeatureChecks.check(new ThemeDisplayHelper(28), 13);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                if (z) {
                    AtomicBoolean atomicBoolean = AtomicFlagHolder.flag;
                    try {
                        // Posts BackgroundTask mode 4 to the shared executor; if scheduling
                        // throws, the exception is swallowed and nothing else happens.
                        AppGlobals.getExecutor().execute(new BackgroundTask(4));
                        return;
                    } catch (Exception unused) {
                        HashSet hashSet2 = AppGlobals.tags;
                        return;
                    }
                }
                return;
            case 25:
                if (z) {
                    ConcurrentHashMap concurrentHashMap = ModelStore.models;
                    HashSet hashSet4 = AppGlobals.tags;
                    // ensureSdkInitialized runs before applicationContext is used to open the
                    // model-store preferences, and only then is BackgroundTask mode 6 scheduled;
                    // scheduling failures are ignored.
                    ThemeManager.ensureSdkInitialized();
                    ModelStore.preferences = AppGlobals.applicationContext.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                    BackgroundTask backgroundTask = new BackgroundTask(6);
                    try {
                        AppGlobals.getExecutor().execute(backgroundTask);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            case 26:
                if (z) {
                    // Case 26 mirrors z into FeatureFlags.enabled, so a false result clears a flag
                    // that an earlier true result set.
                    FeatureFlags.enabled.set(true);
                    return;
                } else {
                    FeatureFlags.enabled.set(false);
                    return;
                }
            case 27:
                if (z) {
                    ((ModelTask) ModelStore.models.get("DATA_DETECTION_ADDRESS")).whenReady(new CallbackTask(this, 10));
                    return;
                }
                return;
            default:
                if (z) {
                    HashSet hashSet3 = AppGlobals.tags;
                    if (InstrumentSettings.isEnabled()) {
                        File reportsDir = ReportFiles.getReportsDir();
                        // A missing reports directory yields an empty array; the loop then
                        // collects nothing, but an empty batch is still sent below.
                        File[] filesDir = reportsDir == null ? new File[0] : reportsDir.listFiles(new CpuDirectoryFilter(2));
                        ArrayList arrayList = new ArrayList();
                        for (File file : filesDir) {
                            ErrorReport errorReport = new ErrorReport();
                            String name = file.getName();
                            errorReport.errorType = name;
                            // The file name serves both as the report's error type and as the key
                            // passed to ReportFiles.readFile.
                            JSONObject json = ReportFiles.readFile(name);
                            if (json != null) {
                                errorReport.timestamp = Long.valueOf(json.optLong("timestamp", 0));
                                errorReport.errorMessage = json.optString("error_message", null);
                            }
                            // optLong defaults to 0, so timestamp is set whenever the file parses;
                            // reports are kept only if the file parsed and carries an
                            // error_message.
                            if (errorReport.errorMessage != null && errorReport.timestamp != null) {
                                arrayList.add(errorReport);
                            }
                        }
                        Collections.sort(arrayList, new SortComparator(4));
                        JSONArray jSONArray = new JSONArray();
                        // The batch is capped at 1000 entries: with 1500 kept reports, indices 0
                        // to 999 are sent, while the handler still receives the full sorted list.
                        while (i2 < arrayList.size() && i2 < 1000) {
                            jSONArray.put(arrayList.get(i2));
                            i2++;
                        }
                        ReportFiles.sendReports("error_reports", jSONArray, new SuccessResponseHandler(arrayList, 1));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, wp pool) {
        // Only an empty default branch exists, so nothing happens for any kind.
        switch (this.kind) {
            default:
        }
    }

    @Override
    public void handle(Throwable th) {
        // Kind 9 swallows the throwable; every other kind wraps it in a RuntimeException and
        // rethrows it to the caller.
        switch (this.kind) {
            case 9:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", th);
        }
    }

    /**
     * Treats obj as an AccessibilityNodeInfoCompat and copies its bounds relative to its parent
     * into rect.
     */
    @Override
    public void obtainBounds(Object obj, Rect rect) {
        ((AccessibilityNodeInfoCompat) obj).getBoundsInParent(rect);
    }

    /**
     * Only x is used: the path gets a line to (x, 0), and y and z have no effect.
     */
    public void applyBounds(float x, float y, float z, PathBuilder objectAnimator) {
        objectAnimator.lineTo(x, 0.0f);
    }

    /**
     * ThemedDrawable instances receive the theme; any other drawable is inflated through the
     * three-argument Drawable.inflate, which takes no theme.
     */
    public void inflateDrawable(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        if (drawable instanceof ThemedDrawable) {
            ((ThemedDrawable) drawable).inflate(resources, xmlPullParser, attributeSet, theme);
            return;
        }
        drawable.inflate(resources, xmlPullParser, attributeSet);
    }

    /**
     * Names already of the form lib...so pass through; others go to System.mapLibraryName, so
     * "foo" becomes "libfoo.so" on Android, while "libfoo" becomes "liblibfoo.so".
     */
    public static String mapLibraryName(String paramString) {
        if (paramString.startsWith("lib") && paramString.endsWith(".so")) {
            return paramString;
        }
        return System.mapLibraryName(paramString);
    }

    /**
     * Above API 23 the metrics are read fresh on every call. On API 23 and below, the first result
     * is cached in AppUtils.displayMetrics and reused afterwards, even for a different context.
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        if (Build.VERSION.SDK_INT > 23) {
            return context.getResources().getDisplayMetrics();
        }
        if (AppUtils.displayMetrics == null) {
            AppUtils.displayMetrics = context.getResources().getDisplayMetrics();
        }
        return AppUtils.displayMetrics;
    }

    /**
     * True only when this instance is a TeardropShape.
     */
    public boolean isAccessibilityNode() {
        return this instanceof TeardropShape;
    }

    /**
     * Returns 0 for every attribute set and every kind.
     */
    public int getLayoutId(TypedArray attr) {
        return 0;
    }
}
