/*
 * Gson-style adapter that writes a Map as a JSON object and reads one back from either of two
 * shapes. Writing turns each key into a string and hands each value to the value adapter. Reading
 * builds the map with mapConstructor, then accepts an array of [key, value] pairs or an object
 * whose property names go through the key adapter. A repeated key throws in both forms.
 * keyTypeAdapter is used only when reading.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

public final class MapTypeAdapter extends ObjectWriter {
    public final ErrorHandler2 mapConstructor;
    public final ConstructorRegistry constructorConstructor;
    public final ElementAdapter keyTypeAdapter;
    public final ElementAdapter valueTypeAdapter;

    public MapTypeAdapter(ConstructorRegistry constructorConstructor2, JsonMapper gson, Type keyType, ObjectWriter keyTypeAdapter2, Type valueType, ObjectWriter valueTypeAdapter2, ErrorHandler2 constructor) {
        this.constructorConstructor = constructorConstructor2;
        this.keyTypeAdapter = new ElementAdapter(gson, keyTypeAdapter2, keyType);
        // Both element adapters wrap the given adapters together with their declared types.
        this.valueTypeAdapter = new ElementAdapter(gson, valueTypeAdapter2, valueType);
        this.mapConstructor = constructor;
    }

    @Override
    public final void write(JsonTokenWriter out, Object map) {
        Map<?, ?> map2 = (Map) map;
        if (map2 == null) {
            out.nullValue();
            return;
        }
        // getClass() is only a null check; a null constructorConstructor fails here with
        // NullPointerException.
        this.constructorConstructor.getClass();
        ElementAdapter valueAdapter = this.valueTypeAdapter;
        out.beginObject();
        for (Map.Entry next : map2.entrySet()) {
            // Keys are converted with String.valueOf, so a key of 1 is written as "1" and a null
            // key as "null".
            out.name(String.valueOf(next.getKey()));
            valueAdapter.write(out, next.getValue());
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonTokenReader in) {
        int peek = in.peek();
        // A JSON null yields a null map instead of an empty one.
        if (peek == 9) {
            in.nextNull();
            return null;
        }
        Map map = (Map) this.mapConstructor.construct();
        ElementAdapter elementAdapter = this.keyTypeAdapter;
        ElementAdapter elementAdapter2 = this.valueTypeAdapter;
        ObjectWriter objectWriter = (ObjectWriter) elementAdapter2.typeAdapter;
        ObjectWriter objectWriter2 = (ObjectWriter) elementAdapter.typeAdapter;
        // Array form, e.g. [[1,"a"],[2,"b"]]: each inner array holds the key and then the value,
        // in that order.
        if (peek == 1) {
            in.beginArray();
            while (in.hasNext()) {
                in.beginArray();
                Object read = objectWriter2.read(in);
                // put returning non-null signals a repeat. A key whose earlier value was null is
                // not caught, because put returns null for it.
                if (map.put(read, objectWriter.read(in)) == null) {
                    in.endArray();
                } else {
                    throw new JsonSyntaxException(Strings2.concat(read, "duplicate key: "));
                }
            }
            in.endArray();
        } else {
            in.beginObject();
            while (in.hasNext()) {
                VariantUtils.cachedInstance.getClass();
                // promote the next property name to a value so the key adapter can read it
                if (in instanceof TreeReader) {
                    TreeReader treeReader = (TreeReader) in;
                    // The pushes are made in reverse, value before key, so the key is read first.
                    treeReader.pushStackValue(5);
                    Map.Entry entry = (Map.Entry) ((Iterator) treeReader.getEntryIterator()).next();
                    treeReader.push(entry.getValue());
                    treeReader.push(new JsonString((String) entry.getKey()));
                } else {
                    // A streaming reader rewrites its peeked name token to the matching value
                    // token, so the key adapter can read the name like a plain value. Any other
                    // token throws IllegalStateException with the reader's path.
                    int i = in.peekedToken;
                    if (i == 0) {
                        i = in.doPeek();
                    }
                    if (i == 13) {
                        in.peekedToken = 9;
                    } else if (i == 12) {
                        in.peekedToken = 8;
                    } else if (i == 14) {
                        in.peekedToken = 10;
                    } else {
                        throw new IllegalStateException("Expected a name but was " + MiscHelpers.jsonTokenName(in.peek()) + in.getPath());
                    }
                }
                Object read2 = objectWriter2.read(in);
                // For example, {"a":1,"a":2} throws on the second "a", with a message built from
                // that key.
                if (map.put(read2, objectWriter.read(in)) != null) {
                    throw new JsonSyntaxException(Strings2.concat(read2, "duplicate key: "));
                }
            }
            in.endObject();
        }
        return map;
    }
}
