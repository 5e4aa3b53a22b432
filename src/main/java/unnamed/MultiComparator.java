/*
 * Compares objects in one of several ways chosen by mode. Modes 0 and 1 compare byte arrays
 * directly; modes 2, 3 and 4 and all other values cast both arguments and pass them to the static
 * methods shown, so arguments of the wrong type throw ClassCastException.
 */
package unnamed;

import androidx.core.text.util.LinkifyCompat;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int mode;

    public MultiComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object firstObj, Object secondObj) {
        int diff = 0;
        switch (this.mode) {
            // Mode 0: null sorts first, then arrays compare byte by byte as signed values, and
            // when one is a prefix of the other the shorter comes first.
            case 0:
                final byte[] first1 = (byte[]) firstObj;
                final byte[] second1 = (byte[]) secondObj;
                // The same array, or two nulls, compare equal.
                if (first1 != second1) {
                    if (first1 == null) {
                        return -1;
                    }

                    if (second1 == null) {
                        return 1;
                    }
                    for (int i = 0; i < Math.min(first1.length, second1.length); i++) {
                        byte ith1 = first1[i];

                        byte ith2 = second1[i];
                        if (ith1 != ith2) {
                            // Bytes are signed, so -1 sorts before 1: {-1} against {1} gives -2.
                            return ith1 - ith2;
                        }
                    }

                    if (first1.length != second1.length) {
                        // For example {1,2} against {1,2,3} gives -1.
                        diff = first1.length - second1.length;
                    }
                    return diff;
                }
                return diff;
            // Mode 1: length decides first, so {9} sorts before {1,1} and gives -1; only arrays of
            // equal length compare their signed bytes in order.
            case 1:
                byte[] first = (byte[]) firstObj;
                byte[] second = (byte[]) secondObj;
                if (first.length != second.length) {
                    return first.length - second.length;
                }
                for (int i = 0; i < first.length; i++) {
                    byte ith1 = first[i];
                    byte ith2 = second[i];
                    if (ith1 != ith2) {
                        return ith1 - ith2;
                    }
                }
                return 0;
            case 2:
                return LinkifyCompat.a((UrlSpanInfo) firstObj, (UrlSpanInfo) secondObj);
            case 3:
                SlowMotionData.Segment seg1 = (SlowMotionData.Segment) firstObj;
                SlowMotionData.Segment seg2 = (SlowMotionData.Segment) secondObj;
                return SlowMotionData.Segment.b(seg1, seg2);
            case 4:
                BaseUrl base1 = (BaseUrl) firstObj;
                BaseUrl base2 = (BaseUrl) secondObj;
                return BaseUrlExclusionList.a(base1, base2);
            default:
                CacheSpan span1 = (CacheSpan) firstObj;
                CacheSpan span2 = (CacheSpan) secondObj;
                return LeastRecentlyUsedCacheEvictor.a(span1, span2);
        }
    }
}
