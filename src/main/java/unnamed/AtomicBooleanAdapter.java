package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanAdapter extends JsonTypeAdapter {
    @Override // unnamed.JsonTypeAdapter
    public final Object read(JsonInput jsonUnquotedInput) {
        return new AtomicBoolean(jsonUnquotedInput.nextBoolean());
    }

    @Override // unnamed.JsonTypeAdapter
    public final void write(JsonOutput jsonOutput, Object obj) {
        jsonOutput.value(((AtomicBoolean) obj).get());
    }
}
