/*
 * Dagger factory for Prefs, holding providers for the Application and CommonServiceProxy. get()
 * resolves both and passes them to newInstance, which calls the Prefs constructor. create() only
 * wraps the constructor, and newInstance builds Prefs from values that already exist.
 */
package ir.privazo.repository.model.shareprefs;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public Prefs_Factory(Provider<Application> applicationProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.applicationProvider = applicationProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  @Override
  public Prefs get() {
    // Nothing is cached, so each get() builds a new Prefs.
    return newInstance(applicationProvider.get(), commonServiceProxyProvider.get());
  }

  public static Prefs_Factory create(Provider<Application> applicationProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new Prefs_Factory(applicationProvider, commonServiceProxyProvider);
  }

  public static Prefs newInstance(Application application,
      CommonServiceProxy commonServiceProxy) {
    return new Prefs(application, commonServiceProxy);
  }
}
