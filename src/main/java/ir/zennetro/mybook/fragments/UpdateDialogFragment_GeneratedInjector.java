package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_UpdateDialogFragment to inject UpdateDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = UpdateDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateDialogFragment_GeneratedInjector {
  void injectUpdateDialogFragment(UpdateDialogFragment updateDialogFragment);
}
