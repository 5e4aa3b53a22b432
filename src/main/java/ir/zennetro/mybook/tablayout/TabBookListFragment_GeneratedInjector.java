package ir.zennetro.mybook.tablayout;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_TabBookListFragment to inject TabBookListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = TabBookListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TabBookListFragment_GeneratedInjector {
  void injectTabBookListFragment(TabBookListFragment tabBookListFragment);
}
