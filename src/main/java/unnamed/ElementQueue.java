package unnamed;

/** A queue of non-null elements: offer adds, poll takes the oldest (null when empty). */
public interface ElementQueue {
    boolean offer(Object o);

    Object poll();

    boolean isEmpty();

    void clear();
}
