package ir.zennetro.mybook.taghchecore.data.netobject;

import java.io.Serializable;

/** One background layer of a store box: type 1 a colour, type 2 an image (imageUrl). */
public class BackgroundWrapper implements Serializable {
    public int type;
    public String color;
    public String imageUrl;
}
