package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_RemotePopupDialogFragment to inject RemotePopupDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = RemotePopupDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemotePopupDialogFragment_GeneratedInjector {
  void injectRemotePopupDialogFragment(RemotePopupDialogFragment remotePopupDialogFragment);
}
