/*
 * Contract for building a Gson TypeAdapter from a parser and a captured generic type.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public interface AdapterProvider {
    TypeAdapter createAdapter(JsonParser parser, GenericTypeCapture type);
}
