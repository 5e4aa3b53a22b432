/*
 * Starts the main screen and logs in a demo user, then rewrites the stored core config with the
 * long-press onboarding flag on before the library tab is opened. Once the list shows three
 * titles, it checks that the fragment holds an onboarding presenter and that this same object is
 * the list's interaction listener. It then sends a tap through the list.
 */
package ir.privazo.library.fragment.library;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;
import com.google.gson.Gson;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.core.MainActivity;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.LibraryListPresenter;
import unnamed.LibraryView;

/** The server's config turns on the long-press onboarding of the main library's list. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LibrarySelectionOnboardingTest {
    /**
     * A fresh stub server for each test, started in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theConfigsFlagPutsTheOnboardingOnTheList() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        // Runs the main-thread work queued by the login before the config is read.
        ShadowLooper.idleMainLooper();
        CommonServiceProxy proxy = a.getCommonServiceProxy();
        CoreUrlResponse config = proxy.getCoreUrl();
        config.showLibraryLongPressOnboarding = true;
        // The config goes back as JSON under the same key; commit writes synchronously, so it is
        // stored before the tab opens.
        proxy.sharedPreferences.edit().putString("PREFS_CORE_URL", new Gson().toJson(config)).commit();
        LibraryFragment library = LibraryFragmentTest.libraryTab(a);
        LibraryFragmentTest.waitFor(() -> LibraryFragmentTest.titles(library).size() == 3);
        LibraryListPresenter onboarding = library.getSelectionOnboarding();
        assertNotNull(onboarding);
        LibraryView list = library.getLibraryList();
        // Identity, not equality: the list must hand its touches to this exact presenter.
        assertSame(onboarding, list.getInteractionListener());
        // The list hands its touches to the onboarding (a touch stops its countdown, the touch's end checks again).
        long t = SystemClock.uptimeMillis();
        // A tap at (10, 10): down at t, then up 50 ms later at the same point.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs what the touch posted; with no assertion after it, the test fails only if that
        // handling throws.
        ShadowLooper.idleMainLooper();
    }
}
