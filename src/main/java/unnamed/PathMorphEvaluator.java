/*
 * Interpolates between two compatible path-node arrays for property animations.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

public final class PathMorphEvaluator implements TypeEvaluator {
    /**
     * A reused output buffer that is reallocated only when it can no longer morph with the start
     * value. Each evaluate call returns and overwrites this same array, so callers must not keep
     * an earlier result.
     */
    public PathParser.PathDataNode[] cachedNodes;

    public PathMorphEvaluator() {
    }

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        PathParser.PathDataNode[] pathDataNodeArr = (PathParser.PathDataNode[]) obj;
        PathParser.PathDataNode[] pathDataNodeArr2 = (PathParser.PathDataNode[]) obj2;
        if (PathParser.canMorph(pathDataNodeArr, pathDataNodeArr2)) {
            if (!PathParser.canMorph(this.cachedNodes, pathDataNodeArr)) {
                this.cachedNodes = PathParser.deepCopyNodes(pathDataNodeArr);
            }
            for (int i = 0; i < pathDataNodeArr.length; i++) {
                // Each node is blended by the fraction; for example, 0.5 places every point midway
                // between start and end.
                this.cachedNodes[i].interpolatePathDataNode(pathDataNodeArr[i], pathDataNodeArr2[i], f);
            }
            return this.cachedNodes;
        }
        // Start and end arrays that cannot morph into each other make the evaluator throw instead
        // of returning anything.
        throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
    }
}
