/*
 * Shared singleton returned as the completion value of coroutine code such as
 * AppendGenerationSender.
 */
package unnamed;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    @Override
    public final String toString() {
        return "ff5";
    }
}
