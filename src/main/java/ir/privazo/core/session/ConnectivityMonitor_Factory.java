/*
 * Supplies ConnectivityMonitor instances to Dagger: get and newInstance build a fresh monitor on
 * every call, with no dependencies, while create hands back one shared factory.
 */
package ir.privazo.core.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityMonitor_Factory implements Factory<ConnectivityMonitor> {
  @Override
  public ConnectivityMonitor get() {
    return newInstance();
  }

  public static ConnectivityMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectivityMonitor newInstance() {
    return new ConnectivityMonitor();
  }

  // The holder class delays building the shared factory until create first runs, and JVM class
  // initialisation makes that happen once.
  private static final class InstanceHolder {
    private static final ConnectivityMonitor_Factory INSTANCE = new ConnectivityMonitor_Factory();
  }
}
