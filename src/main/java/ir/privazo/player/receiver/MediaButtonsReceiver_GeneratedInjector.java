package ir.privazo.player.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point in the application component, used by Hilt_MediaButtonsReceiver to inject MediaButtonsReceiver's fields.
 */
@OriginatingElement(
    topLevelClass = MediaButtonsReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MediaButtonsReceiver_GeneratedInjector {
  void injectMediaButtonsReceiver(MediaButtonsReceiver mediaButtonsReceiver);
}
