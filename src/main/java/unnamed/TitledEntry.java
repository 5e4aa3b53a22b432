/*
 * Mutable holder pairing a title with an int id; with no constructor, the fields start as null and
 * 0.
 */
package unnamed;

public final class TitledEntry {

    public String title;
    public int id;
}
