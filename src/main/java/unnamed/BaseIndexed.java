package unnamed;

/** The base of the events that travel on the app's EventFlowBus (builderFor takes their class). */
public abstract class BaseIndexed {
}
