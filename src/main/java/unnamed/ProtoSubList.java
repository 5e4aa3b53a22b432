/*
 * A view over a window of another zzes list: length elements starting at offset in source. Each
 * call translates its index by offset and delegates to source. Nested sublists are taken directly
 * from source rather than stacking views.
 */
package unnamed;

import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzes;

public final class ProtoSubList extends zzes {
    public final zzes source;
    public final transient int length;
    public final transient int offset;

    public ProtoSubList(zzes list, int offset, int length) {
        this.source = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] a() {
        return this.source.a();
    }

    @Override
    public final int b() {
        // b adds offset to the source's b, and h adds length on top of that. For example, a source
        // b of 2 with offset 3 and length 4 gives 5 and 9.
        return this.source.b() + this.offset;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length, not against the source's size, before
        // being shifted by offset.
        zzem.zzc(index, this.length, "index");
        return this.source.get(index + this.offset);
    }

    @Override
    public final int h() {
        return this.source.b() + this.offset + this.length;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzes subList(int fromIndex, int toIndex) {
        // The bounds are checked against length and then both shifted by offset. For example,
        // subList(1, 3) on a view with offset 5 asks the source for 6 to 8.
        zzem.zze(fromIndex, toIndex, this.length);
        zzes list = this.source;
        int offset = this.offset;
        return list.subList(fromIndex + offset, toIndex + offset);
    }
}
