package ir.privazo.features.search.searchResult.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SearchFilterDialogFragment to inject SearchFilterDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SearchFilterDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFilterDialogFragment_GeneratedInjector {
  void injectSearchFilterDialogFragment(SearchFilterDialogFragment searchFilterDialogFragment);
}
