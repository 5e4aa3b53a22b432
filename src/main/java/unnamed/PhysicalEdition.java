package unnamed;

import java.io.Serializable;

/**
 * The printed edition of a book as the book details answer carries it ("physical"); the app keeps
 * it with the book and writes it back unchanged when the book is serialized.
 */
public final class PhysicalEdition implements Serializable {
    public int price;
    public String link;

    public PhysicalEdition() {
    }
}
