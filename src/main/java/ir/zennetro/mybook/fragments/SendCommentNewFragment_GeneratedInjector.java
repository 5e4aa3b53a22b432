package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SendCommentNewFragment to inject SendCommentNewFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SendCommentNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendCommentNewFragment_GeneratedInjector {
  void injectSendCommentNewFragment(SendCommentNewFragment sendCommentNewFragment);
}
