/*
 * Range state: type 1 keeps the reset defaults, and any other type runs from 1.0 to 0.0.
 */
package unnamed;

public final class ScaleState extends RangeState {

    public ScaleState(int type) {
        super();
        if (type != 1) {
            from = 1.0f;
            to = 0.0f;
        } else {
            super.reset();
        }
    }
}
