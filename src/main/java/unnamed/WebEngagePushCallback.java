package unnamed;

import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import org.json.JSONObject;

import java.util.Map;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * WebEngage's push callback (registered by MyBookApplication.initWebEngage): a campaign push is
 * handed to the app's message listeners like any other push (PushController), with its data as
 * JSON and its "id" (or "notificationId") as the message id.
 */
public final class WebEngagePushCallback implements PushNotificationCallbacks {
    public final CommonServiceProxy commonServiceProxy;

    public WebEngagePushCallback(CommonServiceProxy commonServiceProxy) {
        this.commonServiceProxy = commonServiceProxy;
    }

    @Override
    public void onPushNotificationReceived(Map<String, String> data) {
        if (data == null) {
            return;
        }
        String id = data.get("id");
        if (id == null) {
            id = data.get("notificationId");
        }
        PushController.dispatch(id, new JSONObject(data).toString());
    }
}
