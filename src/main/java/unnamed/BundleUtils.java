package unnamed;

import android.os.Bundle;

/** Arguments of the account sheets (AddEmailDialogFragment, AddPhoneDialogFragment). */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** A bundle holding the int under intKey and the text under stringKey. */
    public static Bundle createBundle(int value, String intKey, String stringKey, String text) {
        Bundle bundle = new Bundle();
        bundle.putInt(intKey, value);
        bundle.putString(stringKey, text);
        return bundle;
    }
}
