/*
 * Immutable view over a window of another immutable list. It stores only the source, a start
 * offset and a length, and it shifts every index by the offset into the source instead of copying
 * elements. Nested sublists go back through the source, and root offsets add up, so the window can
 * be located in the array that internalArray exposes.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList3 {
        public final ImmutableList3 source;
        public final transient int offset;
        public final transient int length;

        public ImmutableSubList(ImmutableList3 source, int offset, int length) {
            super();
            this.source = source;
            this.offset = offset;
            this.length = length;
        }

        @Override
        public final ImmutableList3 subList(int fromIndex, int toIndex) {
            // Bounds are checked against this view's length before shifting, so a range that is
            // valid in the source but lies past this window is rejected.
            BuildersKt.checkRangeIndexes(fromIndex, toIndex, this.length);
            return this.source.subList(fromIndex + this.offset, toIndex + this.offset);
        }

        @Override
        public final int rootOffset() {
            // Offsets add up through nested views: offset 2 over a source at root offset 3 starts
            // at root index 5.
            return this.offset + this.source.rootOffset();
        }

        @Override
        public final boolean isPartial() {
            return true;
        }

        @Override
        public final Object get(int index) {
            BuildersKt.checkElementIndex(index, this.length);
            return this.source.get(index + this.offset);
        }

        @Override
        public final int size() {
            return this.length;
        }

        @Override
        public final Object[] internalArray() {
            return this.source.internalArray();
        }

        @Override
        public final int rootEndOffset() {
            return this.offset + this.source.rootOffset() + this.length;
        }

        @Override
        public Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final ListIterator listIterator() {
            return listIterator(0);
        }

        @Override
        public final Iterator iterator() {
            return listIterator(0);
        }
    }
