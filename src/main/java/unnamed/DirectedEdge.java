/*
 * Links a source node to a target node with a forward flag that starts true. toString prints
 * "source -> target" when forward and "source +> target" otherwise.
 */
package unnamed;

public final class DirectedEdge {
   public final SourceNode source;
   public final TargetNode target;
   public boolean forward;

   public DirectedEdge(SourceNode source, TargetNode target) {
      this.forward = true;
      this.source = source;
      this.target = target;
   }

   @Override
   public final String toString() {
      String arrow;
      if (this.forward) {
         arrow = "->";
      } else {
         arrow = "+>";
      }

      return this.source + " " + arrow + " " + this.target;
   }
}
