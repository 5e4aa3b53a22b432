package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_MaterialUpdateDialogFragment to inject MaterialUpdateDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = MaterialUpdateDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MaterialUpdateDialogFragment_GeneratedInjector {
  void injectMaterialUpdateDialogFragment(MaterialUpdateDialogFragment materialUpdateDialogFragment);
}
