/*
 * Snapshot of a preference's class name, layout resource and widget layout resource. It is
 * compared by value, so two preferences with the same three values count as equal.
 */
package unnamed;

import android.text.TextUtils;

import androidx.preference.Preference;

public final class PreferenceInfo {
    public final String preferenceClassName;
    public final int layoutResource;
    public final int widgetLayoutResource;

    public PreferenceInfo(Preference preference) {
        this.preferenceClassName = preference.getClass().getName();
        this.layoutResource = preference.getLayoutResource();
        this.widgetLayoutResource = preference.getWidgetLayoutResource();
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (!(object instanceof PreferenceInfo)) {
            return false;
        }
        final PreferenceInfo preferenceInfo = (PreferenceInfo) object;
        // TextUtils.equals also treats two null names as equal.
        return this.layoutResource == preferenceInfo.layoutResource && this.widgetLayoutResource == preferenceInfo.widgetLayoutResource && TextUtils.equals(this.preferenceClassName, preferenceInfo.preferenceClassName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For layout 3 and widget 5: (527+3)*31 = 16430, plus 5 is 16435, times 31 is 509485, plus
        // the class name's hash.
        return ((((527 + this.layoutResource) * 31) + this.widgetLayoutResource) * 31) + this.preferenceClassName.hashCode();
    }
}
