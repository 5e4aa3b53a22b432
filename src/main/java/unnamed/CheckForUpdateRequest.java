package unnamed;

import android.content.Context;

import java.util.List;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of checkForUpdate: the app's own info and the codes of the libraries to check. */
public class CheckForUpdateRequest extends GenericRequest {
    public ClientInfo appInfo;
    public List<String> libCode;

    public CheckForUpdateRequest(Context context, ClientInfo appInfo, List<String> libCode) {
        super(context);
        this.appInfo = appInfo;
        this.libCode = libCode;
    }
}
