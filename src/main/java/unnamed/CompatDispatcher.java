/*
 * Gathers several unrelated small behaviours behind one class: it finds native libraries inside
 * the app's APK files, reloads event-filtering rules from app settings, and adapts GIF data,
 * streams, media sources, drawables and sparse arrays to the interfaces it implements. Most
 * interface methods are stateless one-line adapters. The only per-instance state is mode, which
 * onStateChanged uses to choose a branch. The static APK helpers go through getApkPaths, so the
 * base APK is always searched before any split APK.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.FocusStrategy$CollectionAdapter;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CompatDispatcher implements FocusStrategy$CollectionAdapter, DiskCacheDelegate, ManagerFactory, ErrorListener, MediaSourceInitializer, FileStreamOpener, DrawableThemeDelegate, ValueTransformer, ManagerTreeNode, FeatureCallback, IndexedNode {
    /**
     * Set once by a constructor and read only by onStateChanged. The values 23, 25, 26 and 27 each
     * select their own branch, and every other value runs the default branch. That includes 13
     * from the no-argument constructor and 0 from the two-argument one.
     */
    public int mode;

    public CompatDispatcher(int i) {
        this.mode = i;
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed, so callers can use
     * this in cleanup paths without a try block.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * For each APK path, opens the APK as a zip and looks for lib/<abi>/<str> for each name in
     * strArr in array order. It returns the first match as a LibraryEntry that holds the
     * still-open ZipFile and the entry. It returns null when no APK holds the file, so the order
     * of strArr sets the priority between ABIs.
     */
    public static LibraryEntry loadNativeLibrary(Context context, String[] strArr, String str, NativeLoaderLogger logger) {
        ZipEntry entry;
        for (String str2 : getApkPaths(context)) {
            ZipFile zipFile = null;
            int i = 0;
            // each APK gets up to five attempts to be opened
            while (true) {
                if (i >= 5) {
                    break;
                }
                i++;
                try {
                    // Mode 1 is ZipFile.OPEN_READ. A failed open is retried until the attempt
                    // counter reaches five.
                    zipFile = new ZipFile(new File(str2), 1);
                    break;
                } catch (IOException unused) {
                }
            }
            // If all five opens failed, zipFile is still null and this APK is skipped without any
            // error.
            if (zipFile != null) {
                int i2 = 0;
                while (i2 < 5) {
                    i2++;
                    for (String str3 : strArr) {
                        // For example, an ABI entry "arm64-v8a" and str "libfoo.so" on a '/'
                        // separator build "lib/arm64-v8a/libfoo.so".
                        String str4 = "lib" + File.separatorChar + str3 + File.separatorChar + str;
                        logger.getClass();
                        NativeLoaderLogger.debug("Looking for %s in APK %s...", new Object[]{str4, str2});
                        entry = zipFile.getEntry(str4);
                        if (entry != null) {
                            // The ZipFile is not closed on this path because the returned
                            // LibraryEntry keeps a reference to it and to the entry inside it.
                            return new LibraryEntry(10, zipFile, entry);
                        }
                    }
                }
                // The zip is closed here only when no ABI produced a matching entry in this APK.
                // The search then goes on to the next path.
                try {
                    zipFile.close();
                } catch (IOException unused2) {
                }
            }
        }
        return null;
    }

    /**
     * Returns the names of the directories directly under lib/ that contain a file named str,
     * across all APKs. For "lib/x86/libfoo.so" with str "libfoo.so", group 1 captures "x86". str
     * is inserted into the pattern as regex text, so regex metacharacters in it keep their regex
     * meaning.
     */
    public static String[] listLibraryNames(Context context, String str) {
        Pattern compile = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + str);
        HashSet hashSet = new HashSet();
        for (String str2 : getApkPaths(context)) {
            ZipFile zipFile = null;
            try {
                // There is one open attempt per APK here, unlike the retry loop in
                // loadNativeLibrary. An APK that fails to open adds nothing.
                zipFile = new ZipFile(new File(str2), 1);
            } catch (IOException unused) {
            }
            if (zipFile != null) {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    Matcher matcher = compile.matcher(entries.nextElement().getName());
                    if (matcher.matches()) {
                        hashSet.add(matcher.group(1));
                    }
                }
                closeQuietly(zipFile);
            }
        }
        // Collecting into a HashSet merges an ABI found in several APKs into one name, and the
        // result order is not defined.
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    /**
     * Does nothing when z is false. Otherwise it marks the filter enabled before loading, so the
     * flag stays set even if loading fails. Parsing runs under the DeprecatedEventFilter class
     * lock, so concurrent callers rebuild the rules one at a time.
     */
    private static void updateDeprecatedEvents(boolean z) {
        if (z) {
            DeprecatedEventFilter.enabled = true;
            synchronized (DeprecatedEventFilter.class) {
                try {
                    HashSet hashSet = AppGlobals.loggingBehaviors;
                    ThemeManager.ensureInitialized();
                    AppSettings settings = AppSettingsManager.querySettings(AppGlobals.applicationId, false);
                    // Missing settings or an empty setting string leave the existing rules in
                    // place, because the clear below is never reached.
                    if (settings != null && !settings.restrictiveDataSetting.isEmpty()) {
                        JSONObject jSONObject = new JSONObject(settings.restrictiveDataSetting);
                        // Only the rule list is cleared before reloading. Names in
                        // deprecatedEvents are added to here but never removed.
                        DeprecatedEventFilter.rules.clear();
                        Iterator<String> keys = jSONObject.keys();
                        while (keys.hasNext()) {
                            String next = keys.next();
                            // getJSONObject throws if a value is not an object. The outer catch
                            // then ends the loop, so keys after that one are not processed.
                            JSONObject jSONObject2 = jSONObject.getJSONObject(next);
                            if (jSONObject2 != null) {
                                // An event flagged as deprecated goes into the name set and gets
                                // no parameter rule.
                                if (jSONObject2.optBoolean("is_deprecated_event")) {
                                    DeprecatedEventFilter.deprecatedEvents.add(next);
                                } else {
                                    ArrayList arrayList = new ArrayList();
                                    // For example, {"buy":{"deprecated_param":["a","b"]}} yields a
                                    // rule for "buy" with params ["a","b"]. If the array is
                                    // absent, the rule keeps the empty list assigned above.
                                    JSONArray optJSONArray = jSONObject2.optJSONArray("deprecated_param");
                                    DeprecatedParamRule paramRule = new DeprecatedParamRule();
                                    paramRule.eventName = next;
                                    paramRule.params = arrayList;
                                    if (optJSONArray != null) {
                                        ArrayList arrayList2;
                                        try {
                                            arrayList2 = new ArrayList();
                                            for (int i = 0; i < optJSONArray.length(); i++) {
                                                arrayList2.add(optJSONArray.getString(i));
                                            }
                                        } catch (JSONException unused) {
                                            // If any element cannot be read as a string, the rule
                                            // gets an empty list instead of the elements read so
                                            // far.
                                            arrayList2 = new ArrayList();
                                        }
                                        paramRule.params = arrayList2;
                                    }
                                    DeprecatedEventFilter.rules.add(paramRule);
                                }
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * Streams come from openStream and are released by closeStream, and both handle InputStream.
     */
    @Override
    public Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public Object createDefault() {
        return new PooledResource();
    }

    /**
     * No cache file is ever returned for any key, and handleEmpty has no effect on the writer.
     */
    @Override
    public File getCacheFile(CacheKey key) {
        return null;
    }

    @Override
    public void handleEmpty(CacheKey key, CacheWriter writer) {
    }

    /**
     * Drawables that are not ThemedDrawable are left unchanged.
     */
    public void applyTheme2(Drawable drawable, Resources.Theme theme) {
        if (drawable instanceof ThemedDrawable) {
            ((ThemedDrawable) drawable).applyTheme(theme);
        }
    }

    public boolean canApplyTheme2(Drawable drawable) {
        return (drawable instanceof ThemedDrawable) && ((ThemedDrawable) drawable).canApplyTheme();
    }

    /**
     * Pulls the raw GIF bytes held by the decoder of the animated drawable and returns them as a
     * byte-array resource.
     */
    @Override
    public LoadedResource transform(LoadedResource resource, LoadOptions options) {
        Object obj;
        ByteBuffer asReadOnlyBuffer = ((GifDecoderState) ((AnimatedGifDrawable) resource.get()).state.frameLoader.gifDecoder).rawData.asReadOnlyBuffer();
        AtomicReference atomicReference = ByteBufferHelper.bufferRef;
        NotificationPager notificationPager;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            byte[] array = asReadOnlyBuffer.array();
            int arrayOffset = asReadOnlyBuffer.arrayOffset();
            int limit = asReadOnlyBuffer.limit();
            notificationPager = new NotificationPager();
            notificationPager.owner = array;
            notificationPager.offset = arrayOffset;
            notificationPager.pageSize = limit;
        } else {
            notificationPager = null;
        }
        // The backing array is reused only when the view starts at offset 0 and its limit equals
        // the array length. For example, offset 0 with limit 1024 on a 1024-byte array is shared,
        // while offset 16 forces a copy.
        if (notificationPager != null && notificationPager.offset == 0 && notificationPager.pageSize == ((byte[]) notificationPager.owner).length) {
            obj = asReadOnlyBuffer.array();
        } else {
            // The copy always reads from position 0 up to limit, whatever the source buffer's
            // current position. The new array is exactly limit bytes long.
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            byte[] bArr = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(bArr);
            obj = bArr;
        }
        return new ByteArrayResource((byte[]) obj);
    }

    @Override
    public Object get(Object obj, int i) {
        // i is a storage index passed to valueAt, not a key, so i must be in 0 to size() - 1.
        return (AccessibilityNodeInfoCompat) ((SparseArrayCompat) obj).valueAt(i);
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public BitmapRecycler createLoader(com.bumptech.glide.Glide glide, ManagerLifecycle lifecycle, ManagerTreeNode treeNode, Context context) {
        return new BitmapRecycler(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setDataSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // Only the descriptor's byte range, from startOffset for length bytes, is handed to the
        // extractor. This lets a file that lives inside a larger one, such as an asset, be read in
        // place.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void onStateChanged(boolean z) {
        // z is the new state. Every branch does nothing when z is false.
        switch (this.mode) {
            case 23:
                if (z) {
                    HashSet hashSet2 = AppGlobals.loggingBehaviors;
                    // The four registrations happen only when auto logging is enabled. Two of them
                    // pass CompatDispatcher instances with modes 25 and 26, which are handled by
                    // the branches below.
                    if (AutoLogSettings.isEnabled()) {
                        FeatureChecker.check(new ThemeDisplayHelper(24), 6);
                        FeatureChecker.check(new CompatDispatcher(25), 5);
                        FeatureChecker.check(new ThemeDisplayHelper(25), 7);
                        FeatureChecker.check(new CompatDispatcher(26), 10);
                    }
                }
                return;
            case 25:
                if (z) {
                    // The flag is set before loading, so it stays true even if reading the
                    // settings throws.
                    SharedState.flag = true;
                    try {
                        HashSet hashSet3 = AppGlobals.loggingBehaviors;
                        ThemeManager.ensureInitialized();
                        AppSettings settings = AppSettingsManager.querySettings(AppGlobals.applicationId, false);
                        if (settings != null) {
                            String str = settings.restrictiveDataSetting;
                            // A null or empty setting leaves SharedState.list as it was.
                            if (str != null && !str.isEmpty()) {
                                JSONObject jSONObject = new JSONObject(str);
                                SharedState.list.clear();
                                Iterator<String> keys = jSONObject.keys();
                                while (keys.hasNext()) {
                                    String next = keys.next();
                                    JSONObject jSONObject2 = jSONObject.getJSONObject(next);
                                    if (jSONObject2 != null) {
                                        JSONObject optJSONObject = jSONObject2.optJSONObject("restrictive_param");
                                        RestrictiveParamRule paramRule = new RestrictiveParamRule();
                                        paramRule.eventName = next;
                                        paramRule.params = new HashMap();
                                        // An event whose value has no "restrictive_param" object
                                        // gets no rule. For example,
                                        // {"e":{"restrictive_param":{"p":"x"}}} yields a rule for
                                        // "e" mapping "p" to "x".
                                        if (optJSONObject != null) {
                                            HashMap hashMap = new HashMap();
                                            Iterator<String> keys2 = optJSONObject.keys();
                                            while (keys2.hasNext()) {
                                                String next2 = keys2.next();
                                                String optString = optJSONObject.optString(next2);
                                                if (optString != null) {
                                                    hashMap.put(next2, optString);
                                                }
                                            }
                                            paramRule.params = hashMap;
                                            SharedState.list.add(paramRule);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
                return;
            case 26:
                updateDeprecatedEvents(z);
                return;
            case 27:
                if (z) {
                    ((TaskModel) TaskModelRegistry.models.get("SUGGEST_EVENT")).onReady(new ActionRunner(this, 9));
                }
                return;
            default:
                if (z) {
                    // The class lock plus the null check install at most one crash handler. The
                    // new handler wraps whatever default handler was set before it.
                    synchronized (UncaughtCrashHandler.class) {
                        HashSet hashSet = AppGlobals.loggingBehaviors;
                        if (AutoLogSettings.isEnabled()) {
                            // Pending reports are sent on every enabling call while auto logging
                            // is on, including calls made after the handler is already installed.
                            UncaughtCrashHandler.sendReports();
                        }
                        if (UncaughtCrashHandler.instance == null) {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            UncaughtCrashHandler crashHandler = new UncaughtCrashHandler(defaultUncaughtExceptionHandler);
                            UncaughtCrashHandler.instance = crashHandler;
                            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public boolean writeToFile(Object obj, File file, LoadOptions options) {
        boolean z = false;
        try {
            ByteBufferHelper.toFile((ByteBuffer) obj, file);
            z = true;
        } catch (IOException unused) {
        }
        return z;
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Uses the same offset and length range as setDataSource, so both media paths read
        // identical bytes.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public int size(Object obj) {
        return ((SparseArrayCompat) obj).size();
    }

    /**
     * A ThemedDrawable receives the theme during inflation. Any other drawable uses the
     * three-argument inflate, which takes no theme.
     */
    public void inflateDrawable(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        if (drawable instanceof ThemedDrawable) {
            ((ThemedDrawable) drawable).inflate(resources, xmlPullParser, attributeSet, theme);
        } else {
            drawable.inflate(resources, xmlPullParser, attributeSet);
        }
    }

    public CompatDispatcher() {
        this(13);
    }

    public CompatDispatcher(int i, int i1) {
    }

    /**
     * Returns the base APK first, then each split APK in the order ApplicationInfo lists them.
     * With two splits the result is [base, split0, split1]; with null or empty splits it is just
     * [base].
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] strArr = applicationInfo.splitSourceDirs;
        if (strArr != null && strArr.length != 0) {
            String[] strArr2 = new String[strArr.length + 1];
            strArr2[0] = applicationInfo.sourceDir;
            System.arraycopy(strArr, 0, strArr2, 1, strArr.length);
            return strArr2;
        }
        return new String[]{applicationInfo.sourceDir};
    }
}
