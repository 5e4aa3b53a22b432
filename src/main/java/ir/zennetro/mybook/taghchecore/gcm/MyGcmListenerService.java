/*
 * Reads a GCM message bundle. When it has a systemNotifications entry, that JSON array is parsed
 * into SystemNotificationWrapper objects. Each one goes to SecurityUtils.handleSystemNotification
 * with the application context and one shared SystemNotificationHandlerResponse.
 */
package ir.zennetro.mybook.taghchecore.gcm;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;

import ir.zennetro.mybook.taghchecore.data.SystemNotificationHandlerResponse;
import ir.zennetro.mybook.taghchecore.data.netobject.SystemNotificationWrapper;

import unnamed.JsonParser;
import unnamed.SecurityUtils;

public class MyGcmListenerService extends GcmListenerService {
    @Override
    public final void a(Bundle data) {
        for (String key: data.keySet()) {
            (new StringBuilder()).append(key).append(":").append(data.get(key));
        }
        // The cast assumes the value is a String; a message without this key is not handled
        // further.
        String systemNotificationJson = (String)data.get("systemNotifications");
        if (systemNotificationJson!=null) {
            SystemNotificationWrapper systemNotification[] = (new JsonParser()).fromJson(systemNotificationJson,SystemNotificationWrapper[].class);
            SystemNotificationHandlerResponse result = new SystemNotificationHandlerResponse();
            for(SystemNotificationWrapper s : systemNotification) {
                SecurityUtils.handleSystemNotification(getApplicationContext(), false, result, s);
            }
        }
    }
}
