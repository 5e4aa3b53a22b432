package ir.zennetro.mybook.taghchecore.data.netobject;

import java.io.Serializable;

/** A piece of styled text of a store box (essay lines, background text): text with its colour and size. */
public class StructuredText implements Serializable {
    public String text;
    public String color;
    public int size;
    public boolean bold;
}
