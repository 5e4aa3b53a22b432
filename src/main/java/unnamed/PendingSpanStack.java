package unnamed;

import java.util.Arrays;

/**
 * The elements whose styles are still open while a block's text is collected: element nodes with
 * the text position where each began. Grows as needed; capacity is the starting size. With
 * ordered set, push keeps the nodes in rising order (a node is only pushed after its ancestors).
 */
public final class PendingSpanStack {
    public int[] nodes;
    public int[] starts;
    public int size;
    public final boolean ordered;

    public PendingSpanStack(int capacity, boolean ordered) {
        this.nodes = new int[Math.max(1, capacity)];
        this.starts = new int[Math.max(1, capacity)];
        this.ordered = ordered;
    }

    public final void push(int node, int start) {
        if (this.size == this.nodes.length) {
            this.nodes = Arrays.copyOf(this.nodes, this.size * 2);
            this.starts = Arrays.copyOf(this.starts, this.size * 2);
        }
        this.nodes[this.size] = node;
        this.starts[this.size] = start;
        this.size++;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final int topNode() {
        return this.nodes[this.size - 1];
    }

    /** Removes the top element and returns the text position where it began. */
    public final int pop() {
        this.size--;
        return this.starts[this.size];
    }

    public final void clear() {
        this.size = 0;
    }
}
