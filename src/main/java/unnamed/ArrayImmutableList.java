/*
 * Immutable list backed by an array in which only the first size slots belong to the list. The
 * array is handed out directly through the internal-array methods, so callers can read or copy it
 * without a wrapper.
 */
package unnamed;

import java.util.Objects;

public final class ArrayImmutableList extends ImmutableListBase {

    public final transient Object[] elements;
    public final transient int size;

    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);

    public ArrayImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return size;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }


    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        ArgumentChecks.checkElementIndex(index, size);
        return Objects.requireNonNull(elements[index]);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
