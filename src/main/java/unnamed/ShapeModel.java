package unnamed;

/**
 * The shape of a view's outline: a treatment and a size for each of the four corners and a
 * treatment for each edge (the parts of Material's ShapeAppearanceModel that the decompiled views
 * set). The parts are kept as the views give them; whoever draws the outline reads them.
 */
public class ShapeModel {
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topLeftEdge;
    public Object topRightEdge;
    public Object bottomRightEdge;
    public Object bottomLeftEdge;

    public ShapeModel() {
    }

    /** A shape with no corners set (the number is the decompiled constructor's marker). */
    public ShapeModel(int marker) {
    }
}
