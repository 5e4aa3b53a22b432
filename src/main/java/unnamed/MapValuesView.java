/*
 * Presents the values of a g53 as one collection. Its field e holds an inner collection per entry;
 * size comes from the map's f field, and containment is delegated to the map.
 */
package unnamed;

public final class MapValuesView extends l43 {
    public final transient g53 backingMap;

    public MapValuesView(g53 backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final fr7 Y0_2() {
        g53 map = this.backingMap;
        return new c53(map);
    }

    /**
     * Copies every inner collection into dest, starting at offset. Each inner b returns the next
     * free index, which becomes the start for the next collection, so the values are packed end to
     * end and the final index is returned.
     */
    @Override
    public final int b(int offset, Object[] dest) {
        w0 iter = ((v43) this.backingMap.e.values()).listIterator(0);
        while (iter.hasNext()) {
            int inserted = ((l43) iter.next()).b(offset, dest);
            offset = inserted;
        }
        return offset;
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.l(element);
    }

    @Override
    public final int size() {
        return this.backingMap.f;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
