package ir.zennetro.mybook.comments.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_CommentTextDetailsFragment to inject CommentTextDetailsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CommentTextDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentTextDetailsFragment_GeneratedInjector {
  void injectCommentTextDetailsFragment(CommentTextDetailsFragment commentTextDetailsFragment);
}
