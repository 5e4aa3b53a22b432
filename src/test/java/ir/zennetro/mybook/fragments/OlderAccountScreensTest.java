/*
 * Robolectric tests that drive the remove-email fragment and the book-order dialog inside a
 * started main screen. Each test runs against its own stub server with a demo user logged in. The
 * main looper is idled by hand, so that clicks, dialogs and fades have run before each assertion.
 */
package ir.zennetro.mybook.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.TextUtils;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.dialogfragments.ChooseBookOrderDialog;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.LoginUtils;

/** The older ButterKnife screens that joined the build, bound by their ViewInjectors. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OlderAccountScreensTest {
    private StubServer server;
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        a = MainScreen.start();
        // Logging in needs the running activity, so it comes after the screen starts.
        DemoUser.logIn(a);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RemoveEmailFragment removeEmail(boolean canDelete) {
        RemoveEmailFragment screen = new RemoveEmailFragment();
        // The arguments are set before the add. commitNow runs the fragment's lifecycle at once,
        // so removeEmailBtn and removeEmailDesc are bound when the helper returns.
        screen.setBundleArguments(LoginUtils.getCurrentAccount().email, canDelete);
        // nothing in the current app opens this older screen (MainActivity.startFragment takes ActionBarScreens)
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    @Test
    public void emailIsRemovedAfterTheConfirmDialogsYes() {
        // The account must start with an email, or the final wait would pass without anything
        // being removed.
        assertFalse(TextUtils.isEmpty(LoginUtils.getCurrentAccount().email));
        RemoveEmailFragment screen = removeEmail(true);
        screen.removeEmailBtn.performClick();
        // Idling lets the confirm dialog show before getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        // The removal finishes later, so Wait.until polls until the account's email is empty.
        Wait.until(() -> TextUtils.isEmpty(LoginUtils.getCurrentAccount().email));
    }

    @Test
    public void anEmailThatCannotGoDisablesTheButtonAndSaysWhy() {
        RemoveEmailFragment screen = removeEmail(false);
        // With canDelete false the button starts disabled and the description shows the failure
        // message.
        assertFalse(screen.removeEmailBtn.isEnabled());
        assertEquals(a.getString(R.string.email_delete_failed_msg), screen.removeEmailDesc.getText().toString());
    }

    @Test
    public void theSubscriptionInfoFadesOutOfTheLayoutAndBackIn() {
        ChooseBookOrderDialog dialog = new ChooseBookOrderDialog();
        dialog.show(a.getSupportFragmentManager(), null);
        // Idling attaches the dialog's view before subscriptionInfo is read from it.
        ShadowLooper.idleMainLooper();
        TextView info = dialog.subscriptionInfo;
        dialog.requireView().findViewById(R.id.subscriptionIcon).performClick();
        // Advancing the clock by a second lets the animation run to its end before visibility is
        // checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the fade-in
        assertEquals(TextView.VISIBLE, info.getVisibility());
        dialog.requireView().findViewById(R.id.subscriptionIcon).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the fade-out ends GONE
        assertEquals(TextView.GONE, info.getVisibility());
        dialog.requireView().findViewById(R.id.outside).performClick();
        ShadowLooper.idleMainLooper();
        // Idling lets the removal complete, so the dialog is no longer added.
        assertFalse(dialog.isAdded());
    }
}
