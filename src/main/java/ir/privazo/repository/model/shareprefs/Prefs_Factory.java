package ir.privazo.repository.model.shareprefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of Prefs; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<Application> applicationProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public Prefs_Factory(Provider<Application> applicationProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.applicationProvider = applicationProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  @Override
  public Prefs get() {
    return newInstance(applicationProvider.get(), commonServiceProxyProvider.get());
  }

  public static Prefs_Factory create(Provider<Application> applicationProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new Prefs_Factory(applicationProvider, commonServiceProxyProvider);
  }

  public static Prefs newInstance(Application application, CommonServiceProxy commonServiceProxy) {
    return new Prefs(application, commonServiceProxy);
  }
}
