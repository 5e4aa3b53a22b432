package ir.privazo.core.session;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point in the application component, used by Hilt_ConnectivityMonitor to inject ConnectivityMonitor's fields.
 */
@OriginatingElement(
    topLevelClass = ConnectivityMonitor.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ConnectivityMonitor_GeneratedInjector {
  void injectConnectivityMonitor(ConnectivityMonitor connectivityMonitor);
}
