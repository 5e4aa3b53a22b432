/*
 * Base for a named vector path holding parsed path nodes; setPathData either updates the held
 * nodes in place or stores a deep copy, so the caller's array is never kept.
 */
package unnamed;

import androidx.core.graphics.PathParser;

public abstract class VectorPath extends VectorObject {

    public String pathName;

    public int version;

    /**
     * Null until set; canMorph returns false for null, so the first setPathData takes the copy
     * path.
     */
    public PathParser.PathDataNode[] pathData = null;

    public int changingConfigurations = 0;

    public VectorPath() {
    }

    public PathParser.PathDataNode[] getPathData() {
        return pathData;
    }

    public void setPathData(PathParser.PathDataNode[] nodes) {
        if (!PathParser.canMorph(pathData, nodes)) {
            //无法变形时，复制一份新的点集.
            pathData = PathParser.deepCopyNodes(nodes);
        } else {
            //如果返回true,因此只要更新原来的path的点集.
            PathParser.updateNodes(pathData, nodes);
        }
    }

    public String getPathName() {
        return pathName;
    }


    /**
     * 提供一个复制构造使用.
     */
    public VectorPath(VectorPath key) {
        pathName = key.pathName;
        version = key.version;
        changingConfigurations = key.changingConfigurations;
        // Deep copy, so later in-place updates on the clone do not change the source's nodes.
        pathData = PathParser.deepCopyNodes(key.pathData);
    }

}
