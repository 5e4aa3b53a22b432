/*
 * One comparator whose mode picks both the element type and the ordering rule: views by depth, key
 * frames by position, error records by timestamp, objects by class name, scopes by URI,
 * transitions by type, detected activities by confidence, plain comparables, strings, and books by
 * pin flag. The no-argument constructor uses mode 5. Unlisted modes such as 7, 8, 9, 12 and 15
 * fall to the ordinal string comparison.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.gms.analytics.zzj;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    /**
     * Also picks the branch inside compareViews and compareStrings, where only 0 and 14 take their
     * own branches.
     */
    public final int mode;

    public SortComparator() {
        this.mode = 5;
    }

    public SortComparator(int i) {
        this.mode = i;
    }

    /**
     * Mode 0 sorts by descending Z. Any other mode, reached from compare mode 2, sorts ascending
     * by elevation plus translation Z, and views that are not ElevationView count as 0.
     */
    public final int compareViews(View view, View view2) {
        switch (this.mode) {
            case 0:
                float z = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                // Equal Z, or any comparison involving NaN, gives 0.
                return z < z2 ? 1 : 0;
            default:
                float f = 0.0f;
                float elevation = view instanceof ElevationView ? ((ElevationView) view).getElevation() + ((ElevationView) view).getTranslationZ() : 0.0f;
                if (view2 instanceof ElevationView) {
                    f = ((ElevationView) view2).getElevation() + ((ElevationView) view2).getTranslationZ();
                }
                // Example: totals 4 and 6 give signum(-2), cast to -1, so the lower view sorts
                // first.
                return (int) Math.signum(elevation - f);
        }
    }

    /**
     * Mode 14 orders case-insensitively with null before any string. Any other mode rejects nulls
     * and compares UTF-16 code units one at a time, so uppercase letters sort before lowercase.
     */
    public final int compareStrings(String str, String str2) {
        boolean z;
        switch (this.mode) {
            case 14:
                // The same reference, including two nulls, counts as equal.
                if (str == str2) {
                    return 0;
                }
                if (str == null) {
                    return -1;
                }
                if (str2 == null) {
                    return 1;
                }
                return String.CASE_INSENSITIVE_ORDER.compare(str, str2);
            default:
                Intrinsics.checkNotNullParameter(str, "a");
                Intrinsics.checkNotNullParameter(str2, "b");
                int min = Math.min(str.length(), str2.length());
                // characters are compared from index 0 on
                int i = 0;
                while (true) {
                    // When the shorter string runs out, it sorts first.
                    if (i >= min) {
                        int length = str.length();
                        int length2 = str2.length();
                        if (length == length2) {
                            return 0;
                        }
                        return length < length2 ? -1 : 1;
                    }
                    char charAt = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt == charAt2) {
                        i++;
                    } else {
                        // Example: "Ab" against "ab" gives 'A' (65) below 'a' (97), so the result
                        // is -1.
                        if (Character.compare(charAt, charAt2) >= 0) {
                            z = false;
                        } else {
                            z = true;
                        }
                        return z ? -1 : 1;
                    }
                }
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Starts at 1 so that modes 3 and 4 return 1 when only the second timestamp is null.
        int i2 = 1;
        switch (this.mode) {
            case 0:
                return compareViews((View) obj, (View) obj2);
            case 1:
                // Ascending by frame position; for example, 10 against 30 gives -20.
                return ((KeyFrameValues) obj).framePosition - ((KeyFrameValues) obj2).framePosition;
            case 2:
                return compareViews((View) obj, (View) obj2);
            case 3:
                TextInputErrorHelper textInputErrorHelper = (TextInputErrorHelper) obj;
                TextInputErrorHelper textInputErrorHelper2 = (TextInputErrorHelper) obj2;
                Long l = textInputErrorHelper.timestamp;
                // Newest first: a null first timestamp sorts the first item ahead, a null second
                // timestamp sorts the second ahead, and otherwise the later time leads. For
                // example, 100 against 200 gives 1, so 200 comes first.
                if (l == null) {
                    return -1;
                }
                Long l2 = textInputErrorHelper2.timestamp;
                if (l2 != null) {
                    i2 = l2.compareTo(l);
                }
                return i2;
            case 4:
                ErrorReport errorReport = (ErrorReport) obj;
                ErrorReport errorReport2 = (ErrorReport) obj2;
                // Same rule as mode 3, applied to error reports.
                Long l3 = errorReport.timestamp;
                if (l3 == null) {
                    return -1;
                }
                Long l4 = errorReport2.timestamp;
                if (l4 != null) {
                    i2 = l4.compareTo(l3);
                }
                return i2;
            case 5:
                zzj data = (zzj) obj;
                zzj data2 = (zzj) obj2;
                // Compares canonical class names, so two objects of the same class compare as
                // equal.
                return data.getClass().getCanonicalName().compareTo(data2.getClass().getCanonicalName());
            case 6:
                Scope scope = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                return scope.getScopeUri().compareTo(scope2.getScopeUri());
            case 10:
                ActivityTransition activityTransition = (ActivityTransition) obj;
                ActivityTransition activityTransition2 = (ActivityTransition) obj2;
                Preconditions.checkNotNull(activityTransition);
                Preconditions.checkNotNull(activityTransition2);
                int activityType = activityTransition.getActivityType();
                int activityType2 = activityTransition2.getActivityType();
                // Ascending by activity type, with ties broken by ascending transition type.
                if (activityType == activityType2) {
                    int transitionType = activityTransition.getTransitionType();
                    int transitionType2 = activityTransition2.getTransitionType();
                    if (transitionType == transitionType2) {
                        return 0;
                    }
                    return transitionType < transitionType2 ? -1 : 1;
                }
                if (activityType >= activityType2) {
                    return 1;
                }
                return -1;
            case 11:
                DetectedActivity detectedActivity = (DetectedActivity) obj;
                DetectedActivity detectedActivity2 = (DetectedActivity) obj2;
                Preconditions.checkNotNull(detectedActivity);
                Preconditions.checkNotNull(detectedActivity2);
                // Higher confidence comes first: 80 against 60 gives -1. Equal confidence then
                // sorts by ascending type.
                int compareTo = Integer.valueOf(detectedActivity2.getConfidence()).compareTo(Integer.valueOf(detectedActivity.getConfidence()));
                if (compareTo != 0) {
                    return compareTo;
                }
                return Integer.valueOf(detectedActivity.getType()).compareTo(Integer.valueOf(detectedActivity2.getType()));
            case 13:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 14:
                return compareStrings((String) obj, (String) obj2);
            // Boolean.compare puts false first, so unpinned books sort ahead of pinned ones.
            case 16:
                // Ordered only by the pinned-to-desk flag, using Boolean.compare.
                return Boolean.compare(((BookWrapper) obj).isPinnedToDesk(), ((BookWrapper) obj2).isPinnedToDesk());
            default:
                // The mode here is never 14, so compareStrings applies the ordinal comparison.
                return compareStrings((String) obj, (String) obj2);
        }
    }
}
