/*
 * Supplies two singleton-component bindings: a new NotificationEventHandler and a CDTimer built on
 * the application context. Neither method carries a scope, so each request gets a fresh object.
 */
package ir.privazo.player.service.di;

import android.app.Application;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import ir.privazo.player.timer.CDTimer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.NotificationEventHandler;

@InstallIn(SingletonComponent.class)
@dagger.Module public final class AudioPlayerServiceModule {
   public final @Provides NotificationEventHandler provideNotificationEventHandler() { 
      return new NotificationEventHandler();
   }

   public final @Provides CDTimer provideCountDownTimer(Application context) { 
      // Fails fast on a null Application before it reaches the timer.
      Intrinsics.checkNotNullParameter(context, "context");
      return new CDTimer(context);
   }
}
