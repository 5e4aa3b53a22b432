/*
 * Supplies DownloadViewHelper instances from PlayerIndexFragmentModule to the components. Both
 * get() and the static method end in the module's provideDownloadViewHelper, which builds a new
 * helper on each call. Nothing is cached here, so every get() returns a fresh object.
 */
package ir.privazo.player.ui.fragments.index.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DownloadViewHelper;

/**
 * Provider factory that Dagger generates for PlayerIndexFragmentModule.provideDownloadViewHelper(); the components call the static
 * provideDownloadViewHelper method, which checks the module does not return null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerIndexFragmentModule_ProvideDownloadViewHelperFactory implements Factory<DownloadViewHelper> {
  private final PlayerIndexFragmentModule module;

  public PlayerIndexFragmentModule_ProvideDownloadViewHelperFactory(PlayerIndexFragmentModule module) {
    this.module = module;
  }

  @Override
  public DownloadViewHelper get() {
    return provideDownloadViewHelper(module);
  }

  public static PlayerIndexFragmentModule_ProvideDownloadViewHelperFactory create(PlayerIndexFragmentModule module) {
    return new PlayerIndexFragmentModule_ProvideDownloadViewHelperFactory(module);
  }

  public static DownloadViewHelper provideDownloadViewHelper(PlayerIndexFragmentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null, so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadViewHelper());
  }
}
