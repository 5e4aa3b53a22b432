/*
 * Splits the list's android.util.Pair elements into two parallel arrays, one of firstType and one
 * of secondType, created by reflection and returned together in a ColorSpec.
 */
package unnamed;

import android.util.Pair;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class PairArrayList extends ArrayList {
    public final Class firstType;
    public final Class secondType;

    public PairArrayList(Class firstType, Class secondType) {
        this.firstType = firstType;
        this.secondType = secondType;
    }

    public final ColorSpec toArrays() {
        int size = this.size();
        Object firstArray = Array.newInstance(this.firstType, size);
        Object secondArray = Array.newInstance(this.secondType, size);
        // These casts need reference classes: a primitive element class such as int.class makes a
        // primitive array, and the cast throws.
        Object[] firstObjectArray = (Object[]) firstArray;
        Object[] secondObjectArray = (Object[]) secondArray;
        
        for (int i = 0; i < size; ++i) {
            firstObjectArray[i] = ((Pair) this.get(i)).first;
            secondObjectArray[i] = ((Pair) this.get(i)).second;
        }

        return new ColorSpec(firstObjectArray, secondObjectArray);
    }
}
