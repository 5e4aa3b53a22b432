package unnamed;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class AtomicIntegerArrayAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Values are buffered in a list first because the array length is only known after the
        // loop.
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            try {
                arrayList.add(Integer.valueOf(jsonReader.nextInt()));
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
        jsonReader.endArray();
        int size = arrayList.size();
        // Empty input gives a zero-length array, never null.
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, (Integer) arrayList.get(i));
        }
        return atomicIntegerArray;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) obj;
        jsonWriter.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            jsonWriter.value(atomicIntegerArray.get(i));
        }
        jsonWriter.endArray();
    }
}
