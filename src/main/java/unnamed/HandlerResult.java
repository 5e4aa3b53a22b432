package unnamed;

/** Result type of the PDF reader's event handlers (they answer null). */
public final class HandlerResult {
}
