/*
 * Holds selection data: four selection slots, two flags, and several collections of items and
 * keys. The class has no behaviour of its own, so all reads and updates happen elsewhere.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Stack;
import java.util.TreeSet;

public final class SelectionTracker {
    public ItemModel firstSelection;
    public ItemModel fourthSelection;
    public boolean locked = false;
    public HashSet pendingItems;
    public ItemModel secondSelection;
    public ItemModel thirdSelection;
    public boolean dirty = false;
    public final LinkedHashSet orderedItems = new LinkedHashSet();
    /**
     * Elements must be mutually comparable, or TreeSet throws ClassCastException on add.
     */
    public final TreeSet sortedItems = new TreeSet();
    /**
     * These fields are transient, so serializers that honour the modifier, including Gson by
     * default, leave them out.
     */
    public final transient Stack undoStack = new Stack();
    public HashSet selectedKeys = new HashSet();
    public final HashSet removedKeys = new HashSet();
    public final transient Stack redoStack = new Stack();
    public final transient HashMap cache = new HashMap();
}
