package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.register.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

/** Text helpers of the screens, and the login question that many of them ask first. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmptyString(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean startsWith(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder that starts with the prefix and the opening text. */
    public static StringBuilder newBuilder(String prefix, String opening) {
        return new StringBuilder(prefix == null ? "" : prefix).append(opening);
    }

    /** A colour from "#RRGGBB" or "#AARRGGBB"; black when the text is missing or not a colour. */
    public static int parseColor(String color) {
        if (isNullOrEmptyString(color)) {
            return Color.BLACK;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    public static boolean isNetworkAvailable() {
        return FeatureFlags.isNetworkAvailable();
    }

    /** Whether a user is logged in; if not, the login screen is opened. */
    public static boolean isLogin(Activity activity) {
        return isLogin(activity, true);
    }

    public static boolean isLogin(Activity activity, boolean openLogin) {
        if (FeatureFlags.isLoggedIn()) {
            return true;
        }
        if (openLogin && activity != null && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, RegisterActivity.class));
        }
        return false;
    }

    /** Whether a user is logged in, without opening anything. */
    public static boolean isLoginNoAction(Context context) {
        return FeatureFlags.isLoggedIn();
    }

    /** The names of the activities that can handle the intent. */
    public static ArrayList<String> resolveActivityNames(Context context, Intent intent) {
        ArrayList<String> names = new ArrayList<>();
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : infos) {
            names.add(info.activityInfo.packageName + "/" + info.activityInfo.name);
        }
        return names;
    }

    /** A cover image's address at the size (see FeatureFlags.buildCoverUrl). */
    public static String createBookCoverUri(String uri, int width, int height) {
        return FeatureFlags.buildCoverUrl(width, height, uri);
    }

    public static String createImageUri(String uri, int width, int height) {
        return FeatureFlags.buildCoverUrl(width, height, uri);
    }

    /** A profile or cover image at its large size. */
    public static String createBigCoverUri(String uri) {
        return FeatureFlags.buildCoverUrl(0, 600, uri);
    }

    /** The spoken description of a book cover: the kind, then the title and the authors. */
    public static String buildDescription(BookWrapper book, StringBuilder kind) {
        StringBuilder builder = new StringBuilder(kind);
        if (book.getTitle() != null) {
            builder.append(book.getTitle());
        }
        return builder.toString();
    }
}
