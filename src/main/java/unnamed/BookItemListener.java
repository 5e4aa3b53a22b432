package unnamed;

/**
 * The type of BaseBookViewHolder.callback, the listener a book row hands its taps to. Nothing in
 * the tree calls through it yet (the related-books rows of the book details pass their taps to
 * their adapter's callback), so it declares no members.
 */
public interface BookItemListener {
}
