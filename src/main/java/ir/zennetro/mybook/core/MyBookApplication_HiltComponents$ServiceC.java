/*
 * Defines the service-level subcomponent, a child of SingletonC through ServiceCBuilderModule,
 * built for each service instance Hilt injects. It declares no modules, so a service receives
 * SingletonC bindings plus any @ServiceScoped ones, which are shared only within that one service
 * instance.
 */
package ir.zennetro.mybook.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

import ir.zennetro.mybook.readingtime.service.ReminderAlarmService;
import ir.zennetro.mybook.widget.TextWidgetService;
import ir.privazo.generics.gcm.MyGcmListenerService;
import ir.privazo.generics.gcm.RegistrationIntentService;
import ir.privazo.player.service.AudioPlayerService;

import ir.zennetro.mybook.widget.TextWidgetService_GeneratedInjector;
import ir.privazo.player.service.AudioPlayerService_GeneratedInjector;
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService_GeneratedInjector;
import ir.privazo.generics.gcm.MyGcmListenerService_GeneratedInjector;
import ir.privazo.generics.gcm.RegistrationIntentService_GeneratedInjector;

/**
 * PlayService_GeneratedInjector's inject method is not restated here; it is inherited from that
 * interface. The two service modules, AudioPlayerServiceModule and ReminderAlarmServiceModule, are
 * listed in SingletonC, so their bindings are application-level.
 */
@Subcomponent
@ServiceScoped
public abstract class MyBookApplication_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent, ReminderAlarmService_GeneratedInjector, TextWidgetService_GeneratedInjector, MyGcmListenerService_GeneratedInjector, RegistrationIntentService_GeneratedInjector, AudioPlayerService_GeneratedInjector, com.privazo.taaghcheplayer.PlayService_GeneratedInjector {
  @Override
  public abstract void injectMyGcmListenerService(MyGcmListenerService p0);

  @Override
  public abstract void injectRegistrationIntentService(RegistrationIntentService p0);

  @Override
  public abstract void injectAudioPlayerService(AudioPlayerService p0);

  @Override
  public abstract void injectTextWidgetService(TextWidgetService p0);

  @Override
  public abstract void injectReminderAlarmService(ReminderAlarmService p0);

  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
  }
}
