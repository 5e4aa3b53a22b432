/*
 * Dagger-generated injector that fills the five @Inject fields of WebViewFragment from providers.
 * Hilt builds it with one provider per dependency and calls injectMembers on a fragment instance.
 * injectMembers pulls one value from each provider and assigns it through a static per-field
 * setter. The setters write the fields directly, which is why those fields are package-private
 * rather than private.
 */
package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.WorkerManager;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
 private final Provider<CommonServiceProxy> commonServiceProxyProvider;
 private final Provider<EventFlowBus> eventFlowBusProvider;
 private final Provider<Prefs> prefsProvider;
 private final Provider<PrivazoAppRepository> repositoryProvider;
 private final Provider<WorkerManager> workerManagerProvider;

 /**
  * Providers are kept rather than values, so each injectMembers call asks them again; whether that
  * yields a new object depends on the provider's scope.
  */
 public WebViewFragment_MembersInjector(Provider<PrivazoAppRepository> provider0, Provider<Prefs> provider1, Provider<WorkerManager> provider2, Provider<CommonServiceProxy> provider3, Provider<EventFlowBus> provider4) {
  super();
  this.repositoryProvider = provider0;
  this.prefsProvider = provider1;
  this.workerManagerProvider = provider2;
  this.commonServiceProxyProvider = provider3;
  this.eventFlowBusProvider = provider4;
 }

 public static MembersInjector<WebViewFragment> create(Provider<PrivazoAppRepository> provider0, Provider<Prefs> provider1, Provider<WorkerManager> provider2, Provider<CommonServiceProxy> provider3, Provider<EventFlowBus> provider4) {
  return new WebViewFragment_MembersInjector(provider0, provider1, provider2, provider3, provider4);
 }

 /**
  * Each static setter assigns one field and can also be called on its own, for example to set a
  * test double.
  */
 @InjectedFieldSignature(value="ir.zennetro.mybook.fragments.WebViewFragment.commonServiceProxy")
 public static void injectCommonServiceProxy(WebViewFragment instance, CommonServiceProxy commonServiceProxy1) {
  instance.commonServiceProxy = commonServiceProxy1;
 }

 @InjectedFieldSignature(value="ir.zennetro.mybook.fragments.WebViewFragment.eventFlowBus")
 public static void injectEventFlowBus(WebViewFragment instance, EventFlowBus eventFlowBus1) {
  instance.eventFlowBus = eventFlowBus1;
 }

 @InjectedFieldSignature(value="ir.zennetro.mybook.fragments.WebViewFragment.prefs")
 public static void injectPrefs(WebViewFragment instance, Prefs prefs1) {
  instance.prefs = prefs1;
 }

 @InjectedFieldSignature(value="ir.zennetro.mybook.fragments.WebViewFragment.repository")
 public static void injectRepository(WebViewFragment instance, PrivazoAppRepository privazoAppRepository) {
  instance.repository = privazoAppRepository;
 }

 @InjectedFieldSignature(value="ir.zennetro.mybook.fragments.WebViewFragment.workerManager")
 public static void injectWorkerManager(WebViewFragment instance, WorkerManager workerManager1) {
  instance.workerManager = workerManager1;
 }

 @Override  // dagger.MembersInjector
 public void injectMembers(WebViewFragment instance) {
  WebViewFragment_MembersInjector.injectRepository(instance, this.repositoryProvider.get());
  WebViewFragment_MembersInjector.injectPrefs(instance, this.prefsProvider.get());
  WebViewFragment_MembersInjector.injectWorkerManager(instance, this.workerManagerProvider.get());
  WebViewFragment_MembersInjector.injectCommonServiceProxy(instance, this.commonServiceProxyProvider.get());
  WebViewFragment_MembersInjector.injectEventFlowBus(instance, this.eventFlowBusProvider.get());
 }
}
