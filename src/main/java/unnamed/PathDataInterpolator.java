/*
 * Animates between two path-data node arrays by interpolating node by node, and returns one cached
 * array that is reused across frames.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

public final class PathDataInterpolator implements TypeEvaluator {
   public PathParser.PathDataNode[] interpolatedNodes;

   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      PathParser.PathDataNode[] startNodes = (PathParser.PathDataNode[])startValue;
      PathParser.PathDataNode[] endNodes = (PathParser.PathDataNode[])endValue;
      // Both ends must have matching node structure; otherwise evaluate throws
      // IllegalArgumentException.
      if (!PathParser.canMorph(startNodes, endNodes)) {
         throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
      } else {
         // The cache is rebuilt as a deep copy of the start nodes only when it is null or no
         // longer compatible, so successive calls return the same array object.
         if (!PathParser.canMorph(this.interpolatedNodes, startNodes)) {
            this.interpolatedNodes = PathParser.deepCopyNodes(startNodes);
         }

         for(int i = 0; i < startNodes.length; ++i) {
            this.interpolatedNodes[i].interpolatePathDataNode(startNodes[i], endNodes[i], fraction);
         }

         return this.interpolatedNodes;
      }
   }
}
