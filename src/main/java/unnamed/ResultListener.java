package unnamed;

/** A listener that takes an API answer's body as it is. */
public interface ResultListener {
    void onResult(Object result);
}
