/*
 * Binds AlarmNotificationExhibitor in the application component, constructed from the Application.
 * The provider has no scope annotation, so each injection site gets a new instance.
 */
package ir.zennetro.mybook.readingtime.service.di;

import android.app.Application;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import ir.zennetro.mybook.readingtime.notification.AlarmNotificationExhibitor;

/** Provides the reading reminder's notification exhibitor (a new one per injection). */
@InstallIn(SingletonComponent.class)
@Module
public final class ReminderAlarmServiceModule {
    @Provides
    public final AlarmNotificationExhibitor provideNotificationExhibitor(Application application) {
        return new AlarmNotificationExhibitor(application);
    }
}
