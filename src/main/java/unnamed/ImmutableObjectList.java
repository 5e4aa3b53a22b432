/*
 * List over a fixed Object array, kept by reference without copying; get reads the array directly,
 * so an out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class ImmutableObjectList extends BaseList {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0]);
    public final Object[] elements;

    public ImmutableObjectList(Object[] objArr) {
        super(objArr.length, 0);
        this.elements = objArr;
    }

    @Override
    public final Object get(int i) {
        return this.elements[i];
    }
}
