package unnamed;

/** Marks a holder that a filtered result list hands its rows to (MultiTypeHolder2). */
public interface FilterResultListener {
}
