/*
 * Describes the four corners and four edges of a shape: each corner has an hm4 treatment and a pm0
 * size, and each edge a c61 treatment. The static factories read corner families and sizes from
 * style attributes and return a pk whose fields a to d receive the corner treatments and e to h
 * the sizes. toBuilder copies a model back into a pk, adding the edges in i to l. isRoundRect
 * tests a model against given bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel {

    public static final k04 halfCornerSize = new k04(0.5F);
    public c61 topEdge;
    public c61 rightEdge;
    public c61 bottomEdge;
    public c61 leftEdge;

    public hm4 topLeftCorner;
    public hm4 topRightCorner;
    public hm4 bottomRightCorner;
    public hm4 bottomLeftCorner;

    public pm0 topLeftCornerSize;
    public pm0 topRightCornerSize;
    public pm0 bottomRightCornerSize;
    public pm0 bottomLeftCornerSize;

    /**
     * Defaults: v64 on every corner, j(0.0F) for every corner size, and dz0.r() on every edge.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new v64();
        this.topRightCorner = new v64();
        this.bottomRightCorner = new v64();
        this.bottomLeftCorner = new v64();
        this.topLeftCornerSize = new j(0.0F);
        this.topRightCornerSize = new j(0.0F);
        this.bottomRightCornerSize = new j(0.0F);
        this.bottomLeftCornerSize = new j(0.0F);
        this.topEdge = dz0.r();
        this.rightEdge = dz0.r();
        this.bottomEdge = dz0.r();
        this.leftEdge = dz0.r();
    }

    /**
     * When i2 is non-zero, themeOverlayId wraps the context as a theme and the attributes are read
     * from style i2; when i2 is 0, the attributes are read straight from themeOverlayId. Example:
     * ids A and B give a context themed with A that reads B, while ids A and 0 read A.
     */
    public static pk createFromStyle(Context context, int themeOverlayId, int i2, pm0 defaultValue) {
        if (i2 != 0) {
            context = new ContextThemeWrapper(context, themeOverlayId); // Wrap with theme from style
            themeOverlayId = i2;
        }

        TypedArray a = context.obtainStyledAttributes(themeOverlayId, nu3.S);

        try {
            // Index 0 gives the corner family for all corners and indexes 1 to 4 override it per
            // corner; a corner with no value of its own falls back to index 0 and then to 0.
            int defaultInt = a.getInt(0, 0);
            int topLeftCornerInt = a.getInt(3, defaultInt);
            int topRightCornerInt = a.getInt(4, defaultInt);
            int bottomRightCornerInt = a.getInt(2, defaultInt);
            int bottomLeftCornerInt = a.getInt(1, defaultInt);

            // Sizes chain the same way: each per-corner size at indexes 6 to 9 falls back to the
            // all-corners size at index 5, which in turn falls back to defaultValue.
            pm0 allCornersValue = getCornerSize(a, 5, defaultValue);
            pm0 topLeftCornerValue = getCornerSize(a, 8, allCornersValue);
            pm0 topRightCornerValue = getCornerSize(a, 9, allCornersValue);
            pm0 bottomRightCornerValue = getCornerSize(a, 7, allCornersValue);
            pm0 bottomLeftCornerValue = getCornerSize(a, 6, allCornersValue);

            pk builder = new pk(1);
            // Each corner int is turned into an hm4 by dz0.q and passed to pk.b before the
            // matching size is stored.
            hm4 topLeft = dz0.q(topLeftCornerInt);
            builder.a = topLeft;
            pk.b(topLeft);
            builder.e = topLeftCornerValue;
            hm4 topRight = dz0.q(topRightCornerInt);
            builder.b = topRight;
            pk.b(topRight);
            builder.f = topRightCornerValue;
            hm4 bottomRight = dz0.q(bottomRightCornerInt);
            builder.c = bottomRight;
            pk.b(bottomRight);
            builder.g = bottomRightCornerValue;
            hm4 bottomLeft = dz0.q(bottomLeftCornerInt);
            builder.d = bottomLeft;
            pk.b(bottomLeft);
            builder.h = bottomLeftCornerValue;

            return builder;
        } finally {
            // Recycled in finally, so the TypedArray is released even when reading an attribute
            // throws.
            a.recycle();
        }
    }

    public static pk createFromAttributeSet(
            Context context, AttributeSet attributeSet, int defStyleAttr,
            int defStyleRes) {
        return createFromAttributeSetWithDefault(
                context,
                attributeSet,
                defStyleAttr,
                defStyleRes,
                new j(0));
    }

    public static pk createFromAttributeSetWithDefault(
            Context context, AttributeSet attributeSet, int defStyleAttr,
            int defStyleRes, pm0 defaultCornerSize) {
        TypedArray a =
                context.obtainStyledAttributes(
                        attributeSet, nu3.G, defStyleAttr, defStyleRes);
        // Index 0 is the shape appearance style and index 1 its overlay; a missing overlay reads
        // as 0, so createFromStyle then reads the first style without wrapping. The array is
        // recycled before that call because only these two IDs are needed from it.
        int shapeAppearanceResId = a.getResourceId(0, 0);
        int shapeAppearanceOverlayResId = a.getResourceId(1, 0);
        a.recycle();
        return createFromStyle(
                context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /**
     * A dimension becomes a j holding its pixel size for the current display metrics, and a
     * fraction becomes a k04 holding its fraction of 1, so 50% gives 0.5. Any other type, or no
     * value at all, returns defaultValue.
     */
    public static pm0 getCornerSize(TypedArray a, int index, pm0 defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defaultValue;
        }

        if (value.type == TypedValue.TYPE_DIMENSION) {
            return new j(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
        } else if (value.type == TypedValue.TYPE_FRACTION) {
            return new k04(value.getFraction(1.0F, 1.0F));
        }

        return defaultValue;
    }

    /**
     * Returns {@code true} if all edges use the default edge treatment, all corners use the same
     * rounded treatment and all corner sizes are equal.
     *
     * @param bounds the bounds of the Shape the model may be applied on, represented in a RectF
     */
    public final boolean isRoundRect(RectF bounds) {
        // Edges must be exactly class c61, so a subclass fails, while corners only need to be
        // instances of v64, so subclasses pass.
        boolean hasSameTreatments =
                leftEdge.getClass().equals(c61.class)
                        && rightEdge.getClass().equals(c61.class)
                        && topEdge.getClass().equals(c61.class)
                        && bottomEdge.getClass().equals(c61.class);
        // Sizes are resolved against the bounds and compared with exact float equality, so a
        // fractional size and a fixed size match only if they give the same number for these
        // bounds.
        float leftCornerSize = topLeftCornerSize.a(bounds);
        boolean hasSameCornerSizes =
                topRightCornerSize.a(bounds) == leftCornerSize
                        && bottomLeftCornerSize.a(bounds) == leftCornerSize
                        && bottomRightCornerSize.a(bounds) == leftCornerSize;
        boolean hasSameCornerTreatments =
                topRightCorner instanceof v64
                        && topLeftCorner instanceof v64
                        && bottomRightCorner instanceof v64
                        && bottomLeftCorner instanceof v64;
        return hasSameTreatments && hasSameCornerSizes && hasSameCornerTreatments;
    }

    /**
     * Fields a to k are first given the no-argument constructor's defaults and then overwritten
     * with this model's values, and l is set only from leftEdge; the pk refers to this model's
     * objects, not to copies.
     */
    public final pk toBuilder() {
        pk builder = new pk();
        builder.a = new v64();
        builder.b = new v64();
        builder.c = new v64();
        builder.d = new v64();
        builder.e = new j(0.0F);
        builder.f = new j(0.0F);
        builder.g = new j(0.0F);
        builder.h = new j(0.0F);
        builder.i = dz0.r();
        builder.j = dz0.r();
        builder.k = dz0.r();
        builder.a = topLeftCorner;
        builder.b = topRightCorner;
        builder.c = bottomRightCorner;
        builder.d = bottomLeftCorner;
        builder.e = topLeftCornerSize;
        builder.f = topRightCornerSize;
        builder.g = bottomRightCornerSize;
        builder.h = bottomLeftCornerSize;
        builder.i = topEdge;
        builder.j = rightEdge;
        builder.k = bottomEdge;
        builder.l = leftEdge;
        return builder;
    }

    // Leaves every field unset.
    public ShapeAppearanceModel(int i) {}
}
