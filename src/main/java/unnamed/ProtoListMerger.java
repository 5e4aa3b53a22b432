/*
 * Merges list fields that sit at a raw memory offset inside two objects, reading and writing them
 * through UnsafeAccess.
 */
package unnamed;

import com.google.android.gms.internal.places.zzbh;

import java.util.List;

public final class ProtoListMerger extends ListSchema {

    @Override
    public final void mergeList(long offset, Object target, Object source) {
        zzbh list = (zzbh) UnsafeAccess.getObject(target, offset);
        List list2 = (zzbh) UnsafeAccess.getObject(source, offset);
        int i = list.size();
        int j = list2.size();
        // When both lists have items, a target whose zzaa() is false is replaced by zzh(j + i)
        // before the source is appended; an empty target instead takes the source list object
        // itself.
        if (i > 0 && j > 0) {
            if (!list.zzaa()) {
                list = list.zzh(j + i);
            }
            list.addAll(list2);
        }
        if (i > 0) {
            list2 = list;
        }
        UnsafeAccess.putObject(offset, target, list2);
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((zzbh) UnsafeAccess.getObject(message, offset)).zzab();
    }
}
