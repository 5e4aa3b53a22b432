/*
 * Dagger factory that builds AccountViewModel from a provided Application. get() pulls an
 * Application from the provider on each call and hands it to the static newInstance, which other
 * generated code can also call directly with an Application it already holds.
 */
package ir.zennetro.mybook.profile;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<Application> applicationProvider;

  public AccountViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<Application> applicationProvider) {
    return new AccountViewModel_Factory(applicationProvider);
  }

  public static AccountViewModel newInstance(Application application) {
    return new AccountViewModel(application);
  }
}
