/*
 * Holds a pair of entries together with an int tag.
 */
package unnamed;

public final class ServiceHolder2 {
    /**
     * Set directly from the constructor's dummy argument.
     */
    public final int type;
    public final PrimaryEntry primary;
    public final SecondaryEntry secondary;

    public ServiceHolder2(PrimaryEntry first, SecondaryEntry second, int dummy) {
        this.type = dummy;
        // Every case, default included, stores first and second in the same way, so dummy only
        // affects type. Null entries are stored as given.
        switch (dummy) {
            case 1:
                this.primary = first;
                this.secondary = second;
                break;
            case 2:
                this.primary = first;
                this.secondary = second;
                break;
            case 3:
                this.primary = first;
                this.secondary = second;
                break;
            case 4:
                this.primary = first;
                this.secondary = second;
                break;
            case 5:
                this.primary = first;
                this.secondary = second;
                break;
            default:
                this.primary = first;
                this.secondary = second;
        }
    }
}
