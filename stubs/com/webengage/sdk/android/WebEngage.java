package com.webengage.sdk.android;

import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the WebEngage analytics/engagement SDK (com.webengage:android-sdk), which is not
 * served by the registries. It keeps the user, the push token and the received push payloads in
 * memory and hands payloads to the registered push callbacks; nothing leaves the device.
 */
public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private static final List<PushNotificationCallbacks> PUSH_CALLBACKS = new ArrayList<>();

    private final User user = new User();
    private final Analytics analytics = new Analytics();
    private final List<Map<String, String>> receivedMessages = new ArrayList<>();
    private String registrationId;

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public static synchronized void registerPushNotificationCallback(PushNotificationCallbacks callbacks) {
        if (callbacks != null && !PUSH_CALLBACKS.contains(callbacks)) {
            PUSH_CALLBACKS.add(callbacks);
        }
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    public synchronized void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    public synchronized String getRegistrationID() {
        return registrationId;
    }

    /** A push message addressed to WebEngage: kept and handed to the registered callbacks. */
    public void receive(Map<String, String> data) {
        Map<String, String> copy = data == null ? new HashMap<>() : new HashMap<>(data);
        List<PushNotificationCallbacks> callbacks;
        synchronized (this) {
            receivedMessages.add(copy);
        }
        synchronized (WebEngage.class) {
            callbacks = new ArrayList<>(PUSH_CALLBACKS);
        }
        for (PushNotificationCallbacks callback : callbacks) {
            callback.onPushNotificationReceived(copy);
        }
    }

    public synchronized List<Map<String, String>> getReceivedMessages() {
        return new ArrayList<>(receivedMessages);
    }
}
