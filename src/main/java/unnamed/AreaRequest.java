package unnamed;

/** Body of the check-in areas request: where the user is. */
public final class AreaRequest {
    public final Coordinates location;

    public AreaRequest(Coordinates location) {
        this.location = location;
    }
}
