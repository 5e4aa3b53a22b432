/*
 * Static Android helpers covering unit and colour conversion, keyboard control, screen and
 * status-bar measurement, stream copying and hashing, JSON and map conversion, themed drawable
 * loading, and building styled text with icons. Most methods stand alone, but several share paths:
 * the dp and orientation helpers take density and size from getDisplayMetricsCompat, sha256hash
 * goes through digestToHex, and getDrawableSafely tries getDrawableWithTheme first. A few static
 * fields are shared by every caller: defaultDisplay and cachedDisplayMetrics are filled on first
 * use and reused afterwards, and useNativeDrawable turns off the AppCompat drawable path for the
 * whole process once it fails.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.FacebookException;
import com.google.android.gms.internal.auth.zzef;
import com.microsoft.appcenter.utils.DeviceInfoHelper;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.CustomTypefaceSpan;
import ir.privazo.generics.base.MservicesActivity;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class DeviceUtils {
    /**
     * Filled by the first getRealDisplayHeight call and reused by all later calls, whatever
     * activity they pass.
     */
    public static Display defaultDisplay;
    public static long lastStorageCheckTime = -1L;
    /**
     * Filled only on API 23 and below, by the first getDisplayMetricsCompat call, and returned to
     * every later caller on those versions.
     */
    public static DisplayMetrics cachedDisplayMetrics;
    public static int cpuCount;
    public static String timeZoneName = "";

    public static long totalStorageGb = -1L;
    public static long availableStorageGb = -1L;
    public static String timeZoneId = "";
    public static String carrierName = "NoCarrier";

    /**
     * Cleared by getDrawableSafely after a NoClassDefFoundError and never set back; volatile so
     * the change is seen on every thread.
     */
    public static volatile boolean useNativeDrawable = true;
    // public static zzab measurementLogger; cut: it needs the play-services internal zzab, not public in the served library.
    public static final IndexedCallback INDEXED_CALLBACK = new IndexedCallback(0);


    public static String nullToEmpty(@Nullable String string) {
        // A null input and an empty input both come back as "", so callers never get null.
        return isNullOrEmpty(string) ? "" : string;
    }

    public static boolean isNullOrEmpty(@Nullable String string) {
        return string == null || string.length() == 0;
    }

    // addDeviceAttributes(...) cut: it needs AdvertisingInfo, AttributionStore (in no file of the tree). Only the left-out MultiTaskRunnable.java calls it.

    // addExtendedInfo(...) cut: it needs CpuDirectoryFilter (in no file of the tree). Only the left-out MultiTaskRunnable.java calls it.

    public static void disconnectQuietly(URLConnection connection) {
        // A null connection is ignored, and only HttpURLConnection has disconnect, so other
        // connection types are left as they are.
        if (connection != null) {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    public static boolean containsLetters(String str) {
        // Only ASCII letters count: "123" gives false and "a1" gives true; a null argument throws
        // because equals is called on it.
        return !str.equals("") && str.matches(".*[a-zA-Z]+.*");
    }

    /**
     * Copies in 8 KB chunks and returns the total byte count, for example 20000 bytes as two full
     * reads plus one of 3616. Both the buffered wrapper and the raw input are closed in finally,
     * even on failure, while the output stream stays open for the caller to close.
     */
    public static int copyStream(InputStream in, OutputStream os) throws IOException {
        BufferedInputStream bin = null;
        try {
            bin = new BufferedInputStream(in);
            byte[] buffer = new byte[8192];
            int totalBytesRead = 0;
            int bytesRead = 0;
            while ((bytesRead = bin.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
                totalBytesRead += bytesRead;
            }
            return totalBytesRead;
        } finally {
            if (bin != null) {
                bin.close();
            }
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * Swallows only IOException from close; a null argument is skipped and runtime exceptions
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioException) {
        }
    }

    /** True when the byte is not a UTF-8 continuation byte. */
    public static boolean isInvalidUtf8Continuation(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed Java bytes, so 0x80 (-128)
        // gives false and 0xC3 (-61) or any ASCII byte gives true.
        return b > -65;
    }

    // decodeUtf8FourBytes(...) cut: it needs InvalidProtocolBufferException.invalidUtf8(), not public in the served protobuf. Nothing in the tree calls it.

    // decodeUtf8ThreeBytes(...) cut: it needs InvalidProtocolBufferException.invalidUtf8(), not public in the served protobuf. Nothing in the tree calls it.

    // decodeUtf8TwoBytes(...) cut: it needs InvalidProtocolBufferException.invalidUtf8(), not public in the served protobuf. Nothing in the tree calls it.

    public static int dpToPixels(float displayPixels) {
        // Uses the system density rather than an app context, so 10 dp at 480 dpi is 480 / 160 *
        // 10 = 30 px, rounded to the nearest pixel.
        int screenDensity = Resources.getSystem().getDisplayMetrics().densityDpi;
        return Math.round(screenDensity / 160.0f * displayPixels);
    }

    /**
     * Same formula as dpToPixels, but the density comes from getDisplayMetricsCompat for the given
     * context.
     */
    public static int dpToPixelsWithContext(float displayPixels, Context context) {
        int screenDensity = getDisplayMetricsCompat(context).densityDpi;
        return Math.round(screenDensity / 160.0f * displayPixels);
    }

    /**
     * Truncates instead of rounding: 31 px at 480 dpi gives 31 / 3.0 = 10.33, so the result is 10
     * dp.
     */
    public static int pixelsToDp(float pixels, Context context) {
        int screenDensity = getDisplayMetricsCompat(context).densityDpi;
        return (int) (pixels / (screenDensity / 160.0f));
    }

    /**
     * Darkness is one minus the weighted luminance (0.299 R, 0.587 G, 0.114 B) over 255. White
     * gives 0 and returns false, black gives 1 and returns true, and mid grey 128 gives about
     * 0.498 and returns false; exactly 0.5 counts as dark.
     */
    public static boolean isDarkColor(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.5) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Scales each RGB channel and caps it at 255 while leaving alpha unchanged: factor 1.5 on red
     * 200 gives 300, which is stored as 255.
     */
    public static int scaleColorBrightness(float factor, int colorToScale) {
        int a = Color.alpha(colorToScale);
        int r = Math.round(Color.red(colorToScale) * factor);
        int g = Math.round(Color.green(colorToScale) * factor);
        int b = Math.round(Color.blue(colorToScale) * factor);
        return Color.argb(a,
                Math.min(r, 255),
                Math.min(g, 255),
                Math.min(b, 255));
    }

    public static void cancelNotification(int id, Context context) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The NotificationManager cancel call removes the notification posted with this id; an id
        // that is not showing has no effect.
        notificationManager.cancel(id);
    }

    /**
     * With a theme, the context is wrapped in that theme and given the theme's own resource
     * configuration, so theme attributes and configuration-specific resources in the drawable
     * resolve against it; without one, the context's own theme is used.
     */
    @Nullable
    public static Drawable getDrawableWithTheme(Context context, @DrawableRes int resourceId,
                                                @Nullable Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            return AppCompatResources.getDrawable(wrapper, resourceId);
        } else {
            return AppCompatResources.getDrawable(context, resourceId);
        }
    }

    // containsElement(...) cut: it needs ArrayIterable (in no file of the tree). Nothing in the tree calls it.

    // setBackgroundElevation(...) cut: it needs ElevationDrawable (in no file of the tree). Nothing in the tree calls it.

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null &&
                ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) &&
                MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Decodes with the platform default charset through InputStreamReader, reading 2048 chars at a
     * time. Both wrappers are closed quietly in finally, so a close failure never hides the result
     * or the read exception.
     */
    public static String readStreamAsString(InputStream inputStream) throws IOException {
        BufferedInputStream bufferedStream = null;
        Reader reader = null;
        try {
            bufferedStream = new BufferedInputStream(inputStream);
            reader = new InputStreamReader(bufferedStream);
            StringBuilder sb = new StringBuilder();

            int read;
            char[] buffer = new char[2048];
            while ((read = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, read);
            }

            return sb.toString();
        } finally {
            closeQuietly(bufferedStream);
            closeQuietly(reader);
        }
    }

    /**
     * Reads the file in 1 KB blocks into an MD5 digest. Building a positive BigInteger from the
     * digest and formatting it with %032x keeps leading zero bytes, so the result always has 32
     * lowercase hex digits. A missing file throws from FileInputStream before the try block, so
     * there is no stream to close in that case.
     */
    public static String getMD5(String path) throws IOException, NoSuchAlgorithmException {
        String value;
        File file = new File(path);
        InputStream inputStream = new BufferedInputStream(new FileInputStream(file), 1024);

        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            final byte[] bytes = new byte[1024];
            int byteCount;
            while ((byteCount = inputStream.read(bytes)) > 0) {
                digest.update(bytes, 0, byteCount);
            }

            final BigInteger bi = new BigInteger(1, digest.digest());
            return String.format(Locale.US, "%032x", bi);

        } finally {
            inputStream.close();
        }
    }

    /** 判断是否是横屏 */
    public static boolean isLandscape(Context context) {
        // A square screen counts as not landscape, because the width must be strictly greater than
        // the height.
        return getDisplayMetricsCompat(context).widthPixels > getDisplayMetricsCompat(context).heightPixels;
    }

    /** 减去导航栏高度和状态栏高度后的可用显示高度 */
    public static int getAvailableHeight(Context context) {
        // Subtracts the app's navigation_bar_height dimension and the platform status bar height
        // from the full metrics height, for example 2340 - 126 - 72 = 2142 px.
        int availHeight = getDisplayMetricsCompat(context).heightPixels;
        availHeight -= (int) context.getResources().getDimension(R.dimen.navigation_bar_height);
        return availHeight - getStatusBarHeight(context);
    }

    /** 状态栏的高度 */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own "status_bar_height" dimension by name. getIdentifier returns
        // 0 when no such resource exists, and the method then reports 0.
        int result = 0;

        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * The view takes focus first so the soft keyboard has this view as its input target; any
     * failure is printed and ignored.
     */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }

        try {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the call when the input method manager is not serving any view, and hides the keyboard
     * with no flags, so it closes even if it was opened explicitly.
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }

        try {
            InputMethodManager imm = (InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!imm.isActive()) {
                return;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike hideKeyboard, this passes flag value 1, which is
     * InputMethodManager.HIDE_IMPLICIT_ONLY, so a keyboard opened explicitly by the user stays
     * open.
     */
    public static void hideKeyboardFromLayout(LinearLayout layout) {
        if (layout == null) {
            return;
        }

        try {
            InputMethodManager imm = (InputMethodManager)
                    layout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!imm.isActive()) {
                return;
            }
            imm.hideSoftInputFromWindow(layout.getWindowToken(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when this view is the input method's current target; a null view or any failure
     * gives false.
     */
    public static boolean isKeyboardActive(View view) {
        if (view == null) {
            return false;
        }

        try {
            InputMethodManager imm = (InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.isActive(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /** 获取真实的显示高度, 活动 Activity */
    public static int getRealDisplayHeight(Activity activity) {
        // The real size includes the system bar areas, so the result can be larger than the
        // metrics height used in getAvailableHeight.
        if (defaultDisplay == null) {
            defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        }
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        return point.y;
    }

    /** The view's place on the screen as the theme change's reveal origin; null for no view. */
    public static RectBounds getLocationRect(View view) {
        // Holds the view's screen x and y in pixels together with its current laid-out width and
        // height.
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectBounds(location[0], location[1], view.getWidth(), view.getHeight());
    }

    /**
     * Same screen position and size as getLocationRect, written into a mutable ViewBounds object
     * instead.
     */
    public static ViewBounds getViewBounds(View view) {
        if (view == null) {
            return null;
        }
        ViewBounds bounds = new ViewBounds();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        bounds.left = location[0];
        bounds.top = location[1];
        bounds.width = view.getWidth();
        bounds.height = view.getHeight();
        return bounds;
    }

    // applyParentElevation(...) cut: it needs ElevationDrawable, ElevationState, ShadowSettings (in no file of the tree). Nothing in the tree calls it.

    // updateElevation(...) cut: it needs ElevationDrawable (in no file of the tree). Nothing in the tree calls it.

    public static Drawable getDrawableSafely(
            Context context, Context wrapperContext, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        // Tries the AppCompat path while the flag is set. NoClassDefFoundError turns that path off
        // for all later calls and falls through. IllegalStateException is rethrown when both
        // contexts belong to the same package; otherwise ContextCompat loads the drawable. A
        // missing resource also falls through to ResourcesCompat, which uses the wrapper context's
        // theme when none was given.
        try {
            if (useNativeDrawable) {
                return getDrawableWithTheme(wrapperContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            useNativeDrawable = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(wrapperContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(wrapperContext, resId);
        } catch (Resources.NotFoundException e) {
        }

        if (theme == null) {
            theme = wrapperContext.getTheme();
        }

        return ResourcesCompat.getDrawable(wrapperContext.getResources(), resId, theme);
    }

    /**
     * An empty array gives an empty list; getString throws JSONException for an element it cannot
     * read.
     */
    public static ArrayList<String> toStringList(JSONArray jsonArray) throws JSONException {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            result.add(jsonArray.getString(i));
        }

        return result;
    }

    /**
     * An empty map gives "" rather than "{}", which jsonToMap maps back to an empty map, so an
     * empty map survives a round trip through both methods.
     */
    public static String mapToJsonString(AbstractMap<String, String> map) {
        if (map.isEmpty()) {
            return "";
        }
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * jsonString must not be null. Both "" and malformed JSON give an empty map, and every value
     * is read with getString, so {"n":5} becomes n -> "5".
     */
    public static HashMap<String, String> jsonToMap(String jsonString) {
        if (jsonString.isEmpty()) {
            return new HashMap<>();
        }
        try {
            HashMap<String, String> map = new HashMap<>();
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (JSONException e) {
            return new HashMap<>();
        }
    }

    /** Wraps the supplier so its value is computed once, unless it is already wrapped. */
    public static com.google.common.base.Supplier memoize(com.google.common.base.Supplier supplier) {
        // Already-memoizing suppliers are returned as they are, so wrapping twice adds no extra
        // layer. Serializable suppliers get the serializable wrapper so the result can still be
        // serialized.
        if (supplier instanceof MemoizingSupplier || supplier instanceof SerializableMemoizingSupplier) {
            return supplier;
        }
        if (supplier instanceof Serializable) {
            return new SerializableMemoizingSupplier(supplier);
        }
        MemoizingSupplier memoizing = new MemoizingSupplier();
        // null check
        supplier.getClass();
        memoizing.delegate = supplier;
        return memoizing;
    }

    /**
     * Most constants map to the PorterDuff mode of the same name. PLUS maps to ADD and MODULATE
     * maps to MULTIPLY. Null input and any other constant both return null.
     */
    public static PorterDuff.Mode toPorterDuffMode(@Nullable BlendModeCompat blendMode) {
        if (blendMode == null) {
            return null;
        }
        switch (blendMode) {
            case CLEAR:
                return PorterDuff.Mode.CLEAR;
            case SRC:
                return PorterDuff.Mode.SRC;
            case DST:
                return PorterDuff.Mode.DST;
            case SRC_OVER:
                return PorterDuff.Mode.SRC_OVER;
            case DST_OVER:
                return PorterDuff.Mode.DST_OVER;
            case SRC_IN:
                return PorterDuff.Mode.SRC_IN;
            case DST_IN:
                return PorterDuff.Mode.DST_IN;
            case SRC_OUT:
                return PorterDuff.Mode.SRC_OUT;
            case DST_OUT:
                return PorterDuff.Mode.DST_OUT;
            case SRC_ATOP:
                return PorterDuff.Mode.SRC_ATOP;
            case DST_ATOP:
                return PorterDuff.Mode.DST_ATOP;
            case XOR:
                return PorterDuff.Mode.XOR;
            case PLUS:
                return PorterDuff.Mode.ADD;
            case MODULATE:
                return PorterDuff.Mode.MULTIPLY;
            case SCREEN:
                return PorterDuff.Mode.SCREEN;
            case OVERLAY:
                return PorterDuff.Mode.OVERLAY;
            case DARKEN:
                return PorterDuff.Mode.DARKEN;
            case LIGHTEN:
                return PorterDuff.Mode.LIGHTEN;
        }

        return null;
    }

    /**
     * A missing key gives null. String values are parsed as JSON, so "{\"a\":1}" becomes a
     * JSONObject. A non-container such as "42" becomes the number 42 and is wrapped as
     * {fieldNameIfFake: 42} when a field name is given; with no field name, a FacebookException is
     * thrown.
     */
    public static Object getJsonValue(
            JSONObject from, String key, @Nullable String fieldNameIfFake)
            throws JSONException {
        Object value = from.opt(key);
        if (value == null) {
            return null;
        }

        if (value instanceof String) {
            value = new JSONTokener((String) value).nextValue();
        }

        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        if (fieldNameIfFake == null) {

            throw new FacebookException("Got an unexpected non-JSON object.");
        }
        JSONObject wrappedValue = new JSONObject();
        wrappedValue.putOpt(fieldNameIfFake, value);
        return wrappedValue;
    }

    /**
     * Null input gives null. The string is encoded with the platform default charset before
     * hashing, so the hex depends on that charset for non-ASCII text.
     */
    public static String sha256hash(@Nullable String text) {
        if (text == null) {
            return null;
        }
        return digestToHex("SHA-256", text.getBytes());
    }

    /**
     * Each digest byte becomes two lowercase hex digits, high nibble first, so byte -1 (0xFF)
     * gives "ff" and byte 10 gives "0a". A SHA-256 hash therefore always has 64 characters. An
     * unknown algorithm name returns null instead of throwing.
     */
    public static String digestToHex(String digestAlgorithm, byte[] byteSequence) {
        try {
            // 创建摘要算法
            MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
            messageDigest.update(byteSequence);

            StringBuilder stringBuffer = new StringBuilder();
            for (byte aByte : messageDigest.digest()) {
                int newByte = (int) aByte;
                stringBuffer.append(Integer.toHexString((newByte >> 4) & 0x0F));
                stringBuffer.append(Integer.toHexString(newByte & 0x0F));
            }
            return stringBuffer.toString();

        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Compares the status bar height in pixels with 24 dp converted at the system density: at 480
     * dpi the limit is 72 px, so an 84 px bar gives true.
     */
    public static boolean isStatusBarTall(Activity activity) {
        int statusBarHeight = 0;
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
        }

        return statusBarHeight > DeviceUtils.dpToPixels(24f);
    }

    /**
     * Checks only the first length entries; the message names the first null index found, and a
     * length larger than the array throws ArrayIndexOutOfBoundsException.
     */
    public static void checkElementsNotNull(int length, Object[] objects) {
        for (int i = 0; i < length; i++) {
            if (objects[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    // requireEmpty(...) cut: it needs ElementChecks (in no file of the tree). Nothing in the tree calls it.

    // buildIconTitle(...) cut: it needs StringHelper, TypefaceLoader (in no file of the tree). Nothing in the tree calls it (the same name elsewhere is another class's member).

    // canHandleAppLinks(...) cut: it needs SdkState (in no file of the tree). Nothing in the tree calls it.

    public static void clearCookies(Context context, String url) {
        // Syncs the legacy cookie store, then expires every cookie visible for the URL. For
        // example, "a=1; b=2" splits into the names "a" and "b", and each one is rewritten with an
        // empty value and an expiry date in the past. removeExpiredCookie then purges them. A URL
        // with no cookies returns early.
        CookieSyncManager.createInstance(context).sync();
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieString = cookieManager.getCookie(url);
        if (cookieString == null) {
            return;
        }

        String[] cookies = cookieString.split(";");
        for (String cookie : cookies) {
            String[] cookieParts = cookie.split("=");
            if (cookieParts.length > 0) {
                String newCookie =
                        cookieParts[0].trim() + "=;expires=Sat, 1 Jan 2000 00:00:01 UTC;";
                cookieManager.setCookie(url, newCookie);
            }
        }
        cookieManager.removeExpiredCookie();
    }

    public static String escapeBytes(zzef input) {
        // The loop runs input.zzd() times and reads each byte with input.zza(i). Named control
        // characters, backslash and quotes get C-style escapes, and printable ASCII 0x20 to 0x7E
        // is copied as is. Every other byte becomes a three-digit octal escape: byte 0x01 gives
        // "\001" and byte -1 gives "\377", because the masks keep only the low eight bits.
        StringBuilder builder = new StringBuilder(input.zzd());

        for (int i = 0; i < input.zzd(); i++) {
            byte b = input.zza(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ((b >>> 6 & 3) + '0'));
                        builder.append((char) ((b >>> 3 & 7) + '0'));
                        builder.append((char) ((b & 7) + '0'));
                    }
            }
        }

        return builder.toString();
    }

    // escapeByteString(...) cut: it needs u2 (in no file of the tree). Nothing in the tree calls it.

    public static void blockAssist(ViewGroup viewGroup) {
        // Finds View.setAssistBlocked(boolean) by reflection and calls it with true on the group;
        // if the method is absent or the call fails, nothing happens.
        try {
            Method setAssistBlocked =
                    View.class.getMethod("setAssistBlocked", Boolean.TYPE);

            setAssistBlocked.invoke(viewGroup, true);
        } catch (Exception ignored) {
        }
    }

    // getAppIdentifier(...) cut: it needs SdkState (in no file of the tree). Nothing in the tree calls it.

    public static String getContextName(@Nullable Context context) {
        // Null gives "null", the application context itself gives "unknown", and any other context
        // gives its class's simple name, such as an activity's class name.
        if (context == null) {
            return "null";
        }
        if (context == context.getApplicationContext()) {
            return "unknown";
        }

        return context.getClass().getSimpleName();
    }

    // getDeviceInfo(...) cut: it needs members that no class here has (appBuild, appNamespace, appVersion, carrierCountry, carrierName, locale, osApiLevel, osBuild, screenSize, vari). Only the two left-out KeepUpdateWorker.java copies call it.

    public static Locale getCurrentLocale() {
        // Any exception is swallowed, so callers must be ready for a null locale.
        Locale currentLocale = null;

        try {
            // Returns null when the application context is not set yet or the lookup fails.
            currentLocale = FeatureFlags.context.getResources().getConfiguration().locale;
        } catch (Exception e) {
        }

        return currentLocale;
    }

    /**
     * The metrics report size in the current orientation, so for rotations 90 and 270 the two
     * sides are swapped back: 2340x1080 metrics at ROTATION_90 give "1080x2340", the size at
     * rotation 0.
     */
    public static String getResolutionString(Context context) {
        // 创建一个点来保存尺寸大小
        Point point = new Point();
        // 获取默认的 display
        Display display = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        point.x = metrics.widthPixels;
        point.y = metrics.heightPixels;
        // 检查方向
        int rotation = display.getRotation();
        int width, height;
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            height = point.x;
            width = point.y;
        } else {
            width = point.x;
            height = point.y;
        }

        return width + "x" + height;
    }

    /**
     * The trailing space added to the title is the placeholder that the ImageSpan replaces with
     * the icon. The typeface span covers the whole text, and the icon is given fixed 9 dp by 9 dp
     * bounds. The icon must not be null.
     */
    public static SpannableString createSpannableWithIcon(Context context, String title, Drawable icon) {
        SpannableString sp = new SpannableString(title + " ");
        Typeface font = TypefaceCache.loadTypeface(context, "Nazanintar");
        sp.setSpan(new CustomTypefaceSpan(font), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        icon.setBounds(0, DeviceUtils.dpToPixelsWithContext(0, context),  // X-left, y-top
                DeviceUtils.dpToPixelsWithContext(9f, context), DeviceUtils.dpToPixelsWithContext(9f, context)); // x-right, y-bottom
        sp.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), sp.length() - 1, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * A null value leaves the button's current long-click listener in place.
     */
    public static void setCopyOnLongClick(Context context, ImageButton imageCopyBtn,
                                          @Nullable String value) {
        if (value == null) {
            return;
        }

        imageCopyBtn.setOnLongClickListener(
                new CopyOnLongClickListener(context, imageCopyBtn, value));
    }

    /**
     * With title "A" and subtitle "B", the text is "A (B) ", six characters long. The size span
     * starts at 6 - 4 = 2 and covers "(B) ", with the size given in pixels. The typeface covers
     * all six characters, and the 9 dp icon replaces the final space.
     */
    public static SpannableStringBuilder buildTitleWithSubtitle(
            MservicesActivity context, String title, String subTitle, int subTitleTextSize) {
        SpannableStringBuilder builder
                = new SpannableStringBuilder(title + " " + "(" + subTitle + ") ");
        Typeface font = TypefaceCache.loadTypeface(context, "Nazanintar");
        builder.setSpan(
                new CustomTypefaceSpan(font), 0, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new AbsoluteSizeSpan(subTitleTextSize),
                builder.length() - ("(" + subTitle + ") ").length(),
                builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_dialog);
        icon.setBounds(0, DeviceUtils.dpToPixelsWithContext(0, context),
                DeviceUtils.dpToPixelsWithContext(9, context),
                DeviceUtils.dpToPixelsWithContext(9, context));
        builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE),
                builder.length() - 1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    // strategyForMode(...) cut: it needs AlternateModeStrategy, DefaultModeStrategy, ModeStrategy (in no file of the tree). Nothing in the tree calls it.

    // newConfigBuilder(...) cut: it needs ConfigBuilder (in no file of the tree). Nothing in the tree calls it (the same name elsewhere is another class's member).

    public static DisplayMetrics getDisplayMetricsCompat(Context context) {
        // Above API 23 the metrics are read fresh on every call. On API 23 and below, the first
        // result is cached in a static field and returned to every later caller, even after a
        // configuration change.
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (sdkVersion > 23) {
            return context.getResources().getDisplayMetrics();
        } else {
            if (DeviceUtils.cachedDisplayMetrics == null) {
                DeviceUtils.cachedDisplayMetrics = context.getResources().getDisplayMetrics();
            }

            return DeviceUtils.cachedDisplayMetrics;
        }
    }

    /** Uses the application context when the activity is finishing or destroyed. */
    public static RequestManager getImageRequests(Context context) {
        // For a finishing or destroyed activity, Glide is bound to the application context
        // instead, so the request does not belong to that activity's lifecycle.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return Glide.with(context.getApplicationContext());
            }
        }
        if (context instanceof FragmentActivity) {
            Activity activity = (FragmentActivity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return Glide.with(context.getApplicationContext());
            }
        }
        return Glide.with(context);
    }

    /**
     * True for bytes 0 to 127; bytes 0x80 to 0xFF are negative as signed Java bytes and give
     * false.
     */
    public static boolean isAsciiByte(byte arg0) {
        return arg0 >= 0;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as it
        // is. The RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
