package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SendDirectMessageFragment to inject SendDirectMessageFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SendDirectMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendDirectMessageFragment_GeneratedInjector {
  void injectSendDirectMessageFragment(SendDirectMessageFragment sendDirectMessageFragment);
}
