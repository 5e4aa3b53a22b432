package unnamed;

public abstract class EventBus{
  public static final LaunchScope scope;
  public static final SharedEventFlow events;
  public static final ReadOnlySharedFlow eventFlow;

  static{
    DefaultDispatcher defaultDispatcher = DispatcherSet.DEFAULT;
    // Coroutines launched by launchAll run on the main dispatcher.
    scope = CoroutineScopeFactory.create(DispatchersMain.MAIN);
    events = StorageUtils.createChannel(0, 0, 0, 7);
    // Callers receive a read-only view of events.
    eventFlow = new ReadOnlySharedFlow(events);
  }

  public static void launchAll(int... eventIds){
    LaunchAllLambda block = new LaunchAllLambda(eventIds, null);
    // Every call starts a new coroutine in the shared scope.
    CoroutineLauncher.launch(scope, null, 0, block, 3);
  }
}
