/*
 * Reports the check-in state, the last prize, a coupon and the remaining time, which is held as a
 * string.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.netobject.Destination;

public class CheckInStateResponse {

    /**
     * Probably one of the State codes from 0 to 5, though the type here is a plain int.
     */
    public int state;
    public String lastPrize;
    public String coupon;
    public String buttonText;
    public String remainingSeconds;


    public Destination destination;
    /**
     * Creates a destination of type 0 when none is set and keeps it, so repeated calls share one
     * object.
     */
    public Destination getDestination() {
        if (this.destination == null) {
            destination = new Destination();
            destination.type = 0;
        }
        return destination;
    }


}
