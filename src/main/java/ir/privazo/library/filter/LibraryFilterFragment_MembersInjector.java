/*
 * Dagger members injector that sets LibraryFilterFragment's commonServiceProxy field from a
 * provider on each injectMembers call.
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
public final class LibraryFilterFragment_MembersInjector implements MembersInjector<LibraryFilterFragment> {
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public LibraryFilterFragment_MembersInjector(
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static MembersInjector<LibraryFilterFragment> create(
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new LibraryFilterFragment_MembersInjector(commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(LibraryFilterFragment instance) {
    // A fresh provider value is taken on every injection rather than one cached in this injector.
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.library.filter.LibraryFilterFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(LibraryFilterFragment instance,
      CommonServiceProxy commonServiceProxy) {
    // Direct field assignment: commonServiceProxy must stay accessible from this package, and the
    // annotation names the field it targets.
    instance.commonServiceProxy = commonServiceProxy;
  }
}
