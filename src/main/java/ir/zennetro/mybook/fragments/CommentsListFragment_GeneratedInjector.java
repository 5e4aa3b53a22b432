package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_CommentsListFragment to inject CommentsListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CommentsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentsListFragment_GeneratedInjector {
  void injectCommentsListFragment(CommentsListFragment commentsListFragment);
}
