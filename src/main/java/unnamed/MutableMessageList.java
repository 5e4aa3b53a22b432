/*
 * A list backed by an ArrayList. Reads go straight to the backing list, and each change first
 * calls a(), then alters the backing list and bumps modCount. zzi builds a separate, larger list
 * holding the same elements.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcn;

import java.util.ArrayList;

public final class MutableMessageList extends nb8 {
    public static final MutableMessageList EMPTY_LIST;
    public final ArrayList list;

    static {
        // A shared instance; zzv() is called on it once, while the class loads.
        MutableMessageList mutableMessageList = new MutableMessageList(new ArrayList(10));
        EMPTY_LIST = mutableMessageList;
        mutableMessageList.zzv();
    }

    public MutableMessageList(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void add(int i, Object obj) {
        a();
        this.list.add(i, obj);
        modCount++;
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        a();
        Object remove = this.list.remove(i);
        modCount++;
        return remove;
    }

    @Override
    public final Object set(int i, Object obj) {
        a();
        Object obj2 = this.list.set(i, obj);
        modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final zzcn zzi(int i) {
        ArrayList list = this.list;
        // The requested capacity may not be below the current size. With three elements, i = 2
        // throws IllegalArgumentException, while i = 5 returns a new list of the same three
        // elements with room for five.
        if (i < list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(list);
        return new MutableMessageList(arrayList);
    }
}
