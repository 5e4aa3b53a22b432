/*
 * Sets NewPDFReaderActivity's six injected fields from six Providers passed in by the Dagger
 * component. injectMembers asks each provider for one value and hands it to the matching static
 * setter, in the order the fields are declared here. Each setter writes straight into the field,
 * so those fields must be reachable from this package. No value is checked for null before it is
 * stored.
 */
package ir.zennetro.mybook.reader.pdf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for NewPDFReaderActivity. The components call the static inject
 * methods, one per @Inject field declared in NewPDFReaderActivity itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class NewPDFReaderActivity_MembersInjector implements MembersInjector<NewPDFReaderActivity> {
  /**
   * Every injectMembers call asks each provider for a value. Whether that value is a new object or
   * a shared one depends on how the component binds the type.
   */
  private final Provider<RestrictedUtiles> restrictedUtilesProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<InkReaderStorage> inkReaderStorageProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<PrivazoAppRepository> repositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public NewPDFReaderActivity_MembersInjector(Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<Prefs> prefsProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<InkReaderStorage> inkReaderStorageProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<PrivazoAppRepository> repositoryProvider) {
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.prefsProvider = prefsProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.inkReaderStorageProvider = inkReaderStorageProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Forwards to the constructor, so each call returns a new injector over the given providers.
   */
  public static MembersInjector<NewPDFReaderActivity> create(Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<Prefs> prefsProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<InkReaderStorage> inkReaderStorageProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<PrivazoAppRepository> repositoryProvider) {
    return new NewPDFReaderActivity_MembersInjector(restrictedUtilesProvider, prefsProvider, commonServiceProxyProvider, inkReaderStorageProvider, eventFlowBusProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(NewPDFReaderActivity instance) {
    // Fields are filled one at a time. If a provider's get throws, the fields set before it keep
    // their new values and the later ones stay as they were.
    injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The annotation names the field this setter fills, linking the setter to that field.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity.restrictedUtiles")
  public static void injectRestrictedUtiles(NewPDFReaderActivity instance, RestrictedUtiles restrictedUtiles) {
    // Overwrites any earlier value; a null argument is stored as it is.
    instance.restrictedUtiles = restrictedUtiles;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity.prefs")
  public static void injectPrefs(NewPDFReaderActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity.commonServiceProxy")
  public static void injectCommonServiceProxy(NewPDFReaderActivity instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity.inkReaderStorage")
  public static void injectInkReaderStorage(NewPDFReaderActivity instance, InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity.eventFlowBus")
  public static void injectEventFlowBus(NewPDFReaderActivity instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity.repository")
  public static void injectRepository(NewPDFReaderActivity instance, PrivazoAppRepository repository) {
    // Runs last in injectMembers, so repository is the final field set.
    instance.repository = repository;
  }
}
