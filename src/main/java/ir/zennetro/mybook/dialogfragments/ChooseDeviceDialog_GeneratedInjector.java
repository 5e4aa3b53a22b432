package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ChooseDeviceDialog to inject ChooseDeviceDialog's fields.
 */
@OriginatingElement(
    topLevelClass = ChooseDeviceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseDeviceDialog_GeneratedInjector {
  void injectChooseDeviceDialog(ChooseDeviceDialog chooseDeviceDialog);
}
