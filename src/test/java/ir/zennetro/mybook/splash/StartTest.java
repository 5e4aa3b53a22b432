/*
 * Drives the app's start path under Robolectric against a stub server that is started fresh for
 * each test and stopped after it. Each test asks MainScreen.splashNext for the intent the splash
 * would launch, builds that activity with Robolectric, and then checks layout, colours or
 * navigation on the result. Shared preferences carry state between steps: within one test the
 * intro comes back first and the main screen on the next call, and a theme id committed before a
 * call sets the theme the screens are painted in. Colour checks use the contrast ratio (lighter
 * luminance + 0.05) / (darker luminance + 0.05).
 */
package ir.zennetro.mybook.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.RegisterActivity;
import ir.privazo.register.login.LoginFragment;
import ir.privazo.register.otp.OtpFragment;
import ir.privazo.register.pass.PasswordFragment;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.fragments.UpdateDialogFragment;
import ir.zennetro.mybook.slider.IntroSliderViewModel;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.slider.IntroSliderActivity;
import ir.zennetro.presentation.views.ButtonWithLoading;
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

/** The launcher splash opens the intro on a guest's first run, the main screen after it, in the saved theme. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class StartTest {
    /**
     * Stub backend for the test; setUp starts a new one and tearDown stops it, so no server state
     * is shared between tests.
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

    /**
     * Fails the test at once if the splash would start nothing. The result depends on saved state:
     * in splashShowsIntroOnFirstRunThenMainScreen the first call yields the intro and the second
     * the main screen.
     */
    private Intent splashNext() {
        Intent next = MainScreen.splashNext();
        assertNotNull(next);
        return next;
    }

    @Test
    public void splashShowsIntroOnFirstRunThenMainScreen() {
        Intent intro = splashNext();
        assertEquals(IntroSliderActivity.class.getName(), intro.getComponent().getClassName());
        // setup() runs create, start and resume and makes the window visible, so the intro's views
        // are attached and laid out before the looper is advanced.
        IntroSliderActivity introActivity = Robolectric.buildActivity(IntroSliderActivity.class, intro).setup().get();
        // Runs the work posted to the paused main looper over the next 400 ms of simulated time,
        // so delayed work such as the fade-in has run before any visibility is read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // The slides (child 1 of the frame, over the hidden retry view) are faded in.
        assertEquals(View.VISIBLE, introActivity.binding.frameLayout.getChildAt(1).getVisibility());
        // Child 0 must be GONE, not only covered by the slides.
        assertEquals(View.GONE, introActivity.binding.frameLayout.getChildAt(0).getVisibility());
        // Its log-in and next buttons: the (themed) face lies under the whole label, in a colour the label reads on.
        for (ButtonWithLoading button : new ButtonWithLoading[] {introActivity.slideView.primaryButton, introActivity.slideView.secondaryButton}) {
            // The face's bottom edge must be at or below the label's. With a face bottom of 120
            // and a label bottom of 124, part of the label would hang below the face and this
            // assertion fails.
            assertTrue(button.backgroundView.getBottom() >= button.textView.getBottom());
            // The face is a GradientDrawable filled from a ColorStateList, and its default colour
            // is the one drawn in the normal state.
            int face = ((GradientDrawable) button.backgroundView.getBackground()).getColor().getDefaultColor();
            double a = ColorUtils.calculateLuminance(face), b = ColorUtils.calculateLuminance(button.textView.getCurrentTextColor());
            // Max and min make the order of the two colours irrelevant. Luminances 0.9 and 0.05
            // give 0.95 / 0.10 = 9.5, which passes. Luminances 0.3 and 0.15 give 0.35 / 0.20 =
            // 1.75, which fails the minimum of 3.
            assertTrue((Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05) >= 3);
        }

        // The intro is shown once: the next start goes to the main screen.
        Intent main = splashNext();
        // This second call returns MainActivity only because the intro has already been shown
        // earlier in the same test.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Called before MainActivity is built, in the same order as in the notification launch
        // test.
        MainScreen.bindPlayerService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        // The bottom navigation menu must hold exactly five items.
        assertEquals(5, activity.provideBottomNavigation().getMenu().size());
        // with nothing playing, the bottom navigation sits at the window's bottom (no empty player panel under it)
        View bar = activity.provideBottomNavigation(), content = activity.findViewById(android.R.id.content);
        // Both locations are in window coordinates, so the bar's bottom (top y plus height) must
        // equal the content's bottom. For example, content at y 0 that is 800 tall needs a 56-tall
        // bar at y 744. The height check keeps a bar that is not yet laid out, with height 0, from
        // satisfying the condition.
        Wait.until(() -> {
            int[] b = new int[2], c = new int[2];
            bar.getLocationInWindow(b);
            content.getLocationInWindow(c);
            return bar.getHeight() > 0 && b[1] + bar.getHeight() == c[1] + content.getHeight();
        });

        // Each tab shows its own bar: the store home's categories chip and search box only on the store tab.
        for (int tab : new int[] {MservicesActivity.SEARCH, MservicesActivity.LIBRARY, MservicesActivity.STORE}) {
            activity.provideBottomNavigation().findViewById(tab).performClick();
            ShadowLooper.idleMainLooper();
            View chip = activity.findViewById(ir.zennetro.mybook.R.id.first_page_category_container);
            // A missing chip counts as a hidden one, so on search and library it may be absent or
            // hidden. On store it must exist and be shown, and isShown also requires every
            // ancestor to be visible.
            assertEquals(tab == MservicesActivity.STORE, chip != null && chip.isShown());
        }
    }

    /** The intro's page dots show on its (light) page. */
    @Test
    public void theIntrosPageDotsShowOnThePage() {
        // Each test builds its own intro from a fresh splashNext call, because Robolectric gives
        // every test a new application with empty preferences.
        IntroSliderActivity intro = Robolectric.buildActivity(IntroSliderActivity.class, splashNext()).setup().get();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        android.view.ViewGroup dots = intro.slideView.pageIndicator;
        // More than one dot is required, so the loop below compares several dot colours and not
        // just one.
        assertTrue(dots.isShown() && dots.getChildCount() > 1);
        // The page colour is the current theme's background for this activity; every dot is
        // measured against it.
        double page = ColorUtils.calculateLuminance(ThemeManager.getCurrentTheme().getBackgroundColor(intro));
        for (int i = 0; i < dots.getChildCount(); i++) {
            double dot = ColorUtils.calculateLuminance(((GradientDrawable) dots.getChildAt(i).getBackground()).getColor().getDefaultColor());
            // Every dot, whether selected or not, must reach a ratio of 3 against the page.
            assertTrue((Math.max(dot, page) + 0.05) / (Math.min(dot, page) + 0.05) >= 3);
        }
    }

    /** The intro's next word reads clearly (4.5 to 1, normal-size text) on its grey button. */
    @Test
    public void theIntrosNextWordReadsClearlyOnItsButton() {
        IntroSliderActivity intro = Robolectric.buildActivity(IntroSliderActivity.class, splashNext()).setup().get();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        ButtonWithLoading next = intro.slideView.secondaryButton;
        int face = ((GradientDrawable) next.backgroundView.getBackground()).getColor().getDefaultColor();
        // ColorUtils.calculateContrast gives the same ratio but throws if the background colour is
        // translucent, so a translucent face ends the test with an exception rather than a failed
        // assertion.
        assertTrue(next.isShown() && ColorUtils.calculateContrast(next.textView.getCurrentTextColor(), face) >= 4.5);
    }

    /** In the night theme the intro's skip link and subtitle read on the night page. */
    @Test
    public void theIntroReadsInTheNightTheme() {
        // commit writes synchronously, so the night theme id is stored before splashNext and the
        // intro read it. With apply, the write could still be pending.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(ThemeManager.PREF_THEME_ID, 2).commit();
        IntroSliderActivity intro = Robolectric.buildActivity(IntroSliderActivity.class, splashNext()).setup().get();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // The skip text and subtitle go through the same readable check the store dialog tests
        // use.
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(intro.slideView.getSkipText()));
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(intro.slideView.subtitleText));
    }

    /** On a taller phone, where the slides' words have room, they read on the night page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp")
    public void theIntroSlidesWordsReadInTheNightTheme() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(ThemeManager.PREF_THEME_ID, 2).commit();
        IntroSliderActivity intro = Robolectric.buildActivity(IntroSliderActivity.class, splashNext()).setup().get();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        for (int id : new int[] {ir.zennetro.mybook.R.id.intro_slide_title, ir.zennetro.mybook.R.id.intro_slide_description}) {
            android.widget.TextView words = intro.findViewById(id);
            // A height of 0 would mean the words were given no room, so height is checked
            // alongside isShown before readability.
            assertTrue(words.isShown() && words.getHeight() > 0 && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(words));
        }
    }

    @Test
    public void aLoginByCodeFromTheIntroOpensTheMainScreen() {
        IntroSliderActivity intro = Robolectric.buildActivity(IntroSliderActivity.class, splashNext()).setup().get();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        intro.slideView.primaryButton.performClick(); // a guest's "log in or sign up" (the intro's task is cleared)
        // getNextStartedActivity returns the intent the intro passed to startActivity, which is
        // used to build the registration activity.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        // The host of the registration steps: the current step is the first fragment in its child
        // fragment manager, and the waits below inspect that fragment.
        Fragment host = (Fragment) register.themeLazy.getValue();
        // The step's binding is non-null only once its view exists, so waiting for it keeps the
        // text entry below from hitting a null binding.
        Wait.until(() -> !host.getChildFragmentManager().getFragments().isEmpty()
                && host.getChildFragmentManager().getFragments().get(0) instanceof LoginFragment
                && ((LoginFragment) host.getChildFragmentManager().getFragments().get(0)).binding != null);
        LoginFragment login = (LoginFragment) host.getChildFragmentManager().getFragments().get(0);
        // The number typed here also forms the key otp:09120000000 that the server's catalog is
        // checked for below. The value stored under that key is what the simulated SMS carries.
        login.binding.edtLoginInputLayout.setText("09120000000");
        login.binding.btnLogin.performClick();
        // A login by number reaches the password step first. That step's OTP button then moves on
        // to the code step.
        Wait.until(() -> host.getChildFragmentManager().getFragments().get(0) instanceof PasswordFragment);
        ((PasswordFragment) host.getChildFragmentManager().getFragments().get(0)).getBinding().btnOtp.performClick();
        // Both conditions are needed. The OTP fragment must be on screen to receive the code, and
        // the server must already hold the code the message will carry.
        Wait.until(() -> host.getChildFragmentManager().getFragments().get(0) instanceof OtpFragment && server.catalog.extra.containsKey("otp:09120000000"));
        // Simulates the SMS Retriever broadcast with a success status and a message containing the
        // stored code, sent through the registration activity.
        register.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> code: " + server.catalog.extra.get("otp:09120000000")));
        // The registration activity finishing is the sign that the code was accepted; the next
        // activity it started is read afterwards.
        Wait.until(register::isFinishing);
        Intent next = shadowOf(register).getNextStartedActivity();
        // A null intent compares as null instead of throwing, so a missing start shows up as an
        // assertion message.
        assertEquals(MainActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void aNotificationsLaunchIntentReachesTheMainScreenThroughTheSplash() {
        // A download notification starts the launcher with FIRST_FRAGMENT (1022: the update dialog).
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(IntroSliderViewModel.PREF_INTRO_SHOWN, true).commit();
        // The package's launch intent names the launcher activity; the extra is added to it the
        // way the notification delivers it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("FIRST_FRAGMENT", 1022);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Running 300 ms of posted work gives the splash time to start its next activity before
        // getNextStartedActivity is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        MainScreen.bindPlayerService();
        MainActivity a = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The extra must survive the hop through the splash, so the update dialog has to appear
        // among MainActivity's fragments. The assertion checks the boolean that Wait.idleUntil
        // returns.
        assertTrue(Wait.idleUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateDialogFragment)));
    }

    @Test
    public void splashAppliesTheSavedTheme() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(ThemeManager.PREF_THEME_ID, 2).commit();
        // Only the call's side effect matters here: it loads the theme saved in preferences into
        // ThemeManager.
        splashNext();
        assertEquals(2, ThemeManager.getCurrentThemeId());
    }
}
