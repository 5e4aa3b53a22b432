/*
 * STAND-IN for play-services-gcm's com.google.android.gms.gcm.GcmPubSub (not served). Subscribing
 * asks InstanceID for a topic token, which fails here as on a device without Google Play services.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.regex.Pattern;

/**
 * subscribe checks the token and the topic before asking InstanceID, so bad input gives
 * IllegalArgumentException, while valid input reaches getToken, and its IOException passes on to
 * the caller.
 */
public final class GcmPubSub {
    private static final Pattern TOPIC_PATTERN = Pattern.compile("/topics/[a-zA-Z0-9-_.~%]{1,900}");
    private static GcmPubSub instance;
    private final InstanceID instanceId;

    private GcmPubSub(Context context) {
        instanceId = InstanceID.getInstance(context);
    }

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub(context);
        }
        return instance;
    }

    public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
        if (registrationToken == null || registrationToken.isEmpty()) {
            throw new IllegalArgumentException("Invalid appInstanceToken: " + registrationToken);
        }
        if (topic == null || !TOPIC_PATTERN.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
        Bundle options = extras == null ? new Bundle() : extras;
        options.putString("gcm.topic", topic);
        instanceId.getToken(registrationToken, topic, options);
    }
}
