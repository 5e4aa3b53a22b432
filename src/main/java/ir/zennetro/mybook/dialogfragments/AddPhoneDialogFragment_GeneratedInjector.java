package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_AddPhoneDialogFragment to inject AddPhoneDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = AddPhoneDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPhoneDialogFragment_GeneratedInjector {
  void injectAddPhoneDialogFragment(AddPhoneDialogFragment addPhoneDialogFragment);
}
