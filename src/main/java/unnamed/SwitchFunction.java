package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment;

/**
 * One class serves many interfaces; kind picks the branch inside each method, and each method's
 * default branch takes every kind it does not list.
 */
public final class SwitchFunction
        implements
        RealmObjectSchema.Function,
        OnApplyWindowInsetsListener {

    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * True only for strictly positive values; zero and negatives give false.
     */
    public boolean isPositive(int value) {
        // the unused read of carbon RecyclerView.T cut: the carbon stand-in has no such table
        return value > 0;
    }

    // apply(Object) (kind 8: Play-services datatransport SQLiteEventStore rows; kind 9: SearchFragment.mapSearchInput, which no version has; kinds 15-24: media3 Bundle converters), getInterpolation (constraintlayout Transition curves), invoke(double) (Compose Rgb) and invoke(Object) (media3 ListenerSet) cut: decompiled library lambdas calling private members

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Each kind delegates to its screen's inset handler; unlisted kinds use the splash
        // screen's.
        switch (kind) {
            case 6:
                return RemotePopupDialogFragment.applySystemBarInsets(view, windowInsetsCompat);
            // kinds 10, 11, 12 and the default cut: the built SearchViewDialogFragment, SelectGenreDialogFragment, SharedTextFragment and SplashActivity have no applyWindowInsets, and nothing in the tree creates a SwitchFunction for insets
            default:
                return windowInsetsCompat;
        }
    }

    @Override
    public void apply(DynamicRealmObject dynamicRealmObject) {
        // Migration steps that give existing objects values for their fields.
        switch (kind) {
            case 0:
                dynamicRealmObject.setString("type", "Text");
                dynamicRealmObject.setInt("lastAudioFileIndex", 0);
                dynamicRealmObject.setInt("lastAudioFilePosition", 0);
                break;
            case 1:
                dynamicRealmObject.setLong("duration", 0L);
                dynamicRealmObject.setInt("sequenceNo", 0);
                dynamicRealmObject.setString("title", "");
                dynamicRealmObject.setString("link", "");
                break;
            case 2:
                dynamicRealmObject.setLong("state", 2L);
                break;
            case 3:
                // Copies the linked ids into flat fields; account and book links must be present.
                dynamicRealmObject.setInt("accountId", dynamicRealmObject.getObject("account").getInt("id"));
                dynamicRealmObject.setInt("bookId", dynamicRealmObject.getObject("book").getInt("id"));
                break;
            default:
                // Every kind above 3 sets category to 1.
                dynamicRealmObject.setInt("category", 1);
                break;
        }
    }
}
