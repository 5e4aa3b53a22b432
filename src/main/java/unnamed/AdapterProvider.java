package unnamed;

/**
 * Creates the adapter that reads and writes the captured type for this parser.
 */
public interface AdapterProvider {
    JsonTypeAdapter createAdapter(JsonParser parser, GenericTypeCapture type);
}
