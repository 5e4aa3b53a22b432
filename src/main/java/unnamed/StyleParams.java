/*
 * Mutable bag of style settings. defaults builds an instance with every field given a starting
 * value. clone makes a field-by-field copy and also duplicates the chipSizes array, so the copy
 * can replace its entries independently.
 */
package unnamed;

import java.util.List;

public final class StyleParams implements Cloneable {
    /**
     * A plain new instance keeps 0 here, while defaults sets -1.
     */
    public long stableId = 0L;
    public PaintValue leadingShape;
    public int gravity;
    public float leadingSize;
    public PaintValue trailingShape;
    public float trailingSize;
    public Dimension topStart;
    public int maxLines;
    public int minLines;
    public float topEnd;
    public Dimension[] chipSizes;
    public Dimension bottomStart;
    public float bottomEnd;
    public ColorValue fillBrush;
    public List listItems;
    public Dimension cornerSize;
    public Integer weight;
    public int padStart;
    public int padEnd;
    public int padTop;
    public int padBottom;
    public Boolean bold;
    public GlyphInfo glyphInfo;
    public String label;
    public String hint;
    public String prefix;
    public Boolean italic;
    public Boolean underline;
    public PaintValue strokeShape;
    public float strokeWidth;
    public String shadowColor;
    public int visibility;
    public String tintColor;
    public PaintValue overlayShape;
    public float overlayWidth;
    public PaintValue overlayColorRef;
    public Float overlayAlpha;
    public int elevation;

    public static StyleParams defaults() {
        final StyleParams styleParams = new StyleParams();
        // One ColorValue instance is shared by leadingShape, fillBrush and strokeShape.
        final ColorValue defaultColor = ColorValue.ZERO;
        styleParams.stableId = -1L;
        styleParams.leadingShape = defaultColor;
        styleParams.gravity = 1;
        styleParams.leadingSize = 1.0f;
        styleParams.trailingShape = null;
        styleParams.trailingSize = 1.0f;
        // Each defaults call creates new Dimension objects, so instances from separate calls don't
        // share them.
        styleParams.topStart = new Dimension(1.0f);
        styleParams.maxLines = 1;
        styleParams.minLines = 1;
        styleParams.topEnd = 4.0f;
        // chipSizes stays null here, so clone copies the array only after it has been set.
        styleParams.chipSizes = null;
        styleParams.bottomStart = new Dimension(0.0f);
        styleParams.bottomEnd = 1.0f;
        styleParams.fillBrush = defaultColor;
        styleParams.listItems = null;
        styleParams.cornerSize = new Dimension(12.0f, 7);
        // Autoboxed to Integer; overlayAlpha is boxed to Float and the Boolean flags to TRUE the
        // same way.
        styleParams.weight = 400;
        styleParams.padStart = 1;
        styleParams.padEnd = 1;
        styleParams.padTop = 1;
        styleParams.padBottom = 1;
        styleParams.bold = Boolean.TRUE;
        styleParams.glyphInfo = null;
        styleParams.label = null;
        styleParams.hint = null;
        styleParams.prefix = null;
        styleParams.italic = Boolean.TRUE;
        styleParams.underline = Boolean.TRUE;
        styleParams.strokeShape = defaultColor;
        styleParams.strokeWidth = 1.0f;
        styleParams.shadowColor = null;
        styleParams.visibility = 1;
        styleParams.tintColor = null;
        styleParams.overlayShape = null;
        styleParams.overlayWidth = 1.0f;
        styleParams.overlayColorRef = null;
        styleParams.overlayAlpha = 1.0f;
        styleParams.elevation = 1;
        return styleParams;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies every field, so the Dimension, PaintValue and list references
            // stay shared with the original.
            final StyleParams styleParams = (StyleParams) super.clone();
            final Dimension[] chipSizes = this.chipSizes;
            if (chipSizes != null) {
                // Only the array is copied; the Dimension objects in it stay shared.
                styleParams.chipSizes = (Dimension[]) chipSizes.clone();
            }
            return styleParams;
        } catch (CloneNotSupportedException ex) {
            // Cannot happen because the class implements Cloneable; it is still rethrown as an
            // unchecked error.
            throw new InternalError(ex.toString());
        }
    }
}
