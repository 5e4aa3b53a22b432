/*
 * STAND-IN for play-services-gcm's com.google.android.gms.gcm.GoogleCloudMessaging (not served):
 * only the scope constant that token requests name.
 */
package com.google.android.gms.gcm;

public final class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";

    private GoogleCloudMessaging() {
    }
}
