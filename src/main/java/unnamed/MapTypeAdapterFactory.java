/*
 * Creates Gson adapters for map types. If the token's raw class is not a Map, it returns null.
 * Otherwise it determines the key and value types, gets an adapter for each from the parser, and
 * combines them with an object constructor for the token into a MapTypeAdapter. Properties always
 * uses String keys and values, a wildcard type uses its first upper bound, and a map with no type
 * arguments falls back to Object for both.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class MapTypeAdapterFactory implements AdapterProvider {
    public final ObjectConstructorProvider constructorConstructor;
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ObjectConstructorProvider constructorProvider) {
        this.constructorConstructor = constructorProvider;
        // The field is final and set only here, so every instance has it false.
        this.complexMapKeySerialization = false;
    }

    @Override
    public final TypeAdapter createAdapter(JsonParser gson, GenericTypeCapture typeToken) {
        Type[] mapKeyAndValueTypes;
        TypeAdapter keyAdapter;
        Type type = typeToken.type;
        Class cls = typeToken.rawType;
        if (!Map.class.isAssignableFrom(cls)) {
            return null;
        }
        // This is an identity check, so only the exact Properties type takes this branch;
        // subclasses go through supertype resolution.
        if (type == Properties.class) {
            mapKeyAndValueTypes = new Type[]{String.class, String.class};
        } else {
            if (type instanceof WildcardType) {
                type = ((WildcardType) type).getUpperBounds()[0];
            }
            Checks.checkArgument(Map.class.isAssignableFrom(cls));
            Type resolvedType = AppUtils.getMapKeyAndValueTypes(type, cls, AppUtils.resolveSupertype(type, cls, Map.class), new HashMap());
            // A raw Map resolves to a non-parameterized type and takes the Object/Object fallback.
            if (resolvedType instanceof ParameterizedType) {
                mapKeyAndValueTypes = ((ParameterizedType) resolvedType).getActualTypeArguments();
            } else {
                mapKeyAndValueTypes = new Type[]{Object.class, Object.class};
            }
        }
        Type type2 = mapKeyAndValueTypes[0];
        // Primitive and boxed boolean keys both get the dedicated key adapter instead of a lookup
        // through the parser.
        if (type2 == Boolean.TYPE || type2 == Boolean.class) {
            keyAdapter = DefaultTypeAdapters.BOOLEAN_KEY_ADAPTER;
        } else {
            keyAdapter = gson.getAdapter(new GenericTypeCapture(type2));
        }
        Type type3 = mapKeyAndValueTypes[1];
        return new MapTypeAdapter(this, gson, mapKeyAndValueTypes[0], keyAdapter, type3, gson.getAdapter(new GenericTypeCapture(type3)), this.constructorConstructor.getConstructor(typeToken));
    }
}
