/*
 * Builds a JSON adapter for array types, both plain array classes and generic arrays, by asking
 * the parser for an adapter of the element type and pairing it with that element's raw class.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ArrayTypeAdapterFactory implements AdapterProvider {
    @Override
    public final TypeAdapter createAdapter(JsonParser parser, GenericTypeCapture typeCapture) {
        Type type = typeCapture.type;
        boolean z = type instanceof GenericArrayType;
        // Returning null tells the parser that this factory does not handle the type, so other
        // factories get the chance.
        if (!z && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        }
        // Example: String[] gives String.class, while a generic List<String>[] gives List<String>,
        // whose raw class is List.
        Type componentType = z ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
        return new ArrayTypeAdapter(parser, parser.getAdapter(new GenericTypeCapture<>(componentType)), AppUtils.getRawType(componentType));
    }
}
