/*
 * Checks on Robolectric the path a push message takes through the app's messaging service, and how
 * a new push token is handled. It covers the posted system notification, the intent its tap
 * carries, the account tab's badge and the notifications list, whose seen flag is stored in Realm.
 * Tests feed messages through push, which builds a service and hands it a RemoteMessage with the
 * JSON under "data". They read results back from the shadow NotificationManager through posted.
 * setUp starts a fresh server for each test; most tests then start MainActivity themselves, while
 * the token tests never do.
 */
package ir.zennetro.mybook.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.messaging.RemoteMessage;
import androidx.work.WorkManager;
import com.google.android.gms.tasks.Tasks;
import io.callavan.sdk.CallaVan;
import io.realm.Realm;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.generics.gcm.MyGcmListenerService;
import ir.privazo.worker.myworkers.DefaultWorkerManager;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import java.util.List;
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
import unnamed.TokenListener;

/** A push message becomes a notification whose tap opens its target, and the notifications list. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NotificationsTest {
    private StubServer server;
    /**
     * The application Robolectric creates for the test; the notification manager and work manager
     * are reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<Notification> posted() {
        // Every notification posted so far in this test, as recorded by the shadow of the system
        // NotificationManager.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The messaging service gets a push message, as Firebase hands it on. */
    private void push(String payload) {
        // The listener list is static: drop the applications of earlier tests in this JVM.
        unnamed.PushController.listeners.removeIf(l -> l != app);
        // A new service is built and created for each message. It gets a fixed messageId of "m-1"
        // and the payload under "data"; an empty payload is passed unchanged.
        Robolectric.buildService(MyGcmListenerService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("messageId", "m-1").addData("data", payload).build());
    }

    /**
     * Depth-first search that returns the first view, the root included, that is an instance of
     * type, or null if none is.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void aPushMessageIsShownAsANotificationWhoseTapOpensItsLink() throws Exception {
        MainActivity a = MainScreen.start();
        // The link points at the stub server, so the page it opens loads from there.
        String link = server.url() + "/ebooks.example/offer";
        push("{\"title\":\"تخفیف ویژه\",\"description\":\"امروز\",\"url\":\"" + link + "\"}");
        assertTrue(Wait.idleUntil(() -> posted().size() == 1));
        Notification n = posted().get(0);
        assertEquals("تخفیف ویژه", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A push sets the account tab's badge as well as posting the notification.
        assertTrue(Wait.idleUntil(a::isProfileBadgeActive));

        // A tap would send the intent saved inside the PendingIntent. It targets MainActivity and
        // is delivered through onNewIntent, as a running activity would receive it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        a.onNewIntent(tap);
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof ExternalUrlFragment));
        // the tapped notification is read: the account tab's mark goes
        assertFalse(a.isProfileBadgeActive());
    }

    @Test
    public void thePushedNotificationIsListedAndATapMarksItRead() throws Exception {
        MainActivity a = MainScreen.start();
        push("{\"title\":\"کتاب تازه\",\"description\":\"رسید\"}");
        assertTrue(Wait.idleUntil(() -> posted().size() == 1));
        a.startMyNotificationFragment();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof MyNotificationsFragment));
        MyNotificationsFragment screen = (MyNotificationsFragment) a.getCurrentFragment();
        // The list loads after the fragment is shown, so this waits for its view and one item.
        assertTrue(Wait.idleUntil(() -> screen.getView() != null && screen.getListItems().size() == 1));
        List<?> rows = screen.getListItems();
        // getItemView is called directly, with no view to reuse and no parent, to build the row
        // the list would show. The test can then click it without the list being laid out.
        View row = screen.getItemView((NewNotificationWrapper) rows.get(0), null, 0, 0, null);
        // The first TextView found in the row holds the title.
        assertEquals("کتاب تازه", ((TextView) find(row, TextView.class)).getText().toString());
        row.performClick();
        // The row's listener saves the seen flag in an asynchronous Realm transaction.
        assertTrue(Wait.idleUntil(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // Each poll opens and closes its own Realm instance, so it sees the committed
                // write. findFirst relies on the single stored notification.
                return realm.where(NewNotificationWrapper.class).findFirst().isSeen();
            }
        }));
    }

    /** A listed notification's date reads as a solar date in Persian digits (it showed the stored "2026-12-20 21:41:07"). */
    @Test
    public void aListedNotificationsDateIsASolarDate() throws Exception {
        MainActivity a = MainScreen.start();
        push("{\"title\":\"کتاب تازه\",\"description\":\"رسید\"}");
        assertTrue(Wait.idleUntil(() -> posted().size() == 1));
        a.startMyNotificationFragment();
        // Waits for the date view to exist and be shown before reading it; the activity returns
        // the first view with that id.
        assertTrue(Wait.idleUntil(() -> a.findViewById(ir.zennetro.mybook.R.id.notification_item_date) != null
                && a.findViewById(ir.zennetro.mybook.R.id.notification_item_date).isShown()));
        String date = ((TextView) a.findViewById(ir.zennetro.mybook.R.id.notification_item_date)).getText().toString();
        // The whole text must match: a day, a month name and a four-digit year in Persian digits,
        // with no clock time.
        assertTrue(date, date.matches("[۰-۹]+ (فروردین|اردیبهشت|خرداد|تیر|مرداد|شهریور|مهر|آبان|آذر|دی|بهمن|اسفند) [۰-۹]{4}"));
    }

    @Test
    public void aPushedNotificationMarksTheAccountTabUntilItIsRead() throws Exception {
        MainActivity a = MainScreen.start();
        // Before any push the badge is off, so the later change comes from the message.
        assertFalse(a.isProfileBadgeActive());
        push("{\"id\":7,\"title\":\"کتاب تازه\",\"description\":\"رسید\"}");
        assertTrue(Wait.idleUntil(() -> posted().size() == 1));
        assertTrue(Wait.idleUntil(a::isProfileBadgeActive));
        a.startMyNotificationFragment();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof MyNotificationsFragment));
        MyNotificationsFragment screen = (MyNotificationsFragment) a.getCurrentFragment();
        assertTrue(Wait.idleUntil(() -> screen.getView() != null && screen.getListItems().size() == 1));
        screen.getItemView((NewNotificationWrapper) screen.getListItems().get(0), null, 0, 0, null).performClick();
        // Tapping the single row is what clears the badge.
        assertTrue(Wait.idleUntil(() -> !a.isProfileBadgeActive()));
    }

    @Test
    public void leavingTheNotificationsListMarksAllReadAndTheAccountTabsMarkGoes() throws Exception {
        MainActivity a = MainScreen.start();
        push("{\"id\":8,\"title\":\"کتاب تازه\",\"description\":\"رسید\"}");
        assertTrue(Wait.idleUntil(a::isProfileBadgeActive));
        a.startMyNotificationFragment();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof MyNotificationsFragment));
        // Goes back through the dispatcher, as the system back gesture does.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(Wait.idleUntil(() -> !(a.getCurrentFragment() instanceof MyNotificationsFragment)));
        // The badge goes even though no row was tapped.
        assertTrue(Wait.idleUntil(() -> !a.isProfileBadgeActive()));
    }

    @Test
    public void aPushWithoutPayloadShowsNothingAndTheListIsEmpty() throws Exception {
        MainActivity a = MainScreen.start();
        // An empty string is sent as the data value.
        push("");
        ShadowLooper.idleMainLooper();
        assertTrue(posted().isEmpty());
        a.startMyNotificationFragment();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof MyNotificationsFragment));
        ShadowLooper.idleMainLooper();
        // The provider's own items are checked, not only the shown rows.
        assertTrue(((MyNotificationsFragment) a.getCurrentFragment()).getProvider().getItems().isEmpty());
    }

    /** With no notification the list's page says so, in words that read on the page (light and night). */
    @Test
    public void anEmptyListSaysSoInTheLightAndTheNightTheme() throws Exception {
        // Theme ids 1 and 2 are written to the default preferences before each start; commit
        // writes them synchronously, so each new activity reads the value.
        for (int theme : new int[] {1, 2}) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(unnamed.ThemeManager.PREF_THEME_ID, theme).commit();
            MainActivity a = MainScreen.start();
            a.startMyNotificationFragment();
            assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof MyNotificationsFragment
                    && StoreTest.text(a.getWindow().getDecorView(), a.getString(ir.zennetro.mybook.R.string.notifications_empty)) != null));
            TextView words = StoreTest.text(a.getWindow().getDecorView(), a.getString(ir.zennetro.mybook.R.string.notifications_empty));
            // A width above zero shows the text was laid out. calculateContrast gives a ratio from
            // 1 to 21 (black on white is 21), and at least 3 is required against the fragment's
            // background.
            assertTrue(words.getWidth() > 0 && androidx.core.graphics.ColorUtils.calculateContrast(words.getCurrentTextColor(),
                    ((MyNotificationsFragment) a.getCurrentFragment()).getBackgroundColor()) >= 3);
        }
    }

    @Test
    public void aNewPushTokenGoesToCallaVanAndStartsAnInstantKeepUpdate() throws Exception {
        Robolectric.buildService(MyGcmListenerService.class).create().get().onNewToken("push-token-2");
        // Besides storing the token, the call queues exactly one unique one-time work under
        // KEEP_UPDATE_ONE_TIME.
        assertEquals("push-token-2", CallaVan.getPushToken());
        // the service's injected worker manager queues the keep-update that sends the device
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(DefaultWorkerManager.KEEP_UPDATE_ONE_TIME).get().size());
    }

    @Test
    public void theTokenTheStartReceivesStillCountsAsNewForTheService() throws Exception {
        // Firebase answers the start's token request and hands the same first token to the service
        new TokenListener(6).onComplete(Tasks.forResult("push-token-1"));
        // The service gets the same token that the start's listener already received, and must
        // still store it.
        Robolectric.buildService(MyGcmListenerService.class).create().get().onNewToken("push-token-1");
        assertEquals("push-token-1", CallaVan.getPushToken());
    }

    @Test
    public void theListLeavesOutAnotherAccountsNotification() throws Exception {
        MainActivity a = MainScreen.start();
        // Logging in gives the list an account to filter by.
        DemoUser.logIn(a);
        // The first message names user 99999 and the second names no user.
        push("{\"id\":21,\"userId\":99999,\"title\":\"دیگری\",\"description\":\"رسید\"}");
        push("{\"id\":22,\"title\":\"همه\",\"description\":\"رسید\"}");
        // Both messages post a system notification; only the list leaves one out.
        assertTrue(Wait.idleUntil(() -> posted().size() == 2));
        a.startMyNotificationFragment();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof MyNotificationsFragment));
        MyNotificationsFragment screen = (MyNotificationsFragment) a.getCurrentFragment();
        assertTrue(Wait.idleUntil(() -> screen.getView() != null && !screen.getListItems().isEmpty()));
        // A further idle once the list has items lets a late-arriving item show up before the
        // count is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.getListItems().size());
        // The remaining item is the one without a userId.
        assertEquals(22, ((NewNotificationWrapper) screen.getListItems().get(0)).getId());
    }
}
