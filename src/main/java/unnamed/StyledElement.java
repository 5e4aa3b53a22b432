/*
 * An SVG node with a style reference that starts out null.
 */
package unnamed;

public abstract class StyledElement extends SvgNode {

    public Dispatcher style = null;
}
