package ir.privazo.features.search.pdf;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SearchViewDialogFragment to inject SearchViewDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SearchViewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchViewDialogFragment_GeneratedInjector {
  void injectSearchViewDialogFragment(SearchViewDialogFragment searchViewDialogFragment);
}
