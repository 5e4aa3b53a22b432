package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.TrackGroupArray;

import carbon.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment;
import ir.zennetro.mybook.splash.SplashActivity;
import ir.privazo.features.search.main.SearchFragment;

import java.util.ArrayList;

/**
 * One class serves many interfaces; kind picks the branch inside each method, and each method's
 * default branch takes every kind it does not list.
 */
public final class SwitchFunction
        implements
        RealmObjectSchema.Function,
        OnApplyWindowInsetsListener,
        DoubleFunction,
        ResultTask,
        MappingFunction,
        ListenerSet.Event,
        ConvertFunction,
        Interpolator {

    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * True only for strictly positive values; zero and negatives give false.
     */
    public boolean isPositive(int value) {
        int[] table = RecyclerView.T;
        return value > 0;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 8:
                // Reads column 1 as the required backend name, 2 as a priority code, 3 as optional
                // Base64 extras.
                Cursor it = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.f;
                ArrayList arrayList = new ArrayList();
                while (it.moveToNext()) {
                    String string = it.getString(1);
                    // A null name throws and discards the rows already gathered.
                    if (string == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    EventPriority b2 = PriorityCodes.fromValue(it.getInt(2));
                    String string2 = it.getString(3);
                    // Missing extras stay null rather than an empty array; flag 0 is Base64
                    // DEFAULT.
                    arrayList.add(new BackendContext(string, string2 == null ? (byte[]) null : Base64.decode(string2, 0), b2));
                }
                return arrayList;
            case 9:
                return SearchFragment.mapSearchInput(obj);
            // Kinds 15 to 24 convert media3 objects to and from their Bundle form.
            case 15:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 16:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 17:
                return Format.fromBundle((Bundle) obj);
            case 18:
                return TrackGroupArray.a((TrackGroup) obj);
            case 19:
                return ((TrackGroup) obj).toBundle();
            case 20:
                return TrackGroup.fromBundle((Bundle) obj);
            case 21:
                return ((TrackSelectionOverride) obj).toBundle();
            case 22:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 23:
                return ((Tracks.Group) obj).toBundle();
            // Kind 24 and every unlisted kind are read as a Tracks.Group bundle.
            default:
                return Tracks.Group.fromBundle((Bundle) obj);
        }
    }

    @Override
    public float getInterpolation(float f) {
        // Kinds 25 to 28 pick separate curves; all other kinds use c.
        switch (kind) {
            case 25:
                return Transition.a(f);
            case 26:
                return Transition.h(f);
            case 27:
                return Transition.f(f);
            case 28:
                return Transition.e(f);
            default:
                return Transition.c(f);
        }
    }

    @Override
    public double invoke(double d) {
        // Same function for every kind.
        return Rgb.h(d);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Each kind delegates to its screen's inset handler; unlisted kinds use the splash
        // screen's.
        switch (kind) {
            case 6:
                return RemotePopupDialogFragment.applySystemBarInsets(view, windowInsetsCompat);
            case 10:
                return SearchViewDialogFragment.applyWindowInsets(view, windowInsetsCompat);
            case 11:
                return SelectGenreDialogFragment.applyWindowInsets(view, windowInsetsCompat);
            case 12:
                return SharedTextFragment.applyWindowInsets(view, windowInsetsCompat);
            default:
                return SplashActivity.applyWindowInsets(view, windowInsetsCompat);
        }
    }

    /**
     * Ignores kind; obj must be a Player.Listener.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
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
