/*
 * RandomAccess list backed directly by the elements array. The size is the array length and get
 * indexes the array, so an out-of-range index throws ArrayIndexOutOfBoundsException. The search
 * methods answer false or -1 for any argument that is not a ByteSequence, and pass the rest to
 * BaseList's ByteSequence overloads.
 */
package unnamed;

import java.util.RandomAccess;

public final class FixedArrayList extends BaseList implements RandomAccess {
    public final ByteSequence[] elements;
    public final int[] indices;

    public FixedArrayList(final ByteSequence[] elements, final int[] indices) {
        this.elements = elements;
        this.indices = indices;
    }


    @Override
    public final boolean contains(final Object o) {
        if (!(o instanceof ByteSequence)) {
            return false;
        }
        return super.contains((ByteSequence)o);
    }


    @Override
    public final Object get(final int n) {
        return this.elements[n];
    }


    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final int indexOf(final Object o) {
        if (!(o instanceof ByteSequence)) {
            return -1;
        }
        return super.indexOf((ByteSequence)o);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        if (!(o instanceof ByteSequence)) {
            return -1;
        }
        return super.lastIndexOf((ByteSequence)o);
    }
}
