package ir.zennetro.mybook.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of AccountViewModel; the components call
 * newInstance with the constructor's arguments.
 */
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
