/*
 * Drives the account tab of a Robolectric-run MainActivity against a local stub server, and checks
 * what the transactions, contact-us, direct-message, book-suggestion, about-us and gift screens
 * show or send. Every test passes through setUp, which starts the server, starts the screen, logs
 * the demo user in and selects the profile tab, so each begins on the account list. Tests move
 * between screens with tapRow, which waits for the current BaseProfileFragment's adapter to hold a
 * row of the wanted kind and then calls the fragment's own click handler. Results are read back
 * from the rendered views through text and collect, or from the stub server's catalog. Several
 * tests also edit that catalog before navigating, which shapes the data the app then loads.
 */
package ir.zennetro.mybook.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.ProfileItemType;
import unnamed.ProfileRow;
import unnamed.TransactionFragment;

/** The account tab's transactions, contact-us pages (direct message, book suggestion) and about us. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountPagesTest {
    /**
     * A fresh server for each test, stopped in tearDown. Tests reach into its catalog to seed data
     * (clearing or editing the demo user's transactions, trimming releases) and to read what the
     * app posted.
     */
    private StubServer server;
    /**
     * The activity under test; every navigation step and lookup goes through its current fragment.
     */
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        a = MainScreen.start();
        DemoUser.logIn(a);
        // Selecting the profile item puts the account list in place. Idling the main looper
        // afterwards lets the fragment transaction commit before a test looks for rows.
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the account list's row of the given kind, as its row view does. */
    void tapRow(ProfileItemType key) throws Exception {
        // The list fills asynchronously, so this waits for the row. The wait's result isn't
        // checked here and it may have timed out, so the row is looked up again; the
        // AssertionError then names the missing kind and the fragment actually showing.
        Wait.idleUntil(() -> row(key) != null);
        ProfileRow row = row(key);
        if (row == null) throw new AssertionError("no row " + key + " in " + a.getCurrentFragment());
        ((BaseProfileFragment) a.getCurrentFragment()).onRowClick(row);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first row in the adapter's current list whose key matches, or null in three
     * cases: the current fragment isn't an account list, its adapter isn't set yet, or no row
     * matches. Returning null instead of throwing lets it serve as the polling condition in
     * tapRow.
     */
    ProfileRow row(ProfileItemType key) {
        if (!(a.getCurrentFragment() instanceof BaseProfileFragment)) return null;
        BaseProfileFragment account = (BaseProfileFragment) a.getCurrentFragment();
        if (account.adapter == null) return null;
        for (ProfileRow row : account.adapter.getCurrentList()) {
            if (row.key == key) return row;
        }
        return null;
    }

    /**
     * Joins the text of every TextView under the list's current children, each followed by a
     * newline, in child order. Only attached children count, so callers measure and lay the list
     * out first; otherwise the result is empty.
     */
    static String text(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), sb);
        return sb.toString();
    }

    /**
     * Depth-first walk in which a view's own text comes before its children's. A view that is both
     * a TextView and a ViewGroup would contribute its own text and then its children's.
     */
    static void collect(android.view.View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    @Test
    public void transactionsRowListsTheUsersPurchases() throws Exception {
        tapRow(ProfileItemType.TRANSACTION);
        // Waits until the transactions screen is current and its adapter holds two items, the
        // number of purchases these tests expect the demo user to start with.
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof TransactionFragment
                && ((TransactionFragment) a.getCurrentFragment()).adapter.getItemCount() == 2);
        TransactionFragment transactions = (TransactionFragment) a.getCurrentFragment();
        assertEquals(2, transactions.adapter.getItemCount());
        RecyclerView list = transactions.getView().findViewById(R.id.rvPaymentRecords);
        // Measuring with zero specs and laying out at 1080 by 1920 gives the RecyclerView a size,
        // so it binds and attaches row views for text to find.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The collected text doubles as the failure message, so a failing run shows what the list
        // actually rendered.
        assertTrue(text(list), text(list).contains("بوف کور"));
    }

    /** A transaction row's date reads as time and solar date, its price in Persian digits with separators (they showed "2026-12-20 18:59:01" and "30000"). */
    @Test
    public void transactionRowsShowTheirDateAndPriceFormatted() throws Exception {
        tapRow(ProfileItemType.TRANSACTION);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof TransactionFragment
                && ((TransactionFragment) a.getCurrentFragment()).adapter.getItemCount() == 2);
        RecyclerView list = a.getCurrentFragment().getView().findViewById(R.id.rvPaymentRecords);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The expected time comes from the same stored value the server serves. The first ten
        // characters are the Gregorian day, and from index 11 on is the clock time after the T
        // separator.
        String date = server.catalog.findUser("demo@example.com").transactions.get(1).get("date").getAsString(); // "yyyy-MM-ddTHH:mm:ss"
        String shown = text(list);
        // The price has Persian digits, a thousands comma and the currency word after it.
        assertTrue(shown, shown.contains("۳۰,۰۰۰ تومان"));
        // The Gregorian day must not appear, and the localized clock time must be followed by " -
        // ", so the time comes before the date.
        assertTrue(shown, !shown.contains(date.substring(0, 10)) && shown.contains(unnamed.NumberFormatter.localize(date.substring(11)) + " - "));
        // After that separator comes a day number, one of the twelve solar month names and a
        // four-digit year, all in Persian digits.
        assertTrue(shown, java.util.regex.Pattern.compile(" - [۰-۹]+ (فروردین|اردیبهشت|خرداد|تیر|مرداد|شهریور|مهر|آبان|آذر|دی|بهمن|اسفند) [۰-۹]{4}").matcher(shown).find());
    }

    /** A transaction row's discount percent is in Persian digits, as its price (it showed "(25%)"). */
    @Test
    public void aTransactionsDiscountPercentIsInPersianDigits() throws Exception {
        // The served transaction is edited before the page opens, so the app's first fetch already
        // carries the discount.
        server.catalog.findUser("demo@example.com").transactions.get(1).addProperty("offPercent", 25);
        tapRow(ProfileItemType.TRANSACTION);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof TransactionFragment
                && ((TransactionFragment) a.getCurrentFragment()).adapter.getItemCount() == 2);
        RecyclerView list = a.getCurrentFragment().getView().findViewById(R.id.rvPaymentRecords);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The expected text is 25 in Persian digits, then the percent sign, in parentheses.
        assertTrue(text(list), text(list).contains("(۲۵%)"));
    }

    @Test
    public void withoutTransactionsTheEmptyPageOffersTheShop() throws Exception {
        // Emptying the demo user's transactions in the catalog makes the server answer with an
        // empty list.
        server.catalog.findUser("demo@example.com").transactions.clear();
        tapRow(ProfileItemType.TRANSACTION);
        // The wait is on the empty-state layout becoming visible rather than on an item count,
        // because a zero count would also hold before loading finishes.
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof TransactionFragment
                && ((TransactionFragment) a.getCurrentFragment()).getBinding().srlEmptyList.getVisibility() == android.view.View.VISIBLE);
        ir.zennetro.presentation.views.ButtonWithLoading shop = ((TransactionFragment) a.getCurrentFragment()).getBinding().buttonWithLoadingShop;
        // The right-to-left mark U+200F is stripped from the button's text before it is compared
        // with the plain string resource.
        assertEquals(a.getString(R.string.transactions_go_to_shop), shop.textView.getText().toString().replace("\u200F", ""));
    }

    /**
     * Opens contact us from the account list. Once the fragment's view exists it returns the rows
     * container, which callers search or index into.
     */
    ViewGroup openContactUs() throws Exception {
        tapRow(ProfileItemType.CONTACT_US);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof ContactUsFragment && a.getCurrentFragment().getView() != null);
        return a.getCurrentFragment().getView().findViewById(R.id.contact_us_rows);
    }

    /** With the support phone that the keep-update stores, contact us' call row shows the number it dials under its title (the line was blank). */
    @Test
    public void contactUsCallRowShowsTheSupportNumber() throws Exception {
        // The config is handed to the proxy before the page opens, so the call row can read the
        // number while it is built.
        unnamed.AppConfig config = new unnamed.AppConfig();
        config.supportPhone = "021-00000000"; // as the keep-update's systemParams give it
        a.commonServiceProxy.setAppConfig(config);
        ViewGroup rows = openContactUs();
        // Idles once more so that anything the page posts while binding its rows has run before
        // the subtitle is checked.
        ShadowLooper.idleMainLooper();
        TextView number = rows.findViewById(R.id.contact_us_second_row_subtitle);
        // isShown needs the view and all its ancestors to be visible, so this fails for a hidden
        // subtitle as well as an empty one.
        assertTrue(number.isShown());
        assertEquals("021-00000000", number.getText().toString());
    }

    /** The support screen (the account header's support button) lists the message to support. */
    void openDirectMessage() throws Exception {
        ((BaseProfileFragment) a.getCurrentFragment()).onHeaderClick(unnamed.HeaderAction.SUPPORT, null);
        // tapRow searches whatever BaseProfileFragment is current, so the switch to the inner list
        // must finish before the direct-message row can be found.
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        tapRow(ProfileItemType.DIRECT_MESSAGE);
    }

    @Test
    public void directMessageIsSentAndTheScreenCloses() throws Exception {
        openDirectMessage();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof SendDirectMessageFragment && a.getCurrentFragment().getView() != null);
        ((EditText) a.findViewById(R.id.dm_message_input)).setText("سلام، کتابم باز نمی‌شود.");
        a.findViewById(R.id.dm_send_button).performClick();
        // Being back on an account list shows that the send screen closed itself after sending.
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof BaseProfileFragment);
        assertEquals(a.getString(R.string.dm_sent), ShadowToast.getTextOfLatestToast());
        // The feedback list holds what the stub server received; this test sends one item, so
        // index 0 is it.
        com.google.gson.JsonObject sent = mybook.server.routes.AccountRoutes.feedback(server.catalog).get(0); // what reached the team
        assertEquals("message", sent.get("type").getAsString());
        assertEquals("سلام، کتابم باز نمی‌شود.", sent.get("message").getAsString());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        openDirectMessage();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof SendDirectMessageFragment && a.getCurrentFragment().getView() != null);
        // Send is clicked with the input left untouched.
        a.findViewById(R.id.dm_send_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.dm_empty_message), ShadowToast.getTextOfLatestToast());
        // The screen must stay open as well as showing the toast.
        assertTrue(a.getCurrentFragment() instanceof SendDirectMessageFragment);
    }

    @Test
    public void bookSuggestionIsSent() throws Exception {
        ViewGroup rows = openContactUs();
        // The suggestion entry is taken as the last child of the rows container, so this depends
        // on its position in the layout.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof SendBookSuggestionFragment && a.getCurrentFragment().getView() != null);
        ((EditText) a.findViewById(R.id.suggestion_book_name)).setText("سمفونی مردگان");
        a.findViewById(R.id.suggestion_send_button).performClick();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof ContactUsFragment);
        assertEquals(a.getString(R.string.suggestion_sent), ShadowToast.getTextOfLatestToast());
        // The typed book name must arrive in the feedback's title field.
        assertEquals("سمفونی مردگان", mybook.server.routes.AccountRoutes.feedback(server.catalog).get(0).get("title").getAsString());
    }

    @Test
    public void aboutUsShowsTheVersion() throws Exception {
        // About us sits under the settings list, so it takes two taps with a wait between them.
        tapRow(ProfileItemType.SETTINGS);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        tapRow(ProfileItemType.ABOUT_US);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof AboutUsFragment && a.getCurrentFragment().getView() != null);
        TextView version = a.getCurrentFragment().getView().findViewById(R.id.about_version_text);
        // The expected text is the version label, a space and the build's version code, passed
        // through formatDigits. The RLM marks are stripped from the shown text, as on the shop
        // button.
        assertEquals(unnamed.NumberFormatter.formatDigits(a.getString(R.string.app_version) + " " + ir.zennetro.mybook.BuildConfig.VERSION_CODE),
                version.getText().toString().replace("\u200F", ""));
    }
    /** About us' update check: up to date, the thank-you toast; with a newer release in the store, the update dialog, whose button downloads the release the server links. */
    @Test
    public void aboutUsChecksForAnUpdate() throws Exception {
        tapRow(ProfileItemType.SETTINGS);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof InnerAccountFragment);
        tapRow(ProfileItemType.ABOUT_US);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof AboutUsFragment && a.getCurrentFragment().getView() != null);
        // The server's live release map, keyed by version code, which the test edits in place. The
        // first string of a value ends up as versionName in the downloaded package's release.txt.
        java.util.TreeMap<Integer, String[]> releases = mybook.server.routes.StoreExtraRoutes.releases(server.catalog);
        int app = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionCode; // the version the app sends
        // tailMap(app, false) covers only keys strictly greater than app, and clearing it removes
        // them from the backing map. With app 120, a release keyed 121 goes and one keyed 120
        // stays.
        releases.tailMap(app, false).clear(); // the store has no newer release
        a.findViewById(R.id.about_check_update_button).performClick();
        assertTrue(Wait.idleUntil(() -> a.getString(R.string.thank_you_update).equals(ShadowToast.getTextOfLatestToast())));
        // A release one above the installed code makes exactly one newer release available; the
        // empty third entry is passed as is.
        releases.put(app + 1, new String[] {"10.1.6", "فهرست تازه‌ها", ""});
        a.findViewById(R.id.about_check_update_button).performClick();
        assertTrue(Wait.idleUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateDialogFragment)));
        // The dialog is looked up among the activity's fragments rather than through the current
        // fragment.
        UpdateDialogFragment dialog = (UpdateDialogFragment) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UpdateDialogFragment).findFirst().get();
        ir.zennetro.presentation.views.ButtonWithLoading ok = dialog.getDialog().findViewById(R.id.ok);
        // Waits for the dialog's button to be visible with the update label before clicking it.
        assertTrue(Wait.idleUntil(() -> ok.isShown() && ok.textView.getText().toString().contains(a.getString(R.string.implement_update))));
        ok.performClick();
        // The same button then switches to the install label.
        assertTrue(Wait.idleUntil(() -> ok.isShown() && ok.textView.getText().toString().contains(a.getString(R.string.install)))); // downloaded
        // The download record is looked up by the id the proxy keeps for the update package. Its
        // file is opened as a zip, and try-with-resources closes it. Finding versionName=10.1.6 in
        // release.txt shows the file is the release just added for app + 1.
        try (java.util.zip.ZipFile apk = new java.util.zip.ZipFile(dialog.downloadHandler.getDownloadRecord(dialog.commonServiceProxy.getUpdateApkDid()).filePath)) {
            assertTrue(new String(apk.getInputStream(apk.getEntry("release.txt")).readAllBytes()).contains("versionName=10.1.6"));
        }
    }

    /** Gifts book 1 as a book's gift button does (paid from the credit) and returns the open gift dialog. */
    SendGiftFragment giftTheFirstBook() throws Exception {
        // The book arrives in a callback, so it is held where the wait below can see it. On
        // failure nothing is set, and the wait gives up.
        java.util.concurrent.atomic.AtomicReference<ir.privazo.dataprovider.data.BookWrapper> book = new java.util.concurrent.atomic.AtomicReference<>();
        a.repository.apiRepository.getBook(1, null, new retrofit.Callback<ir.privazo.dataprovider.data.BookWrapper>() {
            @Override public void success(ir.privazo.dataprovider.data.BookWrapper result, retrofit.client.Response response) { book.set(result); }
            @Override public void failure(retrofit.RetrofitError error) { }
        });
        Wait.idleUntil(() -> book.get() != null);
        a.giftBook(book.get()); // what a book's gift button calls
        // getDialog is null until the dialog fragment creates its dialog, so the wait needs both
        // the fragment and its dialog.
        Wait.idleUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SendGiftFragment && ((SendGiftFragment) f).getDialog() != null));
        return (SendGiftFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SendGiftFragment).findFirst().get();
    }

    /** The gift dialog's close button is a mark (an X, not a filled disc) that reads on the dialog's white card. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the mark is drawn to be seen
    public void theGiftDialogsCloseButtonShowsAnX() throws Exception {
        android.view.View close = giftTheFirstBook().getDialog().findViewById(R.id.gift_close);
        assertTrue(Wait.idleUntil(close::isShown)); // the card shows once the cover has loaded
        // The button is drawn into an ARGB bitmap of its own size; pixels it does not paint stay
        // fully transparent.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(close.getWidth(), close.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        close.draw(new android.graphics.Canvas(drawn));
        int centre = drawn.getPixel(close.getWidth() / 2, close.getHeight() / 2); // where the X's strokes cross
        // The crossing point must be fully opaque and must pass StoreDialogsTest.readable for that
        // colour.
        assertTrue(android.graphics.Color.alpha(centre) == 255 && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(close, centre));
        // A filled disc would paint this point; an alpha of zero here rules one out.
        assertEquals(0, android.graphics.Color.alpha(drawn.getPixel(close.getWidth() / 2, close.getHeight() * 3 / 10))); // off the X's strokes, inside the ring
    }

    @Test
    public void aGiftPaidFromTheCreditOpensItsShareScreen() throws Exception {
        SendGiftFragment gift = giftTheFirstBook();
        TextView url = gift.getDialog().findViewById(R.id.gift_url_text);
        // The link text is filled in later, so this waits until it is non-empty.
        Wait.idleUntil(() -> url.getText().length() > 0);
        String link = url.getText().toString();
        // The link must end with book 1 and the demo user's catalog id. For a user id of 42, that
        // is .../gift.example/1/42.
        assertTrue(link, link.endsWith("/gift.example/1/" + server.catalog.findUser("demo@example.com").id));
        for (int id : new int[] {R.id.gift_header, R.id.gift_title, R.id.gift_url_text}) { // the words read on the dialog's white card
            assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((TextView) gift.getDialog().findViewById(id)));
        }
        // the paid gift (45,000) is listed on the transactions page, newest first
        gift.dismiss();
        ShadowLooper.idleMainLooper();
        tapRow(ProfileItemType.TRANSACTION);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof TransactionFragment
                && ((TransactionFragment) a.getCurrentFragment()).adapter.getItemCount() == 3);
        RecyclerView list = a.getCurrentFragment().getView().findViewById(R.id.rvPaymentRecords);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first collected line must be that title, so the new entry is at the top, and the
        // Persian-digit 45,000 must appear somewhere in the list.
        assertTrue(text(list), text(list).startsWith("بوف کور\n") && text(list).contains("۴۵,۰۰۰"));
    }
}
