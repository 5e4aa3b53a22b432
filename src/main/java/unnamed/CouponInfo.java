/*
 * Response model for coupon data whose destination is filled in on first read when the response
 * left it null.
 */
package unnamed;

public final class CouponInfo extends ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse {
    private Destination destination;
    public String buttonText;
    public String lastPrize;
    public int state;
    public String remainingSeconds;
    public String coupon;

    public CouponInfo() {
    }

    /**
     * Never returns null: a missing destination is created once with type 0 and cached, so later
     * calls return that same object.
     */
    public Destination getDestination() {
        if (destination == null) {
            destination = new Destination();
            destination.type = 0;
        }
        return destination;
    }
}
