package unnamed;

import java.io.Serializable;

/** One query parameter of a payment page's address, as an order answer lists it. */
public class OrderParameter implements Serializable {
    public String key;
    public String value;

    public OrderParameter() {
    }

    public OrderParameter(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
