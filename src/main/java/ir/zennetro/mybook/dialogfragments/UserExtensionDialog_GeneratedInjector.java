package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_UserExtensionDialog to inject UserExtensionDialog's fields.
 */
@OriginatingElement(
    topLevelClass = UserExtensionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserExtensionDialog_GeneratedInjector {
  void injectUserExtensionDialog(UserExtensionDialog userExtensionDialog);
}
