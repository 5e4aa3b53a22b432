/*
 * Object list backed by an ArrayList. Each mutator calls ensureMutable first and then bumps
 * modCount, while reads and size go straight to the backing list.
 */
package unnamed;

import com.google.android.gms.internal.places.zzbh;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableObjectList2 extends ProtoListBase {
    /**
     * EMPTY is one shared instance with zero capacity, and zzab is called on it once when the
     * class loads.
     */
    public static final ImmutableObjectList2 EMPTY = new ImmutableObjectList2(new ArrayList(0));
    public final List list;

    static {
        EMPTY.zzab();
    }

    public ImmutableObjectList2(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        this.list.add(i, obj);
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        return remove;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        Object obj2 = this.list.set(i, obj);
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    /**
     * Returns a new list that holds the same elements with capacity i. An i below the current size
     * throws: with 3 elements, zzh(2) fails and zzh(10) copies all 3.
     */
    @Override
    public final zzbh zzh(int i) {
        List list = this.list;
        if (i < list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(list);
        // The copy is a fresh instance, and unlike EMPTY, zzab is not called on it.
        return new ImmutableObjectList2(arrayList);
    }
}
