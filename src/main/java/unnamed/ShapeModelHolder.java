package unnamed;

/**
 * 提供 shape model 的读写接口.
 */
public interface ShapeModelHolder {

    /**
     * Read and write access to a single shape model. The setter replaces the current one.
     */
    ShapeModel getShapeModel();

    void setShapeModel(ShapeModel shapeModel);
}
