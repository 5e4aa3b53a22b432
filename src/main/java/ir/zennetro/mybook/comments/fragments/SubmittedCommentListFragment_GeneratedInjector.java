package ir.zennetro.mybook.comments.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SubmittedCommentListFragment to inject SubmittedCommentListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SubmittedCommentListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubmittedCommentListFragment_GeneratedInjector {
  void injectSubmittedCommentListFragment(SubmittedCommentListFragment submittedCommentListFragment);
}
