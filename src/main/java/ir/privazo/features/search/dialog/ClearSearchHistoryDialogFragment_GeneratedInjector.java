package ir.privazo.features.search.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ClearSearchHistoryDialogFragment to inject ClearSearchHistoryDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ClearSearchHistoryDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClearSearchHistoryDialogFragment_GeneratedInjector {
  void injectClearSearchHistoryDialogFragment(ClearSearchHistoryDialogFragment clearSearchHistoryDialogFragment);
}
