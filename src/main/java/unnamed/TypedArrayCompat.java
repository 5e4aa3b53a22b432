/*
 * A static wrapper around TypedArray.getType, marked DoNotInline so the call stays in its own
 * method.
 */
package unnamed;

import android.content.res.TypedArray;

import androidx.annotation.DoNotInline;

public abstract class TypedArrayCompat {
    @DoNotInline
    public static int getTypeCompat(TypedArray array, int index) {
        return array.getType(index);
   }
}
