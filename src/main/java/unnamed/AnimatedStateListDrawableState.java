/*
 * Keeps the shared state behind AnimatedStateListDrawableCompat. On top of the parent state it
 * holds the state sets and two lookup tables, one keyed by packed pairs of ids and one by single
 * ids. addDrawable adds a child and records its index under a packed pair key, and both
 * newDrawable overloads build a new drawable over this same state object.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.AnimatedStateListDrawableCompat;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

public final class AnimatedStateListDrawableState extends StateListDrawable2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public LongSparseArray pairedStateIds;

    public SparseArrayCompat singleStateIds;

    public AnimatedStateListDrawableState(@Nullable AnimatedStateListDrawableState source, @Nullable AnimatedStateListDrawableCompat owner, @Nullable Resources res) {
        super(source, owner, res);

        // A copy shares the source's state sets and tables instead of duplicating them, so changes
        // through one state show in the other; a fresh state sizes stateSets to the current
        // children array.
        if (source != null) {
            stateSets = source.stateSets;
        } else {
            stateSets = new int[children.length][];
        }

        if (source != null) {
            pairedStateIds = source.pairedStateIds;
            singleStateIds = source.singleStateIds;
        } else {
            pairedStateIds = new LongSparseArray<>();
            singleStateIds = new SparseArrayCompat<>();
        }
    }

    public final int addDrawable(int firstKey, int secondKey, Drawable drawable, boolean paired) {
        final int index = addChild(drawable);

        // firstKey fills the high 32 bits and secondKey the low 32, e.g. firstKey 1 and secondKey
        // 2 pack to 0x0000000100000002.
        long packedKeys = ((long) firstKey << 32) | (long) secondKey;
        long paredFlag = paired ? 0x200000000L : 0;

        pairedStateIds.append(packedKeys, index | paredFlag);

        // A paired entry is also stored under the reversed key (secondKey, firstKey), with bit 32
        // set on its value to mark it as the reversed entry; bit 33 marks both entries as paired.
        if (paired) {
            pairedStateIds.append(((long) secondKey << 32) | (long) firstKey, 0x100000000L | index | paredFlag);
        }

        return index;
    }

    @Override
    public final Drawable newDrawable() {
        return new AnimatedStateListDrawableCompat(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new AnimatedStateListDrawableCompat(this, res);
    }
}
