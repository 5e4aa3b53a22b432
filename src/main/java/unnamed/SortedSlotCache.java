/*
 * Stores float arrays in 101 numbered slots and keeps the occupied slot numbers in ascending order
 * in indices[0..size).
 */
package unnamed;

import java.util.Arrays;

public final class SortedSlotCache {
    public final int[] indices = new int[101];
    public int size;
    public final float[][] values = new float[101][];

    public SortedSlotCache() {
        // 999 marks an unused entry. It sorts after every valid slot 0..100, so an ascending sort
        // keeps occupied slots at the front.
        Arrays.fill(this.indices, 999);
        Arrays.fill(this.values, null);
        this.size = 0;
    }

    public final void put(int n, float[] fArr) {
        // An existing entry for this slot is removed from the index list first.
        if (this.values[n] != null) {
            this.values[n] = null;
            // Shifts later entries left over the match. For example, indices 3, 7 with size 2 and
            // n 3 become 7, 999, and size drops to 1.
            int i = 0;
            for (int j = 0; j < this.size; j++) {
                if (n == this.indices[j]) {
                    this.indices[j] = 999;
                    i++;
                }
                if (j != i) {
                    this.indices[j] = i < this.size ? this.indices[i] : 999;
                }
                i++;
            }
            this.size--;
        }
        this.values[n] = fArr;
        this.indices[this.size++] = n;
        // Sorting the whole array restores the order after the append. n must be 0..100, or the
        // array access throws.
        Arrays.sort(this.indices);
    }
}
