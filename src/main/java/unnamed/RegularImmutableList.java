package unnamed;

import java.util.Objects;

/**
 * Immutable list backed by the first size slots of elements. EMPTY uses a zero-length array.
 */
public final class RegularImmutableList extends v43 {

    public static final RegularImmutableList EMPTY;

    public final transient Object[] elements;
    public final transient int size;

    static {
        RegularImmutableList regularImmutableList = new RegularImmutableList(new Object[0], 0);
        EMPTY = regularImmutableList;
    }

    public RegularImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    // Copies the elements into output starting at index and returns the index after the last copied one.
    @Override
    public final int b(int index, Object[] output) {
        Object[] elements = this.elements;
        int length = this.size;
        // output needs room for size slots from index. For example, index 3 and size 4 write slots
        // 3 to 6 and return 7.
        System.arraycopy(elements, 0, output, index, length);
        return index + length;
    }

    @Override
    public final Object get(int index) {
        pe1.h(index, this.size);
        Object item = this.elements[index];
        // A null slot throws instead of being returned.
        Objects.requireNonNull(item);
        return item;
    }

    // End of the used range of the backing array.
    @Override
    public final int l0() {
        return this.size;
    }

    // Start of the used range of the backing array.
    @Override
    public final int U0() {
        return 0;
    }

    // The backing array.
    @Override
    public final Object[] l() {
        return this.elements;
    }

    @Override
    public final boolean X0() {
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
