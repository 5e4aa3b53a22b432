package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class AtomicBooleanAdapter extends TypeAdapter {
    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonUnquotedInput) throws IOException {
        return new AtomicBoolean(jsonUnquotedInput.nextBoolean());
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonOutput, Object obj) throws IOException {
        jsonOutput.value(((AtomicBoolean) obj).get());
    }
}
