package unnamed;

/** An entry with a name and an id. */
public class NamedEntryBase {
    public final String name;
    public final int id;

    public NamedEntryBase(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
