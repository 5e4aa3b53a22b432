/*
 * Dagger members injector that sets LibraryFilterDetailFragment's commonServiceProxy field from a
 * provider each time injectMembers runs.
 */
package ir.privazo.library.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LibraryFilterDetailFragment_MembersInjector implements MembersInjector<LibraryFilterDetailFragment> {
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public LibraryFilterDetailFragment_MembersInjector(
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static MembersInjector<LibraryFilterDetailFragment> create(
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new LibraryFilterDetailFragment_MembersInjector(commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(LibraryFilterDetailFragment instance) {
    // The provider is queried on every injection, so a re-injected fragment gets whatever it
    // returns at that moment.
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.library.filter.LibraryFilterDetailFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(LibraryFilterDetailFragment instance,
      CommonServiceProxy commonServiceProxy) {
    // Writes the field directly, so commonServiceProxy must stay non-private; the annotation above
    // records which field this sets.
    instance.commonServiceProxy = commonServiceProxy;
  }
}
