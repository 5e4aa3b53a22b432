package unnamed;

import com.google.android.gms.internal.measurement.zzjn;

import java.util.List;

public final class RepeatedListAccessor extends ListFieldAccessor {

    // Replaces an immutable list in the field with a mutable copy of larger capacity
    @Override
    public final List getMutableList(Object message, long offset) {
        // Copies only when zzc() is false. Capacity is 10 for an empty list, else double the size,
        // so 6 gives 12.
        zzjn list = (zzjn) UnsafeHolder.getObject(message, offset);
        if (!list.zzc()) {
            int size = list.size();
            list = list.zza(size == 0 ? 10 : size << 1);
            UnsafeHolder.putObject(offset, message, list);
        }
        return (List) list;
    }

    // Appends the other message's list to this one, or takes it over when this one is empty
    @Override
    public final void mergeList(long offset, Object message, Object otherMessage) {
        // Appends only when both lists are non-empty, copying first to capacity size + otherSize
        // (3 + 4 = 7). If this list is empty, the other message's list object itself is stored and
        // both messages share it.
        zzjn list = (zzjn) UnsafeHolder.getObject(message, offset);
        zzjn otherList = (zzjn) UnsafeHolder.getObject(otherMessage, offset);
        int size = list.size();
        int otherSize = otherList.size();
        if (size > 0 && otherSize > 0) {
            if (!list.zzc()) {
                list = list.zza(otherSize + size);
            }
            list.addAll(otherList);
        }
        if (size > 0) {
            otherList = list;
        }
        // putObject takes the offset before the message, unlike getObject.
        UnsafeHolder.putObject(offset, message, otherList);
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((zzjn) UnsafeHolder.getObject(message, offset)).i_();
    }
}
