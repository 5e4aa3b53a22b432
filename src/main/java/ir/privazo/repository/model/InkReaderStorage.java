package ir.privazo.repository.model;

import android.content.Context;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Inject;

/**
 * Whether the app runs in its e-ink reader mode: the server's app config turns it on
 * (CommonServiceProxy.setAppConfig stores it as PREFS_INK_READER_PARAMS). In that mode the
 * readers use the ink theme and leave without a second back press.
 */
public class InkReaderStorage {

    public final Context context;
    public final CommonServiceProxy commonServiceProxy;
    public final Prefs prefs;

    @Inject
    public InkReaderStorage(Context context, CommonServiceProxy commonServiceProxy, Prefs prefs) {
        this.context = context;
        this.commonServiceProxy = commonServiceProxy;
        this.prefs = prefs;
    }

    public final boolean isInkReaderEnabled() {
        Object cached = commonServiceProxy.cache.get("PREFS_INK_READER_PARAMS");
        if (cached instanceof Boolean) return (Boolean) cached;
        return commonServiceProxy.sharedPreferences.getBoolean("PREFS_INK_READER_PARAMS", false);
    }

    /** E-ink readers leave on the first back press (no toast asking for a second one). */
    public final boolean isExitConfirmationDisabled() {
        return isInkReaderEnabled();
    }
}
