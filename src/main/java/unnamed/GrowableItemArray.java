package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Reads take no lock. Calls to set must not overlap, because two growing calls would each copy the
 * old array and one write would be lost.
 */
public final class GrowableItemArray {
	/**
	 * Backing storage; replaced by a larger copy when an index beyond its end is set.
	 */
	private volatile AtomicReferenceArray<Object> array;

	public GrowableItemArray(int initialCapacity) {
		array = new AtomicReferenceArray<>(initialCapacity);
	}

	public final int size() {
		AtomicReferenceArray<Object> arr = array;
		return arr.length();
	}

	/**
	 * Retrieves the item at the specified {@code index} or null if
	 * {@code index} is outside the array's bounds.
	 *
	 * @param index position of the item to return
	 */
	public final Object get(final int index) {
		AtomicReferenceArray<Object> arr = array;
		// An index past the end returns null instead of throwing, so an unset slot and an
		// out-of-range index look the same.
		return index < arr.length() ? arr.get(index) : null;
	}

	/**
	 * Sets the item value at the given {@code index}; if
	 * {@code index} is outside the array's bounds, the array is first
	 * copied into one of at least twice the length.
	 *
	 * @param index where to set the item
	 * @param item1  item to set at the given {@code index}
	 */
	public final void set(int index, Object item1) {
		AtomicReferenceArray<Object> arr = array;
		int length = arr.length();
		if (index < length) {
			arr.set(index, item1);
		} else {
			int minCapacity = index + 1;
			int doubledCapacity = length * 2;
			// The new length is max(index + 1, 2 × length): length 4 and index 5 gives 8, index 10
			// gives 11, and length 0 with index 0 gives 1.
			AtomicReferenceArray<Object> newArr = new AtomicReferenceArray<>(minCapacity < doubledCapacity ? doubledCapacity : minCapacity);
			int i = 0;
			while (i < length) {
				newArr.set(i, arr.get(i));
				i++;
			}
			newArr.set(index, item1);
			// Published only after the copy and the new item are in place, so readers see either
			// the old array or the complete new one.
			array = newArr;
		}
	}
}
