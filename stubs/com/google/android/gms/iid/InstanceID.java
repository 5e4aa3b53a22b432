/*
 * STAND-IN for play-services-iid's com.google.android.gms.iid.InstanceID (not served). No Google
 * Play services run here, so getToken fails as it does on a device without them
 * (IOException "SERVICE_NOT_AVAILABLE"); deleteToken has nothing to delete. getId gives a random
 * id kept for the process.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public final class InstanceID {
    public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";
    private static InstanceID instance;
    private final String id = UUID.randomUUID().toString();

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    public String getId() {
        return id;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
    }

    public void deleteToken(String authorizedEntity, String scope) throws IOException {
    }
}
