package unnamed;

/** Told each book id that DispatchCallback's clean-up transaction (tag 20) deletes, before its record goes. */
public interface BookDeleteListener {
    void onBookDeleted(int bookId);
}
