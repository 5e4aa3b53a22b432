package ir.privazo.worker.myworkers.readingtime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import unnamed.ApiProvider;

/**
 * Field injector that Dagger generates for AddOfflineReminderWorker. The components call the static inject
 * methods, one per @Inject field declared in AddOfflineReminderWorker itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class AddOfflineReminderWorker_MembersInjector implements MembersInjector<AddOfflineReminderWorker> {
  private final Provider<ApiProvider> apiProviderProvider;

  public AddOfflineReminderWorker_MembersInjector(Provider<ApiProvider> apiProviderProvider) {
    this.apiProviderProvider = apiProviderProvider;
  }

  public static MembersInjector<AddOfflineReminderWorker> create(Provider<ApiProvider> apiProviderProvider) {
    return new AddOfflineReminderWorker_MembersInjector(apiProviderProvider);
  }

  @Override
  public void injectMembers(AddOfflineReminderWorker instance) {
    injectApiProvider(instance, apiProviderProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker.apiProvider")
  public static void injectApiProvider(AddOfflineReminderWorker instance, ApiProvider apiProvider) {
    instance.apiProvider = apiProvider;
  }
}
