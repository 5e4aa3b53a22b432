package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_InfinityNotAvailableDialog to inject InfinityNotAvailableDialog's fields.
 */
@OriginatingElement(
    topLevelClass = InfinityNotAvailableDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfinityNotAvailableDialog_GeneratedInjector {
  void injectInfinityNotAvailableDialog(InfinityNotAvailableDialog infinityNotAvailableDialog);
}
