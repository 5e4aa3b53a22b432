/*
 * Response callback that, once the server reports success, deletes from ErrorStore the error type
 * of every listed item. Type 0 casts items to PendingError; any other type casts them to
 * ErrorReport.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;

public final class SuccessResponseHandler implements ResponseCallback {
    public final int actionType;
    public final ArrayList items;

    public SuccessResponseHandler(ArrayList arrayList, int type) {
        this.actionType = type;
        this.items = arrayList;
    }

    @Override // unnamed.ResponseCallback
    public final void onResponse(ApiResponse apiResponse) {
        int i = this.actionType;
        int index = 0;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0:
                try {
                    // Needs no response error and a true success field; a missing or non-boolean
                    // field throws JSONException before any deletion. An empty list deletes
                    // nothing, and delete runs once per item even for repeated types.
                    if (apiResponse.error == null && apiResponse.body.getBoolean("success")) {
                        while (arrayList.size() > index) {
                            ErrorStore.delete(((PendingError) arrayList.get(index)).errorType);
                            index++;
                        }
                    }
                } catch (JSONException e) {
                }
                return;
            default:
                try {
                    if (apiResponse.error == null && apiResponse.body.getBoolean("success")) {
                        while (arrayList.size() > index) {
                            ErrorStore.delete(((ErrorReport) arrayList.get(index)).errorType);
                            index++;
                        }
                    }
                } catch (JSONException e) {
                }
                return;
        }
    }
}
