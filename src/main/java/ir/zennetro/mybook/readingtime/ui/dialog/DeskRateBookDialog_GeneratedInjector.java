package ir.zennetro.mybook.readingtime.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_DeskRateBookDialog to inject DeskRateBookDialog's fields.
 */
@OriginatingElement(
    topLevelClass = DeskRateBookDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeskRateBookDialog_GeneratedInjector {
  void injectDeskRateBookDialog(DeskRateBookDialog deskRateBookDialog);
}
