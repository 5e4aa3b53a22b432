/*
 * Collects non-null elements into a growable Object array for subclasses to turn into a finished
 * value. Every add path first calls ensureCapacity, which grows the array or copies it when it is
 * marked as shared, then writes at size and advances size. Bulk adds copy arrays directly or let a
 * CopyableCollection write itself in. Any other iterable falls back to the subclass's add method.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ArrayBuilder {
    /**
     * Slots from 0 to size - 1 hold the added elements, and the slots after them are spare
     * capacity.
     */
    public Object[] elements;
    /**
     * When true, elements may also be referenced elsewhere, so ensureCapacity copies the array
     * before the next write.
     */
    public boolean sharedArray;
    public int size;

    public ArrayBuilder(int i) {
        AppLogger.checkNonnegative(i, "initialCapacity");
        this.elements = new Object[i];
        this.size = 0;
    }

    /**
     * Grows by about 1.5 times plus one, jumping to the next power of two when that is still too
     * small. For example, (4, 10) gives 7, which is below 10, so the result is highestOneBit(9) <<
     * 1 = 16.
     */
    public static int expandedCapacity(int i, int i2) {
        // A negative minimum means that size plus the added count overflowed int.
        if (i2 < 0) {
            throw new AssertionError((Object) "cannot store more than MAX_VALUE elements");
        }
        int i3 = i + (i >> 1) + 1;
        if (i3 < i2) {
            i3 = Integer.highestOneBit(i2 - 1) << 1;
        }
        // When doubling past 2^30 overflows to a negative value, the result is clamped to
        // Integer.MAX_VALUE.
        if (i3 < 0) {
            return Integer.MAX_VALUE;
        }
        return i3;
    }

    public final void addElement(Object obj) {
        Objects.requireNonNull(obj);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void addArray(Object... objArr) {
        int length = objArr.length;
        // The whole batch is checked for nulls before anything is copied, so a rejected batch
        // leaves the builder unchanged.
        PrimitiveResources.checkElementsNotNull(length, objArr);
        ensureCapacity(this.size + length);
        System.arraycopy(objArr, 0, this.elements, this.size, length);
        this.size += length;
    }

    public void addItem(Object obj) {
        addElement(obj);
    }

    public final void addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            int size2 = this.size;
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size() + size2);
            if (collection instanceof CopyableCollection) {
                CopyableCollection copyableCollection = (CopyableCollection) collection;
                Object[] objArr = this.elements;
                // copyIntoArray writes from the current size and returns the new end index, which
                // becomes size.
                this.size = copyableCollection.copyIntoArray(this.size, objArr);
                return;
            }
        }
        // For collections that are not CopyableCollection, capacity has already been reserved, so
        // this loop only appends.
        for (Object element : iterable) {
            add(element);
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            this.elements = Arrays.copyOf(objArr, expandedCapacity(objArr.length, i));
            this.sharedArray = false;
            return;
        }
        if (this.sharedArray) {
            this.elements = (Object[]) objArr.clone();
            this.sharedArray = false;
        }
    }

    public abstract ArrayBuilder add(Object element);
}
