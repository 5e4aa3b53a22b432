/*
 * Callback told which position was chosen within a given SegmentNode.
 */
package unnamed;

public interface PositionCallback {

    void onPositionSelected(SegmentNode segmentNode, int i);
}
