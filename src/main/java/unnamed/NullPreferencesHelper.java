/*
 * Do-nothing preferences helper: reading the download order always yields null, and writing it
 * discards the value.
 */
package unnamed;

public final class NullPreferencesHelper extends SharedPreferencesHelper {
    static {
        NLogger.prefixTag("SharedPreferencesHelperNullObject");
    }

    @Override
    public final String getDownloadItemsOrder() {
        return null;
    }

    @Override
    public final void setDownloadItemsOrder(String str) {
    }
}
