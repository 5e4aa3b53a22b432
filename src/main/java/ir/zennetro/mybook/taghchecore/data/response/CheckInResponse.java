/*
 * Gives the result of a check-in: text, coupon, prize details, a phone-needed flag and an optional
 * destination.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.netobject.Destination;

import java.io.Serializable;

public class CheckInResponse extends PostServiceResponse implements Serializable {
    public String title;
    public String message;
    public boolean phoneNeeded;
    public String coupon;
    public boolean hasPrize;
    public String imageUri;
    public String buttonText;
    public Destination destination;
    /**
     * Never returns null. When no destination is set, it creates one, sets its type to 0 and
     * stores it, so every later call returns that same object.
     */
    public Destination getDestination() {
        if (this.destination == null) {
            destination = new Destination();
            destination.type = 0;
        }
        return destination;
    }

}
