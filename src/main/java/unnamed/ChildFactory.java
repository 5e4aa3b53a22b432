package unnamed;

/**
 * Builds a child collector from a context, an int and a start mode.
 */
public interface ChildFactory extends ContentFlowCollector {
    ContentFlowCollector createChild(CoroutineCtx coroutineCtx, int i, StartMode startMode);
}
