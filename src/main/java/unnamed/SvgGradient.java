/*
 * Base SVG gradient node whose only allowed children are gradient stops. addChild appends each
 * stop and registers it with the owning document, and any other element raises a SAXException that
 * names the rejected element.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

public abstract class SvgGradient extends SvgNode implements HasChildren {
    public List children = new ArrayList();
    public Boolean gradientOpacity;
    public Matrix gradientTransform;
    public int spreadMethod;
    public String href;
    public SvgGradient() {
    }

    @Override
    public List getChildren() {
        return this.children;
    }

    @Override
    public void addChild(SvgChild elem) throws SAXException {
        if (elem instanceof GradientStop) {
            children.add(elem);
            document.registerElement((SvgNode) elem);
            return;
        }
        throw new SAXException("Gradient elements cannot contain " + elem + " elements.");
    }
}
