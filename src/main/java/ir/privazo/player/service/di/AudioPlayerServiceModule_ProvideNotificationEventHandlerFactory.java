/*
 * Wraps AudioPlayerServiceModule's notification-handler method as a Dagger Factory. The
 * constructor and create store the module, get passes it to the static provide method, and that
 * method rejects a null result before returning it.
 */
package ir.privazo.player.service.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NotificationEventHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioPlayerServiceModule_ProvideNotificationEventHandlerFactory implements
        Factory<NotificationEventHandler> {
  private final AudioPlayerServiceModule module;

  public AudioPlayerServiceModule_ProvideNotificationEventHandlerFactory(
      AudioPlayerServiceModule module) {
    this.module = module;
  }

  @Override
  public NotificationEventHandler get() {
    // Each call reaches the module again, and the module returns a new handler each time, so
    // callers never share one.
    return provideNotificationEventHandler(module);
  }

  public static AudioPlayerServiceModule_ProvideNotificationEventHandlerFactory create(
      AudioPlayerServiceModule module) {
    return new AudioPlayerServiceModule_ProvideNotificationEventHandlerFactory(module);
  }

  public static NotificationEventHandler provideNotificationEventHandler(
      AudioPlayerServiceModule instance) {
    // Throws rather than handing on null if the module method ever returns it.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventHandler());
  }
}
