/*
 * Broadcast receiver whose onReceive only runs dependency injection into itself and reads nothing
 * from the intent. The static notificationSubject is one event stream shared by the whole process.
 * receiverInjector returns the injected dispatcher, which is null until injection has run.
 */
package ir.zennetro.mybook.taghchecore.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import unnamed.EventSubject;
import unnamed.HasReceiverInjector;
import unnamed.Injector;
import unnamed.ReceiverInjection;

public class NotificationBroadcastReceiver extends BroadcastReceiver
        implements HasReceiverInjector {

    public static EventSubject<Integer> notificationSubject = EventSubject.create();

    @Inject
    public DispatchingAndroidInjector<BroadcastReceiver> androidInjector;

    @Override
    public void onReceive(Context context, Intent intent) {
        ReceiverInjection.inject(this, context);

    }

    @Override
    public final Injector<BroadcastReceiver> receiverInjector()
    {
        return this.androidInjector;
    }
}
