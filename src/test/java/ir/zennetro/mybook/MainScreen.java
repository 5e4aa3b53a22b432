package ir.zennetro.mybook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import androidx.preference.PreferenceManager;
import java.util.concurrent.TimeUnit;
import ir.privazo.player.service.AudioPlayerService;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.slider.IntroSliderViewModel;
import ir.zennetro.mybook.splash.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: goes from the launcher splash to the main screen, as a returning user would. */
public final class MainScreen {
    private MainScreen() {}

    /** The intent that the splash starts next, after its delay. */
    public static Intent splashNext() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The host binds the player service that MainActivity's base asks for, as Android would. */
    public static void bindPlayerService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, AudioPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayerService.class),
                Robolectric.buildService(AudioPlayerService.class, bind).create().get().onBind(bind));
    }

    /** Splash (intro already seen) to core.MainActivity, created and idle. */
    public static MainActivity start() {
        // A new process holds no order in flight; the sandbox keeps the order lock's static flag from test to test.
        unnamed.ActionLock.release();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(IntroSliderViewModel.PREF_INTRO_SHOWN, true).commit();
        Intent main = splashNext();
        bindPlayerService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
