/*
 * Fills the four @Inject fields of PlayerIndexFragment from providers given to the constructor.
 * injectMembers asks each provider for a value once per call and hands it to the matching static
 * setter, which writes the field directly, so those fields cannot be private.
 */
package ir.privazo.player.ui.fragments.index;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import unnamed.DownloadViewHelper;
import unnamed.HeaderTranslation;
import unnamed.ThemeSyncer;

/**
 * Field injector that Dagger generates for PlayerIndexFragment. The components call the static inject
 * methods, one per @Inject field declared in PlayerIndexFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class PlayerIndexFragment_MembersInjector implements MembersInjector<PlayerIndexFragment> {
  private final Provider<DownloadViewHelper> downloadViewHelperProvider;
  private final Provider<ThemeSyncer> themeSyncerProvider;
  /**
   * Same type as the provider above but held as a separate provider, so the two fields can get
   * different ThemeSyncer bindings; which binding fills each is decided where the injector is
   * created, not here.
   */
  private final Provider<ThemeSyncer> themeSyncerForSampleProvider;
  private final Provider<HeaderTranslation> headerTranslationProvider;

  public PlayerIndexFragment_MembersInjector(Provider<DownloadViewHelper> downloadViewHelperProvider, Provider<ThemeSyncer> themeSyncerProvider, Provider<ThemeSyncer> themeSyncerForSampleProvider, Provider<HeaderTranslation> headerTranslationProvider) {
    this.downloadViewHelperProvider = downloadViewHelperProvider;
    this.themeSyncerProvider = themeSyncerProvider;
    this.themeSyncerForSampleProvider = themeSyncerForSampleProvider;
    this.headerTranslationProvider = headerTranslationProvider;
  }

  public static MembersInjector<PlayerIndexFragment> create(Provider<DownloadViewHelper> downloadViewHelperProvider, Provider<ThemeSyncer> themeSyncerProvider, Provider<ThemeSyncer> themeSyncerForSampleProvider, Provider<HeaderTranslation> headerTranslationProvider) {
    return new PlayerIndexFragment_MembersInjector(downloadViewHelperProvider, themeSyncerProvider, themeSyncerForSampleProvider, headerTranslationProvider);
  }

  @Override
  public void injectMembers(PlayerIndexFragment instance) {
    // Fields are set in a fixed order, and each get follows the provider's binding, so a value may
    // be new on every call or shared, depending on its scope.
    injectDownloadViewHelper(instance, downloadViewHelperProvider.get());
    injectThemeSyncer(instance, themeSyncerProvider.get());
    injectThemeSyncerForSample(instance, themeSyncerForSampleProvider.get());
    injectHeaderTranslation(instance, headerTranslationProvider.get());
  }

  /**
   * The annotation records which field this setter fills; it assigns whatever it is given, null
   * included, with no check.
   */
  @InjectedFieldSignature("ir.privazo.player.ui.fragments.index.PlayerIndexFragment.downloadViewHelper")
  public static void injectDownloadViewHelper(PlayerIndexFragment instance, DownloadViewHelper downloadViewHelper) {
    instance.downloadViewHelper = downloadViewHelper;
  }

  @InjectedFieldSignature("ir.privazo.player.ui.fragments.index.PlayerIndexFragment.themeSyncer")
  public static void injectThemeSyncer(PlayerIndexFragment instance, ThemeSyncer themeSyncer) {
    instance.themeSyncer = themeSyncer;
  }

  @InjectedFieldSignature("ir.privazo.player.ui.fragments.index.PlayerIndexFragment.themeSyncerForSample")
  public static void injectThemeSyncerForSample(PlayerIndexFragment instance, ThemeSyncer themeSyncerForSample) {
    instance.themeSyncerForSample = themeSyncerForSample;
  }

  @InjectedFieldSignature("ir.privazo.player.ui.fragments.index.PlayerIndexFragment.headerTranslation")
  public static void injectHeaderTranslation(PlayerIndexFragment instance, HeaderTranslation headerTranslation) {
    instance.headerTranslation = headerTranslation;
  }
}
