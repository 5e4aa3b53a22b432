package unnamed;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class AtomicIntegerArrayAdapter extends kn7 {
    @Override
    public final Object read(vg3 jsonReader) {
        // Values are buffered in a list first because the array length is only known after the
        // loop.
        ArrayList arrayList = new ArrayList();
        jsonReader.a();
        while (jsonReader.L()) {
            try {
                arrayList.add(Integer.valueOf(jsonReader.Q()));
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
        jsonReader.G();
        int size = arrayList.size();
        // Empty input gives a zero-length array, never null.
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, (Integer) arrayList.get(i));
        }
        return atomicIntegerArray;
    }

    @Override
    public final void write(ch3 jsonWriter, Object obj) {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) obj;
        jsonWriter.c();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            jsonWriter.O(atomicIntegerArray.get(i));
        }
        jsonWriter.G();
    }
}
