/*
 * Supplies the String key for SearchTabViewModel in Hilt's view-model key set, taken from the
 * KeyModule's provide method. It rejects a null result.
 */
package ir.privazo.features.search.searchResult.ui.searchTabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier places this String into the key set that Hilt's view-model map uses.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared factory, made lazily by the holder class when it is first used.
   */
  public static SearchTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(SearchTabViewModel_HiltModules$KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
