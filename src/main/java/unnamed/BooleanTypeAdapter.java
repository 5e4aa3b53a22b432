package unnamed;

public final class BooleanTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInput jsonInput) {
        int token = jsonInput.peek();
        Boolean result;
        // token 9 is read as null, token 6 as a string holding the boolean
        if(token == 9) {
            jsonInput.nextNull();
            result = null;
        } else if(token == 6) {
            // parseBoolean yields true only for "true", ignoring case; any other string reads as
            // false.
            result = Boolean.valueOf(Boolean.parseBoolean(jsonInput.nextString()));
        } else {
            result = Boolean.valueOf(jsonInput.nextBoolean());
        }

        return result;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object object) {
        // The cast is unchecked; a non-Boolean value throws ClassCastException.
        jsonOutput.value((Boolean)object);
    }
}
