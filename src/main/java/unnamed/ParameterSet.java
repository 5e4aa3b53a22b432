/*
 * Mutable holder of a name and a raw map of extra values.
 */
package unnamed;

import java.util.Map;

public final class ParameterSet {
    public Map extras;
    public String name;

    public ParameterSet(String str) {
        this.name = str;
    }

    public ParameterSet() {
    }
}
