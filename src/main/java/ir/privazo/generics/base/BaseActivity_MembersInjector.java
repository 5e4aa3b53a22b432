package ir.privazo.generics.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for BaseActivity. The components call the static inject
 * methods, one per @Inject field declared in BaseActivity itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public BaseActivity_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<EventFlowBus> eventFlowBusProvider) {
    return new BaseActivity_MembersInjector(eventFlowBusProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.generics.base.BaseActivity.eventFlowBus")
  public static void injectEventFlowBus(BaseActivity instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
