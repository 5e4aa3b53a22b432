package ir.zennetro.mybook.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.preference.PreferenceManager;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.slider.IntroSliderActivity;
import unnamed.ThemeManager;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 1 and 2: the launcher splash opens the intro on a guest's first run, the main screen after it, in the saved theme. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class StartTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent splashNext() {
        Intent next = MainScreen.splashNext();
        assertNotNull(next);
        return next;
    }

    @Test
    public void splashShowsIntroOnFirstRunThenMainScreen() {
        Intent intro = splashNext();
        assertEquals(IntroSliderActivity.class.getName(), intro.getComponent().getClassName());
        Robolectric.buildActivity(IntroSliderActivity.class, intro).setup();

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(IntroSliderActivity.PREF_INTRO_SHOWN, true).commit();
        Intent main = splashNext();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainScreen.bindPlayerService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(5, activity.provideBottomNavigation().getMenu().size());
    }

    @Test
    public void splashAppliesTheSavedTheme() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(ThemeManager.PREF_THEME_ID, 2).commit();
        splashNext();
        assertEquals(2, ThemeManager.getCurrentThemeId());
    }
}
