package unnamed;

import java.io.Serializable;

/**
 * One shortcut of a shortcuts box (type 6): a titled icon that opens its destination.
 */
public class Shortcut implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public String title;
    public String iconUrl;
    public Destination destination;

    public Destination getDestination() {
        if (destination == null) {
            destination = new Destination();
        }
        return destination;
    }
}
