/*
 * Pairs a label with a nested node, and toString joins the two with one space.
 */
package unnamed;

public final class LabeledValue extends ValueNode
{
    public String label;
    public ValueNode value;

    @Override
    public final String toString() {
        return this.label + " " + this.value;
    }
}
