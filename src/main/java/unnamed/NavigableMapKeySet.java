/*
 * Gives a multimap's key set NavigableSet behavior by delegating to the backing map as a
 * NavigableMap. ceiling, floor, higher and lower map to the matching key queries. Every range or
 * descending view wraps the matching submap in a new NavigableMapKeySet tied to the same multimap.
 * pollFirst and pollLast remove through an iterator over this set or its descending view.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends SortedMapKeySet implements NavigableSet {
    public NavigableMapKeySet(MapBasedMultimap multimap, NavigableMap map) {
		super(multimap, map);
		// The multimap is kept so each derived view can be built for the same multimap.
		this.owner = multimap;
	}

    public final MapBasedMultimap owner;

    @Override
    public final NavigableMap navigableMap() {
        // The constructor takes a NavigableMap, so this cast holds for the map it was given.
        return (NavigableMap) (SortedMap) map;
    }

    @Override
    public final Object ceiling(Object k) {
        return navigableMap().ceilingKey(k);
    }

    @Override
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap map = navigableMap().descendingMap();
        return new NavigableMapKeySet(owner, map);
    }

    @Override
    public final Object floor(Object k) {
        return navigableMap().floorKey(k);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap map = navigableMap().headMap(toElement, inclusive);
        return new NavigableMapKeySet(owner, map);
    }

    @Override
    public final Object higher(Object k) {
        return navigableMap().higherKey(k);
    }

    @Override
    public final Object lower(Object k) {
        return navigableMap().lowerKey(k);
    }

    @Override
    public final Object pollFirst() {
        // Returns null on an empty set instead of throwing; otherwise the first key is taken and
        // removed through the same iterator.
        KeyIterator iterator = (KeyIterator) iterator();
        Object first;
        if (iterator.hasNext()) {
            first = iterator.next();
            iterator.remove();
        } else {
            first = null;
        }
        return first;
    }

    @Override
    public final Object pollLast() {
        // The descending view's first key is this set's last key, and removing through it affects
        // the same backing map.
        Iterator iterator = descendingIterator();
        Object last;
        if (iterator.hasNext()) {
            last = iterator.next();
            iterator.remove();
        } else {
            last = null;
        }
        return last;
    }

    @Override
    public final NavigableSet subSet(
            Object fromElement,
            boolean fromInclusive,
            Object toElement,
            boolean toInclusive) {
        NavigableMap map = navigableMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new NavigableMapKeySet(owner, map);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap map = navigableMap().tailMap(fromElement, inclusive);
        return new NavigableMapKeySet(owner, map);
    }

    /**
     * The SortedSet overloads use the usual bounds: headSet excludes the bound, subSet includes
     * the lower bound and excludes the upper, and tailSet includes the bound.
     */
    @Override
    public final SortedSet headSet(Object toElement) {
        return headSet(toElement, false);
    }

    @Override
    public final SortedSet subSet(
            Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }
}
