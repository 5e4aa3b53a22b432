package ir.zennetro.mybook.tablayout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.core.session.ConnectivityMonitor;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for TabBookListFragment. The components call the static inject
 * methods, one per @Inject field declared in TabBookListFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class TabBookListFragment_MembersInjector implements MembersInjector<TabBookListFragment> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public TabBookListFragment_MembersInjector(Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  public static MembersInjector<TabBookListFragment> create(Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new TabBookListFragment_MembersInjector(connectivityMonitorProvider);
  }

  @Override
  public void injectMembers(TabBookListFragment instance) {
    injectConnectivityMonitor(instance, connectivityMonitorProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.tablayout.TabBookListFragment.connectivityMonitor")
  public static void injectConnectivityMonitor(TabBookListFragment instance, ConnectivityMonitor connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }
}
