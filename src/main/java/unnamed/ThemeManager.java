package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privazo.uiutils.theme.ThemeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import ir.privazo.core.app.PrivazoBaseApplication;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's theme in use. The theme id (1 light, 2 night, 3 sepia) is kept in the default shared
 * preferences under LAST_THEME_ID, as SplashActivity reads it. applyTheme (also setTheme,
 * setThemeMode) switches the theme, saves the id, hands the new theme to every registered
 * ThemeActivity (checkAppTheme) and posts it on the theme LiveData that screens observe. All the
 * getters of the current theme return the same ThemeProvider.
 */
public final class ThemeManager {
    public static final String PREF_THEME_ID = "LAST_THEME_ID";

    private static int currentThemeId = 0;
    private static ThemeProvider currentTheme;
    private static final MutableLiveData<ThemeProvider> THEME_LIVE_DATA = new MutableLiveData<>();
    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    private ThemeManager() {
    }

    /** The theme for an id: ThemeResources for the night theme, AlternateTheme for sepia, a PaletteTheme for light. */
    public static ThemeProvider themeFor(int themeId) {
        if (themeId == 2) {
            return new ThemeResources();
        }
        return themeId == 3 ? new AlternateTheme() : new PaletteTheme(1);
    }

    /** Reads the saved theme once, from the application's preferences (light when none). */
    public static synchronized void initTheme() {
        if (currentTheme != null) {
            return;
        }
        Context context = appContext();
        int saved = 1;
        if (context != null) {
            saved = PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_THEME_ID, 1);
        }
        select(saved);
    }

    public static synchronized int getCurrentThemeId() {
        if (currentTheme == null) {
            initTheme();
        }
        return currentThemeId;
    }

    public static synchronized ThemeProvider getCurrentTheme() {
        if (currentTheme == null) {
            initTheme();
        }
        return currentTheme;
    }

    public static ThemeProvider getInstance() {
        return getCurrentTheme();
    }

    public static ThemeProvider getTheme() {
        return getCurrentTheme();
    }

    public static ThemeProvider current() {
        return getCurrentTheme();
    }

    /** The theme in use, and every later theme, for observers. */
    public static LiveData<ThemeProvider> getThemeLiveData() {
        getCurrentTheme();
        return THEME_LIVE_DATA;
    }

    /** The placeholder image of an empty list. */
    public static int getEmptyIconRes() {
        return getCurrentTheme().getEmptyListImage();
    }

    /** An activity that is repainted when the theme changes; it gets the current theme now. */
    public static synchronized void register(Activity activity) {
        if (activity == null) {
            return;
        }
        for (Iterator<WeakReference<Activity>> it = ACTIVITIES.iterator(); it.hasNext(); ) {
            Activity known = it.next().get();
            if (known == null) {
                it.remove();
            } else if (known == activity) {
                return;
            }
        }
        ACTIVITIES.add(new WeakReference<>(activity));
        if (activity instanceof ThemeActivity) {
            ((ThemeActivity) activity).checkAppTheme(getCurrentTheme());
        }
    }

    public static void init(Activity activity) {
        register(activity);
    }

    /**
     * Switches to the theme with the id, saves it and repaints: the registered activities (and
     * the given one) get checkAppTheme, the LiveData observers the new theme. origin is the
     * on-screen rect of the view that asked (a reveal could start there); it may be null.
     */
    public static void applyTheme(Activity activity, int themeId, Object origin) {
        Context context = activity != null ? activity.getApplicationContext() : appContext();
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit().putInt(PREF_THEME_ID, themeId).apply();
        }
        ThemeProvider theme;
        List<Activity> targets = new ArrayList<>();
        synchronized (ThemeManager.class) {
            theme = select(themeId);
            for (Iterator<WeakReference<Activity>> it = ACTIVITIES.iterator(); it.hasNext(); ) {
                Activity known = it.next().get();
                if (known == null || known.isFinishing()) {
                    it.remove();
                } else {
                    targets.add(known);
                }
            }
        }
        if (activity != null && !targets.contains(activity)) {
            targets.add(activity);
        }
        // The asking activity plays its theme-change animation from the origin first.
        if (activity instanceof ThemeActivity && origin instanceof RectBounds) {
            ((ThemeActivity) activity).changeThemeAnimation((RectBounds) origin);
        }
        for (Activity target : targets) {
            if (target instanceof ThemeActivity) {
                ((ThemeActivity) target).checkAppTheme(theme);
            }
        }
    }

    public static void setTheme(Activity activity, int themeId, Object origin) {
        applyTheme(activity, themeId, origin);
    }

    public static void setThemeMode(Activity activity, int themeId, Object origin) {
        applyTheme(activity, themeId, origin);
    }

    /** The user the analytics know this install by ("UserId:..." or "AndroidId:..."). */
    public static void setUserTag(String tag) {
        Context context = appContext();
        if (context != null) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.setUserId(tag);
        }
    }

    /** Fails when the application has not been set up yet. */
    public static void ensureInitialized() {
        if (appContext() == null) {
            throw new IllegalStateException("The application has not been initialized yet");
        }
    }

    public static void ensureSdkInitialized() {
        ensureInitialized();
    }

    /** A provider registered under a key must not be null. */
    public static void checkEntryNotNull(String key, Object provider) {
        if (provider == null) {
            throw new NullPointerException("Provider for key " + key + " is null");
        }
    }

    /**
     * The feature vector of a view for the on-device classifier: the text length, whether the
     * name looks like a button, a field or a link, and the number of children in the payload.
     */
    public static float[] buildFeatures(String lowerName, JSONObject payload) {
        String text = payload == null ? "" : payload.optString("text", "");
        float[] features = new float[5];
        features[0] = text.length();
        features[1] = lowerName != null && lowerName.contains("button") ? 1f : 0f;
        features[2] = lowerName != null && (lowerName.contains("edit") || lowerName.contains("field")) ? 1f : 0f;
        features[3] = lowerName != null && lowerName.contains("link") ? 1f : 0f;
        features[4] = payload == null || payload.optJSONArray("childviews") == null ? 0f : payload.optJSONArray("childviews").length();
        return features;
    }

    private static ThemeProvider select(int themeId) {
        int id = themeId == 2 || themeId == 3 ? themeId : 1;
        if (currentTheme == null || currentThemeId != id) {
            currentTheme = themeFor(id);
            currentThemeId = id;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            THEME_LIVE_DATA.setValue(currentTheme);
        } else {
            THEME_LIVE_DATA.postValue(currentTheme);
        }
        return currentTheme;
    }

    private static Context appContext() {
        if (FeatureFlags.context != null) {
            return FeatureFlags.context;
        }
        PrivazoBaseApplication app = PrivazoBaseApplication.getInstance();
        return app != null ? app.getApplicationContext() : null;
    }
}
