/*
 * Turns a saved list back into a Compose LocaleList by restoring each entry with the Locale saver
 * from SaversKt, keeping the input's order and size.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocaleListRestorer extends Lambda implements Function1 {
    public static final LocaleListRestorer INSTANCE = new LocaleListRestorer(1);

    public LocaleListRestorer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object it) {
        // Rejects a null saved value before it is cast to List.
        Intrinsics.checkNotNullParameter(it, "it");
        List list = (List) it;
        // Sized to the input, so a saved list of two entries gives a LocaleList of two locales,
        // first entry first.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            Saver saver = SaversKt.getSaver(Locale.Companion);
            Locale locale = null;
            // FALSE or null entries are not restored, so locale is still null when Intrinsics.checkNotNull is
            // called.
            if (!Intrinsics.areEqual(obj, Boolean.FALSE) && obj != null) {
                // Any other value goes to the saver, and the result is cast to Locale.
                locale = (Locale) saver.restore(obj);
            }
            Intrinsics.checkNotNull(locale);
            arrayList.add(locale);
        }
        return new LocaleList(arrayList);
    }
}
