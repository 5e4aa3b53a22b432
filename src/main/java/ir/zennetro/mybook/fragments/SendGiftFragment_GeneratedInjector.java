package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SendGiftFragment to inject SendGiftFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SendGiftFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendGiftFragment_GeneratedInjector {
  void injectSendGiftFragment(SendGiftFragment sendGiftFragment);
}
