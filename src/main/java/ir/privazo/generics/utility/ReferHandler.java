package ir.privazo.generics.utility;

import android.content.Intent;
import android.net.Uri;

/**
 * Keeps where the app was opened from: the referrer of the intent that started or re-entered the
 * main screens (the "referrer" or "utm_source" parameter of a link, else the intent's
 * EXTRA_REFERRER). Analytics read it while the activity lives.
 */
public class ReferHandler {
    /** The current referrer, or null. */
    public String referrer;
    /** Set while an intent is being handled. */
    public boolean isProcessing;

    public ReferHandler() {
    }

    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        isProcessing = true;
        try {
            String found = null;
            Uri data = intent.getData();
            if (data != null && data.isHierarchical()) {
                found = data.getQueryParameter("referrer");
                if (found == null) {
                    found = data.getQueryParameter("utm_source");
                }
            }
            if (found == null) {
                Uri extra = intent.getParcelableExtra(Intent.EXTRA_REFERRER);
                if (extra != null) {
                    found = extra.toString();
                } else {
                    found = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
                }
            }
            if (found != null) {
                referrer = found;
            }
        } finally {
            isProcessing = false;
        }
    }
}
