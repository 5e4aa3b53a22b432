package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ChangeUsernameDialogFragment to inject ChangeUsernameDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ChangeUsernameDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeUsernameDialogFragment_GeneratedInjector {
  void injectChangeUsernameDialogFragment(ChangeUsernameDialogFragment changeUsernameDialogFragment);
}
