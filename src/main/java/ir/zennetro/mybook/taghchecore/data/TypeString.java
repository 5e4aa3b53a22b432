/*
 * Pairs an integer type code with a text string; the empty constructor leaves 0 and null.
 */
package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;

public class TypeString implements Serializable {
    public int type;
    public String text;

    public TypeString() {
    }

    public TypeString(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
