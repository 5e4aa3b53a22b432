/*
 * Guava Supplier that returns a new ArrayList presized for two elements on each get call; it is
 * Serializable, so an object holding it can be serialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import com.google.common.base.Supplier;

public final class ArrayListSupplier implements Supplier, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier() {
        AppLogger.checkNonNegative(2, "expectedValuesPerKey");
        this.expectedValuesPerKey = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList(expectedValuesPerKey);
    }
}
