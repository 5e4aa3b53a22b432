package ir.privazo.features.search.searchResult.ui.searchTabs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SearchTabFragment to inject SearchTabFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SearchTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchTabFragment_GeneratedInjector {
  void injectSearchTabFragment(SearchTabFragment searchTabFragment);
}
