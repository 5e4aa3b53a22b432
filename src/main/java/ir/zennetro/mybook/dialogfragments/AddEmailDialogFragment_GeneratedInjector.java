package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_AddEmailDialogFragment to inject AddEmailDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = AddEmailDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddEmailDialogFragment_GeneratedInjector {
  void injectAddEmailDialogFragment(AddEmailDialogFragment addEmailDialogFragment);
}
