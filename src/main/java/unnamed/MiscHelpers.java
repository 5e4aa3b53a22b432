/*
 * Unrelated static helpers: a code lookup table, name lookups for small 1-based int enums, float
 * and string arithmetic, Realm and Compose shortcuts, and null checks built on Kotlin's
 * Intrinsics. None of them keeps state between calls.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.fragment.app.Fragment;

import io.realm.ProxyState;
import io.realm.RealmQuery;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public abstract class MiscHelpers {
    /**
     * Linear search over indices 1 to 16 through codeOf. For example, 65792 gives 4, while a code
     * not in the table falls back to 1, the same answer as for -1.
     */
    public static int indexOfCode(int code) {
        for (int i = 1; i <= 16; i++) {
            if (codeOf(i) == code) return i;
        }
        return 1;
    }

    /**
     * Indices outside 1 to 16 reach throw null and so throw a NullPointerException; indexOfCode
     * only passes 1 to 16.
     */
    public static int codeOf(int i) {
        switch (i) {
            case 1: return -1;
            case 2: return 0;
            case 3: return 65536;
            case 4: return 65792;
            case 5: return 66048;
            case 6: return 66304;
            case 7: return 66560;
            case 8: return 66561;
            case 9: return 66562;
            case 10: return 66816;
            case 11: return 131072;
            case 12: return 131328;
            case 13: return 131584;
            case 14: return 16777216;
            case 15: return 33554432;
            case 16: return 50331648;
            default: throw null;
        }
    }

    public static String featureName(int i) {
        // Example: featureName(2) switches on 1 and returns "CoreKit", and featureName(16) returns
        // "PlacesKit". Inputs 1, 17 and any other value return "unknown".
        switch (i - 1) { // the ordinal of the 1-based int enum
            case 1: return "CoreKit";
            case 2: return "AppEvents";
            case 3: return "CodelessEvents";
            case 4: return "RestrictiveDataFiltering";
            case 5: return "AAM";
            case 6: return "PrivacyProtection";
            case 7: return "SuggestedEvents";
            case 8: return "PIIFiltering";
            case 9: return "EventDeactivation";
            case 10: return "Instrument";
            case 11: return "CrashReport";
            case 12: return "ErrorReport";
            case 13: return "LoginKit";
            case 14: return "ShareKit";
            case 15: return "PlacesKit";
            default: return "unknown";
        }
    }

    /**
     * Computes (a - b) * c + d; for example a=5, b=1, c=2, d=3 gives 11.
     */
    public static float lerpScale(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /**
     * Adds a to the float's raw IEEE bits and multiplies by b, with int wraparound on overflow.
     * With f = 0.0f the bits are 0, so the result is a * b.
     */
    public static int hashFloat(float f, int a, int b) {
        return (Float.floatToIntBits(f) + a) * b;
    }



    public static Object findFirstByInt(int id, RealmQuery query, String fieldName) {
        // Boxes the id for an equality query on fieldName and returns the first match, or null
        // when Realm's findFirst finds none.
        return query.equalTo(fieldName, Integer.valueOf(id)).findFirst();
    }

    /**
     * The offset counts back from the end: 1 removes and returns the last element, 2 the one
     * before it.
     */
    public static Object removeFromEnd(MutableVector vec, int offset) {
        return vec.removeAt(vec.getSize() - offset);
    }

    /**
     * Yields prefix, left, suffix, right in that order; concatIntPair(3, 4, "(", ",") gives
     * "(3,4".
     */
    public static String concatIntPair(int left, int right, String prefix, String suffix) {
        return new StringBuilder(prefix).append(left).append(suffix).append(right).toString();
    }

    public static String concatIntString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatFragment(String tag, Fragment fragment, String suffix) {
        return new StringBuilder(tag).append(fragment).append(suffix).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * Returns the builder's whole content, not just the part appended here.
     */
    public static String appendLongChar(StringBuilder sb, long l, char c) {
        sb.append(l);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The float is appended before the string, the reverse of the parameter order.
     */
    public static String appendFloatString(StringBuilder sb, String str, float f) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendConcat(String a, long b, String c, StringBuilder sb) {
        // The piece is built separately and then appended, giving the same text as appending a, b
        // and c in turn.
        sb.append(new StringBuilder(a).append(b).append(c).toString());
    }

    public static void checkFiveValid(int a, int b, int c, int d, int e) {
        // Each int is autoboxed before checkNotNull, so none of these checks can fail.
        Intrinsics.checkNotNull(a);
        Intrinsics.checkNotNull(b);
        Intrinsics.checkNotNull(c);
        Intrinsics.checkNotNull(d);
        Intrinsics.checkNotNull(e);
    }

    public static void throwIfNull(int status, String message) {
        // Only a status of 0 throws. The exception goes with BlankChecks' class name to
        // Preconditions2.sanitizeStackTrace before being thrown.
        if (status == 0) {
            NullPointerException npe = new NullPointerException(message);
            Preconditions2.sanitizeStackTrace(BlankChecks.class.getName(), npe);
            throw npe;
        }
    }

    public static String getStringResource(Context ctx, int resId, String name) {
        String file_path = ctx.getResources().getString(resId);
        // name becomes the expression label in Kotlin's null-check failure message.
        Intrinsics.checkNotNullExpressionValue(file_path, name);
        return file_path;
    }

    public static boolean startReplaceableGroupCheck(InteractionSource interactionSource, String name, Composer composer, int key) {
        // The receiver is checked before the group opens, so a null source throws without leaving
        // a replaceable group started. Otherwise the caller must end the group, and the return
        // value tells whether composition tracing is on.
        Intrinsics.checkNotNullParameter(interactionSource, name);
        composer.startReplaceableGroup(key);
        return ComposerKt.isTraceInProgress();
    }

    // hashInts, objectKeyOf and tableNameOf (no callers; R8 protobuf/Realm-proxy internals) were cut.

    public static String loadStageName(int i) {
        // Stage table for a 1-based int enum; 0 and any value above 6 return the string "null".
        switch (i) {
            case 1: return "INITIALIZE";
            case 2: return "RESOURCE_CACHE";
            case 3: return "DATA_CACHE";
            case 4: return "SOURCE";
            case 5: return "ENCODE";
            case 6: return "FINISHED";
            default: return "null";
        }
    }

    public static String billingStateName(int i) {
        // States 1 to 7 map to names; anything else returns the string "null".
        switch (i) {
            case 1: return "IDLE";
            case 2: return "CONNECTING_SERVICE";
            case 3: return "RECONNECTING_AFTER_DISCONNECT";
            case 4: return "CONNECTING_BROADCAST";
            case 5: return "VERIFYING_BILLING";
            case 6: return "READY";
            case 7: return "FAILED";
            default: return "null";
        }
    }

    public static String jsonTokenName(int i) {
        // Token kinds 1 to 10 map to names; anything else returns the string "null".
        switch (i) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }
}
