/*
 * Base list whose final remove(int) and size() forward to removeAt and getBackingSize, so
 * subclasses implement those two instead.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractRemovableList extends AbstractList implements List, MutableListMarker {
	@Override
	public final Object remove(int i) {
		return removeAt(i);
	}

	public abstract Object removeAt(int i);

	@Override
	public final int size() {
		return getBackingSize();
	}

	public abstract int getBackingSize();
}
