package ir.zennetro.mybook.readingtime.notification

import android.app.Application
import unnamed.NotificationExhibitor

/** The reminder notification's exhibitor that ReminderAlarmServiceModule provides (application context). */
class AlarmNotificationExhibitor(application: Application) : NotificationExhibitor(application)
