/*
 * Data holder for a map overlay: a label, clickable and visible flags that may be null, a
 * transform matrix and four dimension offsets.
 */
package unnamed;

import android.graphics.Matrix;

public final class MapOverlayOptions extends AbstractDataComponent implements TransformHolder {
    
    // Properties.
    public String label;
    public Boolean clickable;
    public Boolean visible;

    public Matrix transform;
    public Dimension startOffset;
    public Dimension endOffset;
    public Dimension anchorOffset;
    public Dimension rotationOffset;
}
