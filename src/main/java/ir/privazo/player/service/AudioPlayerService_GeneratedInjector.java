package ir.privazo.player.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ServiceComponent;

/**
 * Hilt entry point in the service component, used by Hilt_AudioPlayerService to inject AudioPlayerService's fields.
 */
@OriginatingElement(
    topLevelClass = AudioPlayerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface AudioPlayerService_GeneratedInjector {
  void injectAudioPlayerService(AudioPlayerService audioPlayerService);
}
