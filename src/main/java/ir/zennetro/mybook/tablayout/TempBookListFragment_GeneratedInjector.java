package ir.zennetro.mybook.tablayout;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_TempBookListFragment to inject TempBookListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = TempBookListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TempBookListFragment_GeneratedInjector {
  void injectTempBookListFragment(TempBookListFragment tempBookListFragment);
}
