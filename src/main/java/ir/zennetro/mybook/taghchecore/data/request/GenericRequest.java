package ir.zennetro.mybook.taghchecore.data.request;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.Serializable;

/**
 * What every request of the account/post service carries besides its own fields: the session the
 * server gave at login (from the app's preference file) and the app's version.
 */
public class GenericRequest implements Serializable {

    public String session;
    public int clientVersion;
    public String clientVersionName;

    public GenericRequest() {
    }

    public GenericRequest(Context context) {
        if (context == null) return;
        this.session = context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", Context.MODE_PRIVATE).getString("PREFS_SESSION", null);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.clientVersion = info.versionCode;
            this.clientVersionName = info.versionName;
        } catch (Exception e) {
            this.clientVersion = 0;
        }
    }
}
