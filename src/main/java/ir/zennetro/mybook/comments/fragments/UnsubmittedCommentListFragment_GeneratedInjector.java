package ir.zennetro.mybook.comments.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_UnsubmittedCommentListFragment to inject UnsubmittedCommentListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = UnsubmittedCommentListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnsubmittedCommentListFragment_GeneratedInjector {
  void injectUnsubmittedCommentListFragment(UnsubmittedCommentListFragment unsubmittedCommentListFragment);
}
