/*
 * Abstract holder of a fixed float that subclasses apply to a ValueTarget. clone returns a shallow
 * copy of the same subclass, and the AssertionError cannot be reached because the class implements
 * Cloneable.
 */
package unnamed;

public abstract class ScalableValue implements Cloneable {
    public final float value;

    public ScalableValue(float value) {
        this.value = value;
    }

    @Override
    public final ScalableValue clone() {
        try {
            return (ScalableValue) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public abstract void applyTo(float f, ValueTarget target);
}
