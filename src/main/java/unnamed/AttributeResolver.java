/*
 * Static helpers that read color lists, drawables and dimensions from a styled-attribute array.
 * They prefer AppCompatResources when the attribute holds a resource id and fall back to the
 * array's own getter otherwise, and one more helper checks for an enlarged font scale. Every
 * method is stateless, and the caller keeps ownership of the array passed in and must recycle it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public abstract class AttributeResolver {
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        // An absent attribute, or one whose resource id is 0, is read straight from the array,
        // which gives null when the attribute is not defined.
        if (!typedArray.hasValue(index) || (resourceId = typedArray.getResourceId(index, 0)) == 0) {
            return typedArray.getColorStateList(index);
        }
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
        // AppCompatResources can return null; the array's plain lookup is then the fallback, so a
        // value is still returned where the array can supply one.
        return colorStateList != null ? colorStateList : typedArray.getColorStateList(index);
    }

    /**
     * Same resolution order as getColorStateList, applied to the AppCompat TintTypedArray wrapper
     * instead of a plain TypedArray.
     */
    public static ColorStateList getTintColorStateList(Context context, TintTypedArray tintTypedArray, int index) {
        int resourceId;
        if (!tintTypedArray.hasValue(index) || (resourceId = tintTypedArray.getResourceId(index, 0)) == 0) {
            return tintTypedArray.getColorStateList(index);
        }
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
        return colorStateList != null ? colorStateList : tintTypedArray.getColorStateList(index);
    }

    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            // the value is a theme attribute; resolve it against the current theme
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            defaultValue = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
            // This array is obtained inside this method, so it is recycled here right after its
            // single value is read.
            typedArrayObtainStyledAttributes.recycle();
        } else {
            // A direct dimension is converted to pixels; a missing attribute yields defaultValue
            // unchanged.
            defaultValue = typedArray.getDimensionPixelSize(index, defaultValue);
        }
        return defaultValue;
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (!typedArray.hasValue(index) || (resourceId = typedArray.getResourceId(index, 0)) == 0) {
            return typedArray.getDrawable(index);
        }
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        return drawable != null ? drawable : typedArray.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a fontScale of 1.3 returns true, while 1.15 returns false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
