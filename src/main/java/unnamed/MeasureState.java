/*
 * Groups mutable measuring values with an item list and has no methods; values starts null, and
 * count and offset start at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class MeasureState {
    public MeasureOwner owner;
    public int width;
    public int height;
    public boolean visible;
    public int left;
    public int top;
    public int right;
    public int[] values = null;
    public int count = 0;
    public int offset = 0;
    public final ArrayList items = new ArrayList();
}
