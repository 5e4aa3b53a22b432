/*
 * Array-backed object list in which size counts the used slots and the array may hold spare
 * capacity beyond them. Each mutating method first calls checkMutable and increments modCount
 * after changing the contents. When the array is full it grows by about half again. EMPTY_LIST is
 * one shared zero-length instance with its mutable flag cleared.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableObjectList extends MutableListBase implements RandomAccess {
    public static final GrowableObjectList EMPTY_LIST;

    static {
        GrowableObjectList empty = new GrowableObjectList(new Object[0], 0);
        EMPTY_LIST = empty;
        // Cleared after construction, so the shared empty instance is flagged as not mutable.
        empty.mutable = false;
    }

    public Object[] array;
    public int size;

    public GrowableObjectList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object o) {
        checkMutable();

        if (size == array.length) {
            // Grows to size*3/2+1, so capacity 0 becomes 1, 4 becomes 7 and 10 becomes 16. The +1
            // keeps a zero-length array from staying at length 0.
            this.array = Arrays.copyOf(this.array, ((size * 3) / 2) + 1);
        }

        array[size++] = o;
        modCount++;
        return true;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Strings.prefixBuilder("Index:", index, ", Size:").append(size).toString());
        }
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final MutableCopyList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off live elements, so it is refused. Arrays.copyOf gives
        // the new list its own array, filled with the same element references.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }

        return new GrowableObjectList(
                Arrays.copyOf(this.array, capacity),
                this.size
        );
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);

        Object removed = array[index];
        // Counts the elements after index that must slide left one slot. For example, size 5 and
        // index 1 shift 3 elements, and removing the last element copies nothing.
        int required = size - index - 1;

        if (required > 0) {
            System.arraycopy(array, index + 1, array, index, required);
        }

        size--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object e) {
        checkMutable();
        checkIndex(index);

        Object old = array[index];
        array[index] = e;
        modCount++;
        return old;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();

        // Unlike checkIndex, this accepts i == size, so an element can be appended at the end.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(Strings.prefixBuilder("Index:", i, ", Size:").append(size).toString());
        }

        if (size < array.length) {
            System.arraycopy(array, i, array, i + 1, size - i);
        } else {
            // When the array is full, a new one is allocated, and the prefix and suffix are copied
            // around the gap at i in one pass instead of copying and then shifting.
            Object[] newArray = new Object[MessageFormatter.mulDivAdd(size, 3, 2, 1)];
            System.arraycopy(array, 0, newArray, 0, i);
            System.arraycopy(array, i, newArray, i + 1, size - i);
            array = newArray;
        }

        array[i] = obj;
        size++;
        modCount++;
    }
}
