package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_BookmarkedBookListFragment to inject BookmarkedBookListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = BookmarkedBookListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarkedBookListFragment_GeneratedInjector {
  void injectBookmarkedBookListFragment(BookmarkedBookListFragment bookmarkedBookListFragment);
}
