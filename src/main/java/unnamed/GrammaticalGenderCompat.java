/*
 * Static wrappers that read and request the app's grammatical gender through the
 * GrammaticalInflectionManager system service. @DoNotInline keeps each call in its own method, so
 * the framework class stays out of callers' code.
 */
package unnamed;

import android.app.GrammaticalInflectionManager;
import android.content.Context;

import androidx.annotation.DoNotInline;

public abstract class GrammaticalGenderCompat {
    @DoNotInline
    public static int getGrammaticalGender(Context context) {
        return context.getSystemService(GrammaticalInflectionManager.class).getApplicationGrammaticalGender();
    }

    @DoNotInline
    public static void setGrammaticalGender(Context context, int gender) {
        context.getSystemService(GrammaticalInflectionManager.class).setRequestedApplicationGrammaticalGender(gender);
    }
}
