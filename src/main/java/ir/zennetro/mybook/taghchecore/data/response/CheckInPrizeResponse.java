package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.netobject.Destination;

import java.io.Serializable;

/**
 * Destination must also be Serializable, or serializing this object fails at runtime.
 */
public class CheckInPrizeResponse implements Serializable {
    public String imageUri;
    public String title;
    public String text;
    public String buttonText;
    /** The won coupon (copied from CheckInResponse.coupon), shown with a copy button. */
    public String coupon;
    public Destination destination;
}
