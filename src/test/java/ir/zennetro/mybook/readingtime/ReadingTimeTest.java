/*
 * Drives the app's reading-time feature under Robolectric against a local stub server. It covers
 * the reminder sheet on the reading-time screen, the alarms and notification that a saved reminder
 * produces, postponing, and rescheduling after a boot broadcast. It also covers the reading desk's
 * books, their long-press actions, and the report card's reading time. Helpers open the reminder
 * sheet or the desk and find or click views. Because Robolectric has no real scheduler, the tests
 * drain the main looper and the queue of started services by hand. The theme, exact-alarm and
 * toast state these tests set is shared through static or stored settings.
 */
package ir.zennetro.mybook.readingtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderBootCompleteReceiver;
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ReadingTimeFragment;

/** The reading-time screen, setting a reminder, its alarm's notification, postponing it and the boot rescheduling. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReadingTimeTest {
    /**
     * A new stub server is started before each test and stopped after it, so data such as
     * catalog.extra entries never carries over between tests.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Searches depth-first in pre-order and returns the first view that is an instance of type. A
     * null text matches any view of that type. A non-null text is compared with contentEquals
     * against the view's text, after casting to TextView, so a non-null text only works for
     * TextView types. Returns null when nothing matches.
     */
    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), type, text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Clicks the row that shows the text (the view itself or its nearest clickable parent). */
    private static void click(View root, String text) {
        View v = find(root, TextView.class, "\u200f" + text); // the app's TextView marks its text right-to-left
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Runs the ReminderAlarmService starts that the app asked the host for, as Android would. */
    private void runStartedReminderServices() {
        // Drains Robolectric's queue of started-service intents. Intents for any other service are
        // taken off the queue and dropped. Each ReminderAlarmService intent is run through create
        // and then startCommand with flags 0 and start id 1, as the system would deliver it.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && ReminderAlarmService.class.getName().equals(i.getComponent().getClassName())) {
                Robolectric.buildService(ReminderAlarmService.class, i).create().startCommand(0, 1);
            }
        }
    }

    private ShadowAlarmManager alarms() {
        // Gives the shadow of the app's AlarmManager, whose scheduled-alarm list the tests inspect
        // and fire by hand.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** From the reading-time screen: the reminder card's sheet, 21:30 on the given days (typed; none: once), then the card's switch on. */
    private MainActivity setReminderFromTheScreen(int... dayIndexes) {
        // The order matters. The sheet is opened and the typed editors shown before text is set,
        // then the days are picked and the sheet confirmed, then the screen's switch is turned on.
        // Only the alarm service starts queued by the switch are then run, and they are what
        // schedule the alarms.
        MainActivity a = MainScreen.start();
        View v = openReminderSheet(a).getView();
        // The sheet is a dialog, so the current fragment is still the reading-time screen. Its
        // view holds the switch and the reminder card.
        View screen = a.getCurrentFragment().getView();
        openTypedEditors(v);
        ((TextView) v.findViewById(ir.zennetro.mybook.R.id.edtHourEditor)).setText("21");
        ((TextView) v.findViewById(ir.zennetro.mybook.R.id.edtMinuteEditor)).setText("30");
        ViewGroup days = v.findViewById(ir.zennetro.mybook.R.id.rvRemindingDays);
        // Each index is a child position in the days list, so it must point at a row that is
        // already attached.
        for (int day : dayIndexes) days.getChildAt(day).performClick();
        v.findViewById(ir.zennetro.mybook.R.id.txtConfirmReadingReminder).performClick();
        // Lets the confirm's posted work finish before the switch is touched.
        ShadowLooper.idleMainLooper();
        ((SwitchCompat) screen.findViewById(ir.zennetro.mybook.R.id.sbToggleActiveReminder)).setChecked(true);
        ShadowLooper.idleMainLooper();
        // Turning the switch on only queues service starts. The alarms exist only after this call
        // runs them.
        runStartedReminderServices();
        return a;
    }

    @Test
    public void aReminderSetOnTheScreenRingsWithItsNotificationAndIsSetForNextWeek() throws Exception {
        setReminderFromTheScreen(1, 3);
        // Two days picked, 1 and 3, give one scheduled alarm per day, so two in all.
        assertEquals(2, alarms().getScheduledAlarms().size());
        PendingIntent fire = alarms().getNextScheduledAlarm().operation;
        // Fires the alarm's PendingIntent directly, in place of the system's alarm clock.
        fire.send();
        ShadowLooper.idleMainLooper();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(app.getString(ir.zennetro.mybook.R.string.reading_reminder), posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // peek leaves the intent queued. It shows that the ringing alarm asked the service to set
        // the repeating alarm again for next week.
        Intent again = shadowOf(app).peekNextStartedService();
        assertEquals(ReminderAlarmService.ActionSetRepeatingAlarm, again.getAction());
    }

    @Test
    public void postponingRingsOnceHalfAnHourLaterAndThenSwitchesTheReminderOff() throws Exception {
        setReminderFromTheScreen(1, 3);
        // Sends the postpone action straight to the service, as the notification's action would.
        Robolectric.buildService(ReminderAlarmService.class, new Intent(app, ReminderAlarmService.class)
                .setAction(ReminderAlarmService.ActionPostponeAlarm)).create().startCommand(0, 1);
        ShadowAlarmManager.ScheduledAlarm postponed = null;
        for (ShadowAlarmManager.ScheduledAlarm s : alarms().getScheduledAlarms()) {
            // The postponed alarm is told apart from the two weekly ones only by its
            // PendingIntent's request code. If it is missing, the assertNotNull below fails.
            if (shadowOf(s.operation).getRequestCode() == 8) postponed = s;
        }
        assertNotNull(postponed);
        postponed.operation.send();
        ShadowLooper.idleMainLooper();
        // After the postponed alarm rings once, the stored flag must be false. The default of true
        // makes a missing key fail the assertion.
        assertFalse(app.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
                .getBoolean("keyReminderActive", true));
    }

    @Test
    public void afterABootTheStoredReminderIsSetAgainAndShownInAToast() throws Exception {
        setReminderFromTheScreen(1, 3);
        // Copies the list first because cancel removes entries from the same shadow list being
        // iterated. This simulates a reboot wiping every alarm.
        for (ShadowAlarmManager.ScheduledAlarm s : new ArrayList<>(alarms().getScheduledAlarms())) {
            ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(s.operation);
        }
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // An explicit component on the boot intent delivers it only to the app's boot receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, ReminderBootCompleteReceiver.class));
        ShadowLooper.idleMainLooper();
        // The receiver's work reaches the alarm service as started-service intents, which have to
        // be run here before the alarms appear.
        runStartedReminderServices();
        // The stored reminder for days 1 and 3 should bring back exactly the two alarms that were
        // cancelled.
        assertEquals(2, alarms().getScheduledAlarms().size());
        // The toast is expected to show the reminder's time in the app's locale digits.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains(unnamed.DigitUtils.toLocaleDigits("21:30")));
    }

    @Test
    public void afterABootAOneOffReminderRingsOnceAndThenSwitchesOff() throws Exception {
        // No day indexes means a one-off reminder at 21:30.
        setReminderFromTheScreen();
        for (ShadowAlarmManager.ScheduledAlarm s : new ArrayList<>(alarms().getScheduledAlarms())) {
            ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(s.operation);
        }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, ReminderBootCompleteReceiver.class));
        ShadowLooper.idleMainLooper();
        runStartedReminderServices();
        // The single rescheduled alarm is fired. After it rings, the reminder must be switched off
        // in storage.
        alarms().getNextScheduledAlarm().operation.send();
        ShadowLooper.idleMainLooper();
        assertFalse(app.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
                .getBoolean("keyReminderActive", true));
    }
    /** The reading-time screen's reminder card tapped: its sheet. */
    private static unnamed.ReadingReminderBottomSheet openReminderSheet(MainActivity a) {
        // Lets the shadow AlarmManager report that exact alarms may be scheduled before the screen
        // is built.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        a.startFragment(new ReadingTimeFragment());
        ShadowLooper.idleMainLooper();
        View card = a.getCurrentFragment().getView().findViewById(ir.zennetro.mybook.R.id.layoutReadingReminderCard); // the reminder card (its include id)
        assertNotNull(card);
        // Tapping the card opens the sheet. The idle after it lets the fragment transaction commit
        // before the fragment manager is searched.
        card.performClick();
        ShadowLooper.idleMainLooper();
        unnamed.ReadingReminderBottomSheet sheet = null;
        // If more than one sheet were present, the last one found is returned.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof unnamed.ReadingReminderBottomSheet) sheet = (unnamed.ReadingReminderBottomSheet) f;
        }
        assertNotNull(sheet);
        return sheet;
    }

    /** The reminder sheet's colon between the hour and minute wheels reads on the sheet. */
    @Test
    public void theReminderSheetsTimeColonReads() {
        MainActivity a = MainScreen.start();
        View sheet = openReminderSheet(a).getView();
        TextView colon = sheet.findViewById(ir.zennetro.mybook.R.id.txtTimePickerColon);
        // The result is captured before the sheet is closed, so the cleanup click always runs even
        // when the check fails.
        boolean reads = colon.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(colon);
        sheet.findViewById(ir.zennetro.mybook.R.id.txtCancelReadingReminder).performClick(); // closed: the sheet's static isShowing would keep the next test's sheet shut
        assertTrue(reads);
    }

    /** A tap on the sheet's hour wheel opens the typed editors. */
    private static void openTypedEditors(View sheetView) {
        androidx.recyclerview.widget.RecyclerView hours = sheetView.findViewById(ir.zennetro.mybook.R.id.crvHourPicker);
        hours.getChildAt(0).performClick();
        // Advances the main looper's clock by 500 ms so any delayed work posted by the tap runs
        // before the editors are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    @Test
    public void theReminderSheetOpensFullyAndATapOutsideLeavesItOpen() {
        MainActivity a = MainScreen.start();
        unnamed.ReadingReminderBottomSheet sheet = openReminderSheet(a);
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) sheet.getDialog();
        // Waits for the bottom-sheet behavior to settle in the expanded state. The return value is
        // false if it never does.
        assertTrue(Wait.idleUntil(() -> dialog.getBehavior().getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED));
        // This is the dialog's own view for outside touches. Clicking it is expected to leave the
        // sheet showing.
        dialog.findViewById(com.google.android.material.R.id.touch_outside).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        // Only the sheet's cancel button dismisses it.
        sheet.getView().findViewById(ir.zennetro.mybook.R.id.txtCancelReadingReminder).performClick(); // closed by its own button
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptiedHourIsSavedAsMidnightsHour() {
        MainActivity a = MainScreen.start();
        View v = openReminderSheet(a).getView();
        openTypedEditors(v);
        ((TextView) v.findViewById(ir.zennetro.mybook.R.id.edtHourEditor)).setText("");
        // The minute is read before confirming so the expected text uses the same minute. An empty
        // hour must then show as formatTime(0, minute).
        int minute = Integer.parseInt(((TextView) v.findViewById(ir.zennetro.mybook.R.id.edtMinuteEditor)).getText().toString());
        v.findViewById(ir.zennetro.mybook.R.id.txtConfirmReadingReminder).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(unnamed.AppUtils.formatTime(0, minute),
                ((TextView) a.getCurrentFragment().getView().findViewById(ir.zennetro.mybook.R.id.txtRemindingTime)).getText().toString());
    }

    /** The text of the wheel's row that covers its middle. */
    private static String middleRow(androidx.recyclerview.widget.RecyclerView wheel) {
        // Picks the child whose span holds the wheel's vertical center, with the top inclusive and
        // the bottom exclusive. For example, on a 300 px wheel the center is 150, so a row from
        // 120 to 180 matches. Returns null if no attached row covers it.
        for (int i = 0; i < wheel.getChildCount(); i++) {
            View row = wheel.getChildAt(i);
            if (row.getTop() <= wheel.getHeight() / 2 && row.getBottom() > wheel.getHeight() / 2) return ((TextView) row).getText().toString();
        }
        return null;
    }

    @Test
    public void savingTheSheetKeepsTheTimeInTheWheelsMiddle() {
        MainActivity a = MainScreen.start();
        View v = openReminderSheet(a).getView();
        ShadowLooper.idleMainLooper();
        // Joins the two middle rows as "hour:minute" before saving. The saved text on the screen
        // must match the wheels' middle, not a neighboring row.
        String shown = middleRow(v.findViewById(ir.zennetro.mybook.R.id.crvHourPicker)) + ":" + middleRow(v.findViewById(ir.zennetro.mybook.R.id.crvMinutePicker));
        v.findViewById(ir.zennetro.mybook.R.id.txtConfirmReadingReminder).performClick();
        ShadowLooper.idleMainLooper();
        // the wheels open on the stored 20:00; the row below the middle was saved (21:01)
        assertEquals(unnamed.AppUtils.formatTime(20, 0), shown);
        assertEquals(shown, ((TextView) a.getCurrentFragment().getView().findViewById(ir.zennetro.mybook.R.id.txtRemindingTime)).getText().toString());
    }

    @Test
    public void aSignedInUserSeesTheReadingTimeCardAtopTheStoreHome() throws Exception {
        MainActivity first = MainScreen.start();
        // The start's config answer (its client took its address before this server was up) to the app's handler.
        try (java.io.Reader config = new java.io.InputStreamReader(new java.net.URL(server.url() + "/base.reader.example/v2/config/url").openStream(), "UTF-8")) {
            // Passes the server's config straight to the app's config handler, which stands in for
            // the answer the first start could not get.
            new ir.zennetro.mybook.core.CoreUrlCallback((ir.zennetro.mybook.core.MyBookApplication) app)
                    .success(new com.google.gson.Gson().fromJson(config, ir.privazo.dataprovider.data.response.CoreUrlResponse.class), null);
        }
        // Signs in on the first activity so that the second start comes up signed in.
        ir.zennetro.mybook.DemoUser.logIn(first);
        MainActivity a = MainScreen.start(); // the next start, signed in, opens on the store home
        // the config's readingTimeShow puts the card atop the home list (it was read where nothing stores it)
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.FirstPageFragment && a.getCurrentFragment().getView() != null
                && find(a.getCurrentFragment().getView(), ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout.class, null) != null));
        View card = find(a.getCurrentFragment().getView(), ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout.class, null);
        // isShown together with a positive height shows the card is laid out and visible, not just
        // attached.
        assertTrue(card.isShown() && card.getHeight() > 0);
    }

    /** The logged-in user's reading desk (from the library's reading-time entry): its list, with its three books shown. */
    private ViewGroup openDesk(MainActivity a) throws Exception {
        ir.zennetro.mybook.DemoUser.logIn(a);
        // Switches the bottom navigation to the library tab. The reading-time screen is reached
        // from there through showReminder.
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.LIBRARY);
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.privazo.library.fragment.library.LibraryFragment));
        ((ir.privazo.library.fragment.library.LibraryFragment) a.getCurrentFragment()).showReminder();
        // The wait covers both the fragment switch and the desk list being inflated in its view.
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof ReadingTimeFragment && a.getCurrentFragment().getView() != null
                && a.getCurrentFragment().getView().findViewById(ir.zennetro.mybook.R.id.rvReadingDesk) != null));
        androidx.recyclerview.widget.RecyclerView desk = a.getCurrentFragment().getView().findViewById(ir.zennetro.mybook.R.id.rvReadingDesk);
        // the desk's loading rows are replaced by the three books once the server's desk is stored
        assertTrue(Wait.idleUntil(() -> desk.getAdapter() != null && desk.getAdapter().getItemCount() == 3 && desk.getChildCount() == 3));
        return desk;
    }

    /** In the night theme the desk's book titles, the desk header's subtitle and the report's title read on their faces. */
    @Test
    public void inTheNightThemeTheCardsWordsReadOnTheirFaces() throws Exception {
        // commit writes the theme choice to storage synchronously, before the activity is started.
        // These tests use theme id 2 for the night theme.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = MainScreen.start();
        ViewGroup desk = openDesk(a);
        View screen = a.getCurrentFragment().getView();
        // The card's default color and the two headers' ColorDrawable colors are the backgrounds
        // the text is measured against.
        int card = ((com.google.android.material.card.MaterialCardView) screen.findViewById(ir.zennetro.mybook.R.id.readingTimeDeskCard)).getCardBackgroundColor().getDefaultColor();
        int header = ((android.graphics.drawable.ColorDrawable) screen.findViewById(ir.zennetro.mybook.R.id.readingTimeDeskHeader).getBackground()).getColor();
        int report = ((android.graphics.drawable.ColorDrawable) screen.findViewById(ir.zennetro.mybook.R.id.readingTimeReportHeader).getBackground()).getColor();
        // Each check needs a contrast ratio of at least 3:1 between the text color and its
        // background, which is the well-known minimum for large text.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) find(desk.getChildAt(0), TextView.class, null)).getCurrentTextColor(), card) >= 3);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) screen.findViewById(ir.zennetro.mybook.R.id.txtDeskHeaderSubtitle)).getCurrentTextColor(), header) >= 3);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) screen.findViewById(ir.zennetro.mybook.R.id.readingTimeReportTitle)).getCurrentTextColor(), report) >= 3);
    }

    /** The desk header's book count, on the title's line, ends above the subtitle (it lay 5 px over it). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the words are measured
    public void theDeskHeadersCountStaysOffTheSubtitle() throws Exception {
        MainActivity a = MainScreen.start();
        openDesk(a);
        View screen = a.getCurrentFragment().getView();
        int[] count = new int[2], subtitle = new int[2];
        View countView = screen.findViewById(ir.zennetro.mybook.R.id.txtDeskBooksNumber), subtitleView = screen.findViewById(ir.zennetro.mybook.R.id.txtDeskHeaderSubtitle);
        // getLocationOnScreen writes x into index 0 and y into index 1.
        countView.getLocationOnScreen(count);
        subtitleView.getLocationOnScreen(subtitle);
        assertTrue(countView.isShown() && subtitleView.isShown());
        // The count's bottom edge, its y plus its height, may not go below the subtitle's top. For
        // example, a count at y 100 that is 40 px tall needs the subtitle at y 140 or lower.
        assertTrue(count[1] + countView.getHeight() <= subtitle[1]);
    }

    /** In the night theme the reminder sheet's hour and minute wheels and its day names read on the sheet. */
    @Test
    public void inTheNightThemeTheReminderSheetsWheelsAndDaysRead() {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        View v = openReminderSheet(MainScreen.start()).getView();
        // Checks the first attached row of each list: the hour wheel, the minute wheel and the
        // days list.
        for (int id : new int[] {ir.zennetro.mybook.R.id.crvHourPicker, ir.zennetro.mybook.R.id.crvMinutePicker, ir.zennetro.mybook.R.id.rvRemindingDays}) {
            TextView word = (TextView) ((ViewGroup) v.findViewById(id)).getChildAt(0);
            assertTrue(word.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(word));
        }
        v.findViewById(ir.zennetro.mybook.R.id.txtCancelReadingReminder).performClick(); // closed: the sheet's static isShowing would keep the next test's sheet shut
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theDeskShowsTheUsersBooksAndOneCanBeTakenOffIt() throws Exception {
        MainActivity a = MainScreen.start();
        ViewGroup desk = openDesk(a);
        // A long press on a desk row opens the more-actions sheet, which is found by its tag.
        desk.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.TAG);
        assertNotNull(sheet);
        // The action rows are matched by their shown text, with the right-to-left mark prefix that
        // click adds.
        click(sheet.getView(), app.getString(ir.zennetro.mybook.R.string.discard_from_reading_desk));
        ShadowLooper.idleMainLooper();
        View confirm = a.getSupportFragmentManager()
                .findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.DESK_BOOK_CONFIRM_TAG).getView();
        // The removal happens only after the confirm dialog's button is pressed, and the desk is
        // then expected to shrink to two rows.
        confirm.findViewById(ir.zennetro.mybook.R.id.txt_confirmDeskDialog).performClick();
        assertTrue(Wait.idleUntil(() -> desk.getChildCount() == 2));
    }

    /** A desk row shows its book's cover, which the library stored as a file (a bare path). */
    @Test
    public void theDesksRowsShowTheirBooksCovers() throws Exception {
        // The first child of the first desk row is taken to be the cover image. The cover loads
        // asynchronously, so the test waits for a drawable.
        android.widget.ImageView cover = (android.widget.ImageView) ((ViewGroup) openDesk(MainScreen.start()).getChildAt(0)).getChildAt(0);
        assertTrue(Wait.idleUntil(() -> cover.getDrawable() != null));
    }

    /** The take-off confirm opens about as wide as the screen (as the rate dialog does), its button words whole on one line. */
    @Test
    public void theTakeOffConfirmOpensWideWithWholeWords() throws Exception {
        MainActivity a = MainScreen.start();
        ViewGroup desk = openDesk(a);
        desk.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        click(a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.TAG).getView(),
                app.getString(ir.zennetro.mybook.R.string.discard_from_reading_desk));
        ShadowLooper.idleMainLooper();
        View confirm = a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.DESK_BOOK_CONFIRM_TAG).getView();
        // The confirm dialog must be at least three quarters of the window's width, using integer
        // math. For example, a 1080 px window needs 810 px.
        assertTrue(confirm.getWidth() >= a.getWindow().getDecorView().getWidth() * 3 / 4);
        for (int id : new int[] {ir.zennetro.mybook.R.id.txt_cancelDeskDialog, ir.zennetro.mybook.R.id.txt_confirmDeskDialog}) {
            // A line count of 1 means neither button's word wraps.
            assertEquals(1, ((TextView) confirm.findViewById(id)).getLineCount());
        }
    }

    @Test
    public void aBookTakenOffTheDeskStaysOffWhenTheDeskIsOpenedAgain() throws Exception {
        MainActivity a = MainScreen.start();
        ViewGroup desk = openDesk(a);
        desk.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.TAG);
        click(sheet.getView(), app.getString(ir.zennetro.mybook.R.string.discard_from_reading_desk));
        ShadowLooper.idleMainLooper();
        a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.DESK_BOOK_CONFIRM_TAG)
                .getView().findViewById(ir.zennetro.mybook.R.id.txt_confirmDeskDialog).performClick();
        assertTrue(Wait.idleUntil(() -> desk.getChildCount() == 2));
        Thread.sleep(1000); // the change reaches the server
        a.startFragment(new ReadingTimeFragment());
        // the reopened desk fetches the server's desk again: the book taken off does not come back
        assertFalse(Wait.idleUntil(3000, () -> {
            View screen = a.getCurrentFragment().getView();
            androidx.recyclerview.widget.RecyclerView again = screen == null ? null : screen.findViewById(ir.zennetro.mybook.R.id.rvReadingDesk);
            return again != null && again != desk && again.getAdapter() != null && again.getAdapter().getItemCount() == 3;
        }));
    }

    @Test
    public void markingADeskBookReadOpensTheRateDialogAndClosingItTakesTheBookOffTheDesk() throws Exception {
        MainActivity a = MainScreen.start();
        ViewGroup desk = openDesk(a);
        desk.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.TAG);
        // Marking as read opens the rate dialog asynchronously, so the test waits for its tag.
        click(sheet.getView(), app.getString(ir.zennetro.mybook.R.string.mark_as_read));
        assertTrue(Wait.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(
                ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.DESK_RATE_BOOK_TAG) != null));
        Fragment rate = a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.DESK_RATE_BOOK_TAG);
        assertTrue(rate instanceof ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog);
        ShadowLooper.idleMainLooper();
        // Closing the rate dialog without rating must still remove the book, leaving two rows.
        rate.getView().findViewById(ir.zennetro.mybook.R.id.imgCancelDialog).performClick();
        assertTrue(Wait.idleUntil(() -> desk.getChildCount() == 2));
    }

    @Test
    public void ratingAReadDeskBookSendsTheRatingAndOpensTheCommentScreen() throws Exception {
        MainActivity a = MainScreen.start();
        ViewGroup desk = openDesk(a);
        desk.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.TAG);
        click(sheet.getView(), app.getString(ir.zennetro.mybook.R.string.mark_as_read));
        assertTrue(Wait.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(
                ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.DESK_RATE_BOOK_TAG) != null));
        View dialog = a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.DESK_RATE_BOOK_TAG).getView();
        ((android.widget.RatingBar) dialog.findViewById(ir.zennetro.mybook.R.id.deskBookRatingBar)).setRating(4f);
        dialog.findViewById(ir.zennetro.mybook.R.id.txtWriteComment).performClick();
        // the server keeps the rating with the book's comments, and the confirmed send opens the comment screen
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.SendCommentNewFragment));
        // The stub server keeps the sent reviews under catalog.extra's reviews entry. Exactly one
        // review, with rate 4 and a tolerance of 0, must have arrived.
        java.util.List<?> kept = (java.util.List<?>) server.catalog.extra.get("reviews");
        assertEquals(1, kept.size());
        assertEquals(4f, ((com.google.gson.JsonObject) kept.get(0)).get("rate").getAsFloat(), 0f);
    }

    /** In the night theme the rate dialog's empty stars read on its face. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the stars are drawn to be seen
    public void inTheNightThemeTheRateDialogsEmptyStarsRead() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = MainScreen.start();
        openDesk(a).getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        click(a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.TAG).getView(),
                app.getString(ir.zennetro.mybook.R.string.mark_as_read));
        assertTrue(Wait.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(
                ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.DESK_RATE_BOOK_TAG) != null));
        ShadowLooper.idleMainLooper();
        View dialog = a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.DESK_RATE_BOOK_TAG).getView();
        assertTrue(ir.zennetro.mybook.comments.fragments.CommentsTest.emptyStarsRead(dialog.findViewById(ir.zennetro.mybook.R.id.deskBookRatingBar)));
    }

    @Test
    public void pinningADeskBookPutsItFirstWithItsPin() throws Exception {
        MainActivity a = MainScreen.start();
        ViewGroup desk = openDesk(a);
        // The second child of the last desk row is taken to be its title. It is captured before
        // pinning so the first row can be compared with it afterwards.
        CharSequence last = ((TextView) ((ViewGroup) desk.getChildAt(2)).getChildAt(1)).getText();
        desk.getChildAt(2).performLongClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = a.getSupportFragmentManager().findFragmentByTag(ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.TAG);
        click(sheet.getView(), app.getString(ir.zennetro.mybook.R.string.pin_to_desk));
        // After pinning, the first row's title must be the old last title with the pin marker and
        // a space in front of it.
        assertTrue(Wait.idleUntil(() -> ((TextView) ((ViewGroup) desk.getChildAt(0)).getChildAt(1)).getText().toString().equals("\uD83D\uDCCC " + last)));
    }
    @Test
    public void theReportCardShowsTodaysReadingTimeFromTheServer() throws Exception {
        MainActivity a = MainScreen.start();
        ir.zennetro.mybook.DemoUser.logIn(a);
        // The server's reading seconds are keyed by the demo user's id and today's date, so the
        // report asks for today's total.
        for (mybook.server.Catalog.User u : server.catalog.users.values()) {
            if ("demo@example.com".equals(u.email)) server.catalog.extra.put("readingSeconds:" + u.id + ":" + java.time.LocalDate.now(), 125);
        }
        a.startFragment(new ReadingTimeFragment());
        // 125 seconds read today: 2 minutes and 5 seconds
        assertTrue(Wait.idleUntil(() -> {
            // Minutes arrive asynchronously, so the test waits on part I. Part II, the seconds, is
            // then read at once.
            View v = a.getCurrentFragment().getView() == null ? null : a.getCurrentFragment().getView().findViewById(ir.zennetro.mybook.R.id.txtReadingReportPartIValue);
            return v != null && ((TextView) v).getText().toString().equals(unnamed.DigitUtils.toLocaleDigits("2"));
        }));
        assertEquals(unnamed.DigitUtils.toLocaleDigits("5"), ((TextView) a.getCurrentFragment().getView()
                .findViewById(ir.zennetro.mybook.R.id.txtReadingReportPartIIValue)).getText().toString());
    }

    @Test
    public void aReadingSessionThatTwoSyncsSentCountsOnceOnTheReportCard() throws Exception {
        MainActivity a = MainScreen.start();
        ir.zennetro.mybook.DemoUser.logIn(a);
        // a session of 125 seconds reaches the server twice (a second sync sent it before the device deleted it)
        ir.privazo.dataprovider.data.ReadingEvent session = new ir.privazo.dataprovider.data.ReadingEvent();
        // The same local id on both sends is what lets the server treat them as one session.
        session.setLocalId("session-1");
        session.setBookId(1);
        session.setReadTimeSec("125");
        // Both sends use the signed-in session token taken from the app's repository.
        String token = unnamed.FeatureFlags.repository.commonServiceProxy.getSession();
        for (int i = 0; i < 2; i++) {
            ((ir.privazo.apiprovider.ApiProviderImpl) unnamed.FeatureFlags.repository.apiProvider).libraryService.get()
                    .sendReadingEvents(new unnamed.ReadingEventRequest(token, new ir.privazo.dataprovider.data.ReadingEvent[]{session})).blockingFirst();
        }
        a.startFragment(new ReadingTimeFragment());
        // Counted once, 125 s shows as 2 and 5. Counted twice, it would be 250 s, which shows as 4
        // and 10.
        assertTrue(Wait.idleUntil(() -> {
            View v = a.getCurrentFragment().getView() == null ? null : a.getCurrentFragment().getView().findViewById(ir.zennetro.mybook.R.id.txtReadingReportPartIIValue);
            return v != null && ((TextView) v).getText().toString().equals(unnamed.DigitUtils.toLocaleDigits("5"));
        }));
        assertEquals(unnamed.DigitUtils.toLocaleDigits("2"), ((TextView) a.getCurrentFragment().getView()
                .findViewById(ir.zennetro.mybook.R.id.txtReadingReportPartIValue)).getText().toString());
    }
}
