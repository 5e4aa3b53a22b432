package com.webengage.sdk.android.callbacks;

import java.util.Map;

/** Stand-in for WebEngage's push callback (see com.webengage.sdk.android.WebEngage). */
public interface PushNotificationCallbacks {
    void onPushNotificationReceived(Map<String, String> data);
}
