package unnamed;

import java.lang.reflect.Type;

import rx.Observable;

/**
 * Helpers for recognising rx.Observable types.
 */
public abstract class ObservableTypeUtils {

    /**
     * Indicates whether the supplied {@link Class} is a {@link Observable}.
     *
     * @param rawType the raw class.
     * @return true if the supplied {@link Class} is a {@link Observable}; false otherwise.
     */
    public static boolean isObservableClass(Class rawType) {
        // Exact class match only, so subclasses of Observable give false.
        return rawType == Observable.class;
    }

    /**
     * Delegates to b58.z with rx.Observable as the target class.
     */
    public static Type getObservableTypeArgument(Type returnType, Class rawType) {
        return b58.z(returnType, rawType, rx.Observable.class);
    }
}
