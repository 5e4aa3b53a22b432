package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ForceUpdateDialog to inject ForceUpdateDialog's fields.
 */
@OriginatingElement(
    topLevelClass = ForceUpdateDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForceUpdateDialog_GeneratedInjector {
  void injectForceUpdateDialog(ForceUpdateDialog forceUpdateDialog);
}
