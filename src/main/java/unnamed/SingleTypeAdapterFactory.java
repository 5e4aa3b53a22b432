/*
 * Supplies a single type adapter chosen by typeTag. Tag 0 returns the held NumberTypeAdapter for
 * Number; any other tag builds an UnknownTypeAdapter for Object from the held NumberStrategy.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public final class SingleTypeAdapterFactory implements AdapterProvider {

    public final int typeTag;
    public final Object payload;

    public SingleTypeAdapterFactory(Object obj, int i) {
        this.typeTag = i;
        this.payload = obj;
    }


    @Override
    public final TypeAdapter create(JsonParser jsonParser, GenericTypeCapture tv) {
        int i = this.typeTag;
        Object obj = this.payload;
        TypeAdapter jsonTypeAdapter = null;
        switch (i) {
            case 0:
                // The match is exact (==), so a subclass such as Integer.class returns null.
                if (tv.rawType == Number.class) {
                    jsonTypeAdapter = (NumberTypeAdapter) obj;
                }
                return jsonTypeAdapter;
            default:
                if (tv.rawType == Object.class) {
                    jsonTypeAdapter = new UnknownTypeAdapter(jsonParser, (NumberStrategy) obj);
                }
                // Any raw type other than Object returns null.
                return jsonTypeAdapter;
        }
    }
}
