package unnamed;

/** Posted on the EventFlowBus once a Realm write of RealmBookRepository has finished and closed its Realm; CollectionFragment reloads on it. */
public final class EventBusSubscriber {
}
