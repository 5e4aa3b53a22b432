/*
 * A single filter entry made of a type code, an integer value and a text tag; the no-argument
 * constructor leaves type and value 0 and tag null.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import java.io.Serializable;

public class FilterItemWrapper implements Serializable {
    public static final long serialVersionUID = 1600926191408437673L;

    public int type;
    public int value;
    public String tag;

    public FilterItemWrapper() {

    }
    public FilterItemWrapper(int type, int value, String tag) {
        this.type = type;
        this.value = value;
        this.tag = tag;
    }
}
