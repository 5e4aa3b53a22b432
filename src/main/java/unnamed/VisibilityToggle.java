package unnamed;

/** A holder whose view can be hidden and shown again (BookCoverHolder, BookPriceViewHolder). */
public interface VisibilityToggle {
    void hide();

    void show();
}
