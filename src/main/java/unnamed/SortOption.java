package unnamed;

import java.io.Serializable;

/** One order a list can be sorted in: its id (sent to the server) and its title. */
public class SortOption implements Serializable {
    public int id;
    public String title;

    public SortOption() {
    }

    public SortOption(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
