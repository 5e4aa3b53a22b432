/*
 * Fetches or deletes the push registration token and publishes the outcome on the event bus.
 * onHandleIntent deletes the token when the intent has a true "unregister" extra. Otherwise it
 * fetches a token, posts it as a RegistrationTokenEvent, then re-subscribes each stored topic not
 * prefixed "private/" through subscribe. subscribe starts a task on the shared AsyncTask thread
 * pool, so topics proceed in parallel rather than queued.
 */
package com.lorredex.push.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.RegistrationTokenEvent;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.Set;

import unnamed.EventBus2;

public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    public static void subscribe(final String topic, final Context presentContext) {
        SubscribeTask task = new SubscribeTask(presentContext, topic);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null, (Void) null, (Void) null);
    }

    public static void unsubscribe(final String topic, final Context presentContext) {
        UnsubscribeTask task = new UnsubscribeTask(presentContext, topic);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null, (Void) null, (Void) null);
    }

    @Override
    public void onHandleIntent(Intent intent) {

        InstanceID instanceID = InstanceID.getInstance(this);
        String token;
        try {
            // A null intent or missing extras counts as a registration request, not an unregister.
            if (intent != null && intent.getExtras() != null && intent.getExtras().getBoolean("unregister")) {
                instanceID.deleteToken(AdpPushClient.get().getSenderId(), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
                return;
            }
            token = instanceID.getToken(AdpPushClient.get().getSenderId(), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
            EventBus2.getDefault().post(new RegistrationTokenEvent(token));
            Set<String> subscriptions = AdpPushClient.get().getSubscriptions();
            for (String topic : subscriptions) {
                if (!topic.startsWith("private/")) subscribe(topic, this);
            }
        } catch (IOException e) {
            // Any IOException, whether from fetching or from deleting, posts the fixed value "---"
            // instead of a token, and no topics are subscribed.
            EventBus2.getDefault().post(new RegistrationTokenEvent("---"));
        }
    }
}
