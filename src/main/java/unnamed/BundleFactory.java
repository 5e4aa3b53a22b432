package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleFactory {
    public static Bundle createUrlBundle(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        Bundle bundle = new Bundle();
        // Readers rely on the BUNDLE_KEY_TYPE value 1 and the "URL" key matching exactly.
        bundle.putInt("BUNDLE_KEY_TYPE", 1);
        bundle.putString("URL", str);
        return bundle;
    }

    /** A bundle with value under intKey and text under stringKey (a web page's type and URL). */
    public static Bundle create(String intKey, int value, String stringKey, String text) {
        return BundleFactory2.create(value, intKey, stringKey, text);
    }
}
