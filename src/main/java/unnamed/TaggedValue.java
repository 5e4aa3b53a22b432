/*
 * A serializable holder for a tag string and two ints, type and value. The fixed serialVersionUID
 * keeps saved instances readable as long as the class stays compatible.
 */
package unnamed;

import java.io.Serializable;

public final class TaggedValue
implements Serializable {
    private static final long serialVersionUID = 1600926191408437673L;
    public String tag;
    public int type;
    public int value;

    public TaggedValue() {
    }

    public TaggedValue(int type, int value, String tag) {
        this.type = type;
        this.value = value;
        this.tag = tag;
    }
}
