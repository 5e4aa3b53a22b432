package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ConfirmStopPlayer to inject ConfirmStopPlayer's fields.
 */
@OriginatingElement(
    topLevelClass = ConfirmStopPlayer.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmStopPlayer_GeneratedInjector {
  void injectConfirmStopPlayer(ConfirmStopPlayer confirmStopPlayer);
}
