/*
 * Holds static state set once at class load: an empty SimpleArrayMap and a parameter-type array
 * holding just int.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public abstract class ReflectionCache3
{
    public static final SimpleArrayMap methodCache;
    public static final Class[] intParamTypes;

    static {
        methodCache = new SimpleArrayMap<>();
        new SizedCache(6);
        intParamTypes = new Class[] { Integer.TYPE };
    }
}
