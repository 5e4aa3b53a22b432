package ir.zennetro.mybook.readingtime.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_DeskBookConfirmDialog to inject DeskBookConfirmDialog's fields.
 */
@OriginatingElement(
    topLevelClass = DeskBookConfirmDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeskBookConfirmDialog_GeneratedInjector {
  void injectDeskBookConfirmDialog(DeskBookConfirmDialog deskBookConfirmDialog);
}
