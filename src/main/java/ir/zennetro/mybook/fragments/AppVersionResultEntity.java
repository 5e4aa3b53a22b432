package ir.zennetro.mybook.fragments;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer to the update check (IApiRepository.checkAppVersion): the names of the
 * versions newer than the app's (empty when the app is up to date), whether there is a new
 * version, what it brings, whether the update is forced and where the newest version's APK is.
 */
public class AppVersionResultEntity {
    private List<String> versionName = new ArrayList<>();
    private boolean newVersion;
    private String updateExplanation;
    private boolean force;
    private String downloadLink;

    public List<String> getVersionName() {
        return versionName == null ? new ArrayList<>() : versionName;
    }

    public boolean getNewVersion() {
        return newVersion;
    }

    public String getUpdateExplanation() {
        return updateExplanation;
    }

    public boolean getForce() {
        return force;
    }

    public String getDownloadLink() {
        return downloadLink;
    }
}
