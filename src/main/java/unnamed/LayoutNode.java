/*
 * Mutable node with a type, a start–end range, children and queue lists, an owner and a target; no
 * constructor creates the lists, so both start null.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutNode {
    public int type;
    public int start;
    public int end;
    public ArrayList children;
    public ArrayList queue;
    public BookReaderState owner;
    public BookInfo2 target;

    public LayoutNode(BookInfo2 target, int type) {
        this.type = type;
        this.target = target;
    }

    public LayoutNode(int type) {
        this.type = type;
    }

    public LayoutNode() {
    }
}
