package unnamed;

/**
 * Body of a check-in (POST checkin/): which area's gift the user takes and where the user is. The
 * server checks that the location is inside the area.
 */
public final class CheckInRequest {
    public final int couponId;
    public final Coordinates location;

    public CheckInRequest(int couponId, Coordinates location) {
        this.couponId = couponId;
        this.location = location;
    }
}
