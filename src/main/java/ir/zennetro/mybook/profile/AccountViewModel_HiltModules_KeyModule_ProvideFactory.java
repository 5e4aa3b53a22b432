/*
 * Dagger factory for the key module's class-name string, shared as a single instance.
 */
package ir.zennetro.mybook.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * create() never allocates: the holder's static field is built once, when InstanceHolder is
   * first used, and every call returns that same object.
   */
  public static AccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Passes the module's string through Dagger's not-null check, which throws if the module ever
   * returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AccountViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
