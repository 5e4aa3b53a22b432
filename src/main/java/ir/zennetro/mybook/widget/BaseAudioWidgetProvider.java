/*
 * App widget provider that gets an Android injector and an AudioController injected as public
 * fields. receiverInjector returns the injector, which is null until injection has filled it.
 */
package ir.zennetro.mybook.widget;

import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import unnamed.AudioController;
import unnamed.HasReceiverInjector;
import unnamed.Injector;

public class BaseAudioWidgetProvider extends AppWidgetProvider
        implements HasReceiverInjector {
    @Inject
    public DispatchingAndroidInjector<BroadcastReceiver> androidInjector;
    @Inject
    public AudioController audioController;

    @Override
    public final Injector<BroadcastReceiver> receiverInjector()
    {
        return this.androidInjector;
    }
}
