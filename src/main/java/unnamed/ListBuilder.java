/*
 * Collects elements in the inherited array and turns them into immutable lists. toResult and build
 * hand the current array to the list and set shared. build picks the list shape by count: a shared
 * empty constant, a single-item list, or an array-backed list. addItem, and b through it, reject
 * null before storing.
 */
package unnamed;

import java.util.Objects;

public final class ListBuilder extends ArrayBuilder
{

    public final ArrayImmutableList toResult()
    {
        shared = true;
        return ImmutableListBase.createFromArray(size, elements);
    }

    @Override
    public final CollectionBuilder append(Object obj)
    {
        addElement(obj);
        return this;
    }

    public ListBuilder()
    {
    }

    // From the piece ListBuilder.2.java (another copy of this builder):
    public ListBuilder addItem(final Object o) {
        // getClass() throws NullPointerException on null, so nothing is stored for a null element.
        o.getClass();
        this.addElement(o);
        return this;
    }

    public FrozenList build() {
        final int size = this.size;
        // Zero elements return ArrayFrozenList.EMPTY, one returns a SingleItemList, and two or
        // more are copied through FrozenList.fromArray.
        if (size != 0) {
            if (size != 1) {
                final FrozenList list = FrozenList.fromArray(size, this.elements);
                // The builder's size is reset to what the built list reports.
                this.size = list.size();
                this.shared = true;
                return list;
            }
            final Object o = this.elements[0];
            Objects.requireNonNull(o);
            final int c = FrozenList.characteristics;
            return new SingleItemList(o);
        }
        else {
            final int c2 = FrozenList.characteristics;
            return ArrayFrozenList.EMPTY;
        }
    }

    @Override
    public UiScheduler b(final Object o) {
        // Routes through addItem, so null is rejected here too.
        return this.addItem(o);
    }
}
