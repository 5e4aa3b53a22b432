/*
 * Static readers for a Compose IntState that return it as an int, a boxed Integer or its generic
 * value; getIntState unboxes the result of boxIntState.
 */
package unnamed;

import androidx.compose.runtime.IntState;

public abstract class IntStateAccessors {
    public static Integer boxIntState(IntState intState) {
        return intState.getIntValue();
    }

    public static Object getGenericValue(IntState intState) {
        return intState.getValue();
    }

    public static int getIntState(IntState intState) {
        return boxIntState(intState);
    }
}
