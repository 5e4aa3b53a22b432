package ir.zennetro.mybook.comments.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_CommentRepliesFragment to inject CommentRepliesFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CommentRepliesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentRepliesFragment_GeneratedInjector {
  void injectCommentRepliesFragment(CommentRepliesFragment commentRepliesFragment);
}
