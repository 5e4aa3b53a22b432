/*
 * Splits a ContentInfo into the items that pass a predicate and those that fail it, returned as
 * first and second of a pair, with null standing for an empty side. A single-item clip is tested
 * directly; larger clips are split with the compat helper.
 */
package unnamed;

import android.content.ClipData;
import android.util.Pair;
import android.view.ContentInfo;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.core.view.ContentInfoCompat;

import java.util.function.Predicate;

public abstract class ContentInfoPartitionHelper {

    @DoNotInline
    @NonNull
    public static Pair<ContentInfo, ContentInfo> partition(
            @NonNull ContentInfo payload,
            @NonNull Predicate<ClipData.Item> predicate) {
        ClipData clip = payload.getClip();
        if (clip.getItemCount() == 1) {
            boolean matched = predicate.test(clip.getItemAt(0));
            return Pair.create(matched ? payload : null, matched ? null : payload);
        }
        Pair<ClipData, ClipData> split =
                ContentInfoCompat.partition(clip, predicate::test);
        // When one side is empty, the payload is returned as is, so new ContentInfo objects are
        // built only for a real split.
        if (split.first == null) {
            return Pair.create(null, payload);
        }
        if (split.second == null) {
            return Pair.create(payload, null);
        }
        // Each builder copies the payload's other fields and replaces only the clip.
        return Pair.create(
                new ContentInfo.Builder(payload).setClip(split.first).build(),
                new ContentInfo.Builder(payload).setClip(split.second).build());
    }
}
