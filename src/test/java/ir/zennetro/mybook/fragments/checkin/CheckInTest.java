package ir.zennetro.mybook.fragments.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;
import ir.zennetro.mybook.fragments.CheckInListFragment;
import ir.zennetro.mybook.fragments.CheckInPrizeFragment;
import ir.zennetro.mybook.core.MainActivity;
import java.util.concurrent.TimeUnit;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the account tab's check-in row: the intro, the check-in at a nearby area giving a
 * prize, the area list, and the Play services rule. The device's Play services and fused location
 * provider are the host's: the test gives their answers (the shadows below).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = {CheckInTest.PlayServices.class, CheckInTest.FusedLocation.class})
public class CheckInTest {
    private StubServer server;
    private MainActivity a;

    /** The device's Play services: the availability answer it gives (set by each test). */
    @Implements(com.google.android.gms.common.GoogleApiAvailability.class)
    public static class PlayServices {
        static int answer;

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return answer;
        }
    }

    /** The device's fused location provider: its last location is the device's last known GPS fix (Robolectric's location manager). */
    @Implements(com.google.android.gms.location.LocationServices.class)
    public static class FusedLocation {
        @Implementation
        protected static com.google.android.gms.location.FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity activity) {
            android.location.LocationManager device = activity.getSystemService(android.location.LocationManager.class);
            return (com.google.android.gms.location.FusedLocationProviderClient) java.lang.reflect.Proxy.newProxyInstance(
                    CheckInTest.class.getClassLoader(), new Class<?>[]{com.google.android.gms.location.FusedLocationProviderClient.class},
                    (client, method, args) -> method.getDeclaringClass() == Object.class ? method.invoke(device, args)
                            : method.getName().equals("getLastLocation") ? com.google.android.gms.tasks.Tasks.forResult(device.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER))
                            : com.google.android.gms.tasks.Tasks.forResult(null)); // updates: none come
        }
    }

    @Before
    public void setUp() throws Exception {
        PlayServices.answer = com.google.android.gms.common.ConnectionResult.SUCCESS;
        server = StubServer.start();
        ir.privazo.worker.myworkers.WorkersTest.deviceHost(); // its WorkManager runs the keep-update that brings the settings
        a = MainScreen.start();
        DemoUser.logIn(a);
    }

    /** The account tab's check-in row (offered once the keep-update answer's settings enable it), tapped. */
    void tapCheckInRow() throws Exception {
        Wait.until(() -> a.commonServiceProxy.getConfig().checkInEnabled); // the login's keep-update has brought the settings
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.PROFILE);
        String title = a.getString(R.string.profile_check_in);
        Wait.until(() -> checkInRow(title) != null);
        checkInRow(title).performClick();
    }

    android.view.View checkInRow(String title) {
        android.view.View page = a.getCurrentFragment() == null ? null : a.getCurrentFragment().getView();
        RecyclerView list = page == null ? null : find(page, RecyclerView.class);
        if (list == null || list.getAdapter() == null) return null;
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            TextView text = row == null ? null : find(row.itemView, TextView.class, title);
            for (android.view.View v = text; v != null; v = (android.view.View) v.getParent()) {
                if (v.hasOnClickListeners()) return v; // the row's body, which takes the tap
                if (v == row.itemView) break;
            }
        }
        return null;
    }

    static <T extends TextView> T find(android.view.View v, Class<T> type, String text) {
        if (type.isInstance(v) && ((TextView) v).getText().toString().contains(text)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T hit = find(((android.view.ViewGroup) v).getChildAt(i), type, text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @After
    public void tearDown() {
        // A dialog or layout pass left pending would run in the next test's set-up, before it has
        // an application: close the dialogs and run what is queued while this test still has one.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        ShadowLooper.idleMainLooper();
        // the test's activity is never stopped, so its check-in screen would stay in the static
        // marker registry and answer the next test's taps against this test's stopped server
        unnamed.MarkerListenerRegistry.getInstance().listeners.clear();
        server.stop();
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return (T) f;
        }
        return null;
    }

    static <T> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T hit = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void introShowsTheServersText() throws Exception {
        tapCheckInRow(); // location not granted: the intro
        Wait.idleUntil(() -> shown(CheckInIntroFragment.class) != null);
        TextView title = shown(CheckInIntroFragment.class).getView().findViewById(R.id.titleView);
        assertTrue(title.getText().toString(), title.getText().toString().endsWith("کنجکاو"));
    }

    /** The intro reads from the top: back button, picture, title, text, then its button; the back button leaves it. */
    @Test
    public void theIntroShowsItsBackButtonAboveTheTextAndItsButtonBelow() throws Exception {
        tapCheckInRow();
        Wait.idleUntil(() -> shown(CheckInIntroFragment.class) != null && shown(CheckInIntroFragment.class).getView().getHeight() > 0);
        android.view.View intro = shown(CheckInIntroFragment.class).getView();
        android.view.View back = intro.findViewById(R.id.backButton);
        assertTrue(back.getHeight() > 0 && back.getTop() < intro.findViewById(R.id.titleView).getTop());
        assertTrue(intro.findViewById(R.id.titleView).getTop() < intro.findViewById(R.id.textView).getTop()
                && intro.findViewById(R.id.textView).getTop() < intro.findViewById(R.id.actionButton).getTop());
        back.performClick();
        Wait.idleUntil(() -> shown(CheckInIntroFragment.class) == null);
        assertEquals(null, shown(CheckInIntroFragment.class));
    }

    /** The intro keeps its own white page (its views take no theme): in the night theme its title still reads. */
    @Test
    public void theIntroReadsInTheNightTheme() throws Exception {
        unnamed.ThemeManager.setTheme(a, 2, null);
        tapCheckInRow();
        Wait.idleUntil(() -> shown(CheckInIntroFragment.class) != null);
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(
                (TextView) shown(CheckInIntroFragment.class).getView().findViewById(R.id.titleView)));
    }

    @Test
    public void theIntrosButtonAsksForLocationThenOpensTheCheckIn() throws Exception {
        android.provider.Settings.Secure.putString(a.getContentResolver(), android.provider.Settings.Secure.ALLOW_MOCK_LOCATION, "0");
        tapCheckInRow();
        Wait.idleUntil(() -> shown(CheckInIntroFragment.class) != null);
        shown(CheckInIntroFragment.class).getView().findViewById(R.id.actionButton).performClick(); // asks for the location
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // the system dialog's answer
        a.onRequestPermissionsResult(MainActivity.REQUEST_LOCATION_PERMISSION, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        Wait.idleUntil(() -> shown(CheckInFragment.class) != null);
        assertNotNull(shown(CheckInFragment.class));
    }

    /** The intro's location question shows its text under its title and an OK button (the title stood as the text, the text on the button). */
    @Test
    public void theIntrosLocationQuestionHasItsTextAndAnOkButton() throws Exception {
        tapCheckInRow();
        Wait.idleUntil(() -> shown(CheckInIntroFragment.class) != null);
        shown(CheckInIntroFragment.class).getView().findViewById(R.id.actionButton).performClick();
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog asked = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.permission_content), ((TextView) asked.findViewById(android.R.id.message)).getText().toString());
        assertEquals(a.getString(R.string.alert_ok), asked.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    /** The check-in screen at a place in the first area, with the areas listed; returns the first area's gift button. */
    android.view.View openCheckInAtFirstArea() throws Exception {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.provider.Settings.Secure.putString(a.getContentResolver(), android.provider.Settings.Secure.ALLOW_MOCK_LOCATION, "0"); // a device's default
        Location here = new Location("gps"); // the device's last fix, in the first area
        here.setLatitude(35.7010);
        here.setLongitude(51.3910);
        android.location.LocationManager device = a.getSystemService(android.location.LocationManager.class);
        shadowOf(device).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(device).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        tapCheckInRow(); // location granted: the check-in screen, which asks for the last location
        Wait.idleUntil(() -> shown(CheckInFragment.class) != null);
        CheckInFragment checkIn = shown(CheckInFragment.class);
        CheckInBoxHolder areas = find(checkIn.getView(), CheckInBoxHolder.class);
        Wait.idleUntil(() -> areas.adapter != null && areas.adapter.getItemCount() == 2); // the strip's adapter comes with its items
        assertEquals(2, areas.adapter.getItemCount());
        RecyclerView list = areas.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_in_box_gift);
    }

    CheckInPrizeFragment checkIn(android.view.View gift) throws Exception {
        gift.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Wait.idleUntil(() -> shown(CheckInPrizeFragment.class) != null);
        return shown(CheckInPrizeFragment.class);
    }

    @Test
    public void checkInAtANearbyAreaGivesACoupon() throws Exception {
        CheckInPrizeFragment prize = checkIn(openCheckInAtFirstArea());
        assertNotNull(prize);
        String title = ((TextView) prize.getView().findViewById(R.id.txt_title)).getText().toString();
        assertTrue(title, title.endsWith("هدیه شما"));
        prize.getView().findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("KONJ"));
    }

    @Test
    public void aPrizesButtonOpensItsPage() throws Exception {
        String page = server.url() + "/ebooks.example/reading/report";
        server.catalog.extra.put("checkinPrizeButton", new com.google.gson.Gson().fromJson(
                "{buttonText: 'مشاهده', destination: {type: 3, urlConfig: {openWith: 2, url: '" + page + "'}}}", com.google.gson.JsonObject.class));
        checkIn(openCheckInAtFirstArea()).getView().findViewById(R.id.purchase).performClick(); // the prize's button, to the page in the app
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.privazo.generalwebview.GeneralWebViewFragment);
        assertTrue(String.valueOf(a.getCurrentFragment()), a.getCurrentFragment() instanceof ir.privazo.generalwebview.GeneralWebViewFragment);
    }

    @Test
    public void aPrizesButtonOpensItsFilteredBookList() throws Exception {
        server.catalog.extra.put("checkinPrizeButton", new com.google.gson.Gson().fromJson(
                "{buttonText: 'مشاهده', destination: {type: 2, pageTitle: 'تاریخ', filters: {list: [{type: 1, value: 2}]}}}", com.google.gson.JsonObject.class));
        checkIn(openCheckInAtFirstArea()).getView().findViewById(R.id.purchase).performClick(); // the prize's button, to the history books
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.booklist.BookListFragment);
        assertEquals(java.util.Arrays.asList("تاریخ ایران باستان", "تاریخ بیهقی"), ir.zennetro.mybook.fragments.StoreTest.bookTitles(a));
    }

    @Test
    public void aPrizesButtonBuysItsItem() throws Exception {
        server.catalog.extra.put("checkinPrizeButton", new com.google.gson.Gson().fromJson(
                "{buttonText: 'دریافت', destination: {type: 10, purchaseItem: {type: 2, value: 9}}}", com.google.gson.JsonObject.class));
        checkIn(openCheckInAtFirstArea()).getView().findViewById(R.id.purchase).performClick(); // the prize's button, to the free audiobook
        Wait.idleUntil(() -> server.catalog.findUser("demo@example.com").owned.contains(9));
        assertTrue(server.catalog.findUser("demo@example.com").owned.contains(9));
    }

    @Test
    public void theAreaListButtonListsTheNearbyAreas() throws Exception {
        openCheckInAtFirstArea();
        ir.zennetro.presentation.actionbar.CheckInActionbar bar = find(shown(CheckInFragment.class).getView(),
                ir.zennetro.presentation.actionbar.CheckInActionbar.class);
        Wait.idleUntil(() -> bar.indexContainer.getVisibility() == android.view.View.VISIBLE); // shown once the areas arrive
        android.graphics.drawable.Drawable face = ((TextView) bar.indexContainer.getChildAt(0)).getBackground().getCurrent(); // the white label's face
        assertTrue(face instanceof android.graphics.drawable.GradientDrawable
                && ((android.graphics.drawable.GradientDrawable) face).getColor().getDefaultColor() != android.graphics.Color.WHITE);
        bar.indexContainer.performClick();
        Wait.idleUntil(() -> shown(CheckInListFragment.class) != null);
        RecyclerView list = shown(CheckInListFragment.class).getView().findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // the list's window has room for its rows
        Wait.until(() -> list.getWidth() > 0 && list.getHeight() > 0 && list.getChildCount() == 2);
    }

    @Test
    public void aSecondCheckInTheSameDayIsRefused() throws Exception {
        android.view.View gift = openCheckInAtFirstArea();
        CheckInPrizeFragment prize = checkIn(gift);
        gift.performClick(); // the area's gift again, before the screen's state turns to the countdown
        Wait.idleUntil(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains("فردا"));
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains("امروز چک‌این کرده‌اید"));
        assertSame(prize, shown(CheckInPrizeFragment.class)); // no second prize
    }

    @Test
    public void afterACheckInTheScreenCountsDownToTheNext() throws Exception {
        checkIn(openCheckInAtFirstArea()).getView().findViewById(R.id.img_back).performClick();
        ir.zennetro.mybook.adapters.checkInBox.CheckInTimerViewHolder timer = find(shown(CheckInFragment.class).getView(),
                ir.zennetro.mybook.adapters.checkInBox.CheckInTimerViewHolder.class);
        Wait.until(() -> timer.getText().length() > 0); // the state's wait: the list fades out, the countdown in
        assertEquals(android.view.View.VISIBLE, timer.getVisibility());
    }


    /** In the night theme the countdown after a check-in reads on the night page. */
    @Test
    public void inTheNightThemeTheCountdownReadsOnThePage() throws Exception {
        unnamed.ThemeManager.setTheme(a, 2, null);
        checkIn(openCheckInAtFirstArea()).getView().findViewById(R.id.img_back).performClick();
        TextView timer = find(shown(CheckInFragment.class).getView(), ir.zennetro.mybook.adapters.checkInBox.CheckInTimerViewHolder.class);
        Wait.until(() -> timer.getText().length() > 0);
        assertTrue(timer.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(timer));
    }
    @Test
    public void refusingToTurnOnLocationLeavesTheCheckIn() throws Exception {
        openCheckInAtFirstArea();
        a.onActivityResult(MainActivity.REQUEST_GPS_ON, android.app.Activity.RESULT_CANCELED, null); // the turn-on-location dialog's answer
        Wait.idleUntil(() -> shown(CheckInFragment.class) == null);
        assertEquals(null, shown(CheckInFragment.class));
    }

    @Test
    public void withoutPlayServicesTheCheckInRowAsksForThem() throws Exception {
        PlayServices.answer = com.google.android.gms.common.ConnectionResult.SERVICE_INVALID; // as on this machine
        tapCheckInRow();
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(ir.zennetro.mybook.fragments.AccountFragment.class, a.getCurrentFragment().getClass());
    }
}
