/*
 * A list backed by an ArrayList in which every change goes through ensureMutable first and then
 * increments modCount. Reads pass straight through to the backing list. EMPTY_LIST is created
 * once, and zzv is called on it in the static block. zzi copies the current contents into a new
 * instance with a chosen capacity.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcn;

import java.util.ArrayList;
import java.util.List;

public final class FreezableArrayList extends AbstractFreezableList {
    /**
     * A shared instance whose backing list starts empty with capacity 10. The static block calls
     * zzv on it before any other code in this class runs.
     */
    public static final FreezableArrayList EMPTY_LIST = new FreezableArrayList(new ArrayList(10));
    public final List list;

    static {
        EMPTY_LIST.zzv();
    }

    public FreezableArrayList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int index, Object obj) {
        ensureMutable();
        this.list.add(index, obj);
        this.modCount++;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object object = this.list.remove(index);
        this.modCount++;
        return object;
    }

    @Override
    public final Object set(int index, Object obj) {
        ensureMutable();
        Object object = this.list.set(index, obj);
        this.modCount++;
        return object;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final zzcn zzi(int capacity) {
        // The requested capacity must be at least the current size, or IllegalArgumentException is
        // thrown. For example, a 3-element list asked for capacity 2 throws, while capacity 5
        // returns a copy with room for 5. zzv is not called on the copy.
        if (capacity < this.list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(capacity);
        arrayList.addAll(this.list);
        return new FreezableArrayList(arrayList);
    }
}
