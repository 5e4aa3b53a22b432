/*
 * Returns the language tag of the first locale in the adjusted default locale list, or null when
 * that list is empty.
 */
package unnamed;

import android.os.LocaleList;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class LocaleApi24Impl {
    @DoNotInline
    @Nullable
    public static String getDefaultLocaleTag() {
        final LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        return (adjustedDefault.size() > 0) ? adjustedDefault.get(0).toLanguageTag() : null;
    }
}
