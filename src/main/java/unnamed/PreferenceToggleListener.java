/*
 * Stores a switch's state as an int under GCM_MESSAGE_STATUS: 2 when checked and 1 when unchecked.
 * Mode 0 treats the activity as a BaseActivity and writes through the notification prefs held in
 * its lazyHolder. Any other mode treats it as an MservicesActivity and writes to that activity's
 * own preferences store.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import ir.privazo.generics.base.BaseActivity;
import ir.privazo.generics.base.MservicesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final String statusKey;
    public final AppCompatActivity activity;

    /**
     * The activity must be of the type its mode expects, or onCheckedChanged fails its cast.
     */
    public PreferenceToggleListener(AppCompatActivity appCompatActivity, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
        // The key is the same for every instance, so both modes write the same entry name.
        this.statusKey = "GCM_MESSAGE_STATUS";
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.activity;
                int initMarker = BaseActivity.INIT_MARKER;
                String str = this.statusKey;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                if (z) {
                    // The prefs are fetched from lazyHolder on each change rather than kept in a
                    // field.
                    NotificationPrefs notificationPrefs = (NotificationPrefs) baseActivity.lazyHolder.getValue();
                    notificationPrefs.getClass();
                    Intrinsics.checkNotNullParameter(str, "name");
                    Strings.putInt(notificationPrefs.preferences.store, str, 2);
                    return;
                }
                NotificationPrefs notificationPrefs2 = (NotificationPrefs) baseActivity.lazyHolder.getValue();
                notificationPrefs2.getClass();
                Intrinsics.checkNotNullParameter(str, "name");
                Strings.putInt(notificationPrefs2.preferences.store, str, 1);
                return;
            default:
                MservicesActivity mservicesActivity = (MservicesActivity) this.activity;
                if (z) {
                    // Writes the same values as mode 0, without the null checks.
                    Strings.putInt(mservicesActivity.preferences.store, this.statusKey, 2);
                    return;
                } else {
                    Strings.putInt(mservicesActivity.preferences.store, this.statusKey, 1);
                    return;
                }
        }
    }
}
