/*
 * Holds one attribute value, starting at AttributeDefaults.EMPTY, and bases copying, equality and
 * hashing on that value alone.
 */
package unnamed;

public abstract class AbstractAttributes implements Cloneable {
    public AttributeValue value = AttributeDefaults.EMPTY;

    @Override
    public final AbstractAttributes clone() {
        try {
            // Object.clone copies fields shallowly, so a clone shares the same AttributeValue
            // object; the exception cannot arise because the class implements Cloneable.
            return (AbstractAttributes) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof AbstractAttributes) && BitmapUtils2.equal(this.value, ((AbstractAttributes) o).value);
    }

    @Override
    public int hashCode() {
        AttributeValue attributeValue = this.value;
        if (attributeValue != null) {
            return attributeValue.hashCode();
        }
        return 0;
    }
}
