package ir.zennetro.mybook.taghchecore.data.netobject;

import java.io.Serializable;

/** A box's logo: type 1 draws imageUrl on the box (other types: none). */
public class Logo implements Serializable {
    public int type;
    public String imageUrl;
}
