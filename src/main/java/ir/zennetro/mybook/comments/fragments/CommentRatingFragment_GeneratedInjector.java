package ir.zennetro.mybook.comments.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_CommentRatingFragment to inject CommentRatingFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CommentRatingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentRatingFragment_GeneratedInjector {
  void injectCommentRatingFragment(CommentRatingFragment commentRatingFragment);
}
