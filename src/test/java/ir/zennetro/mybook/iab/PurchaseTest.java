/*
 * Drives the app's purchase paths end to end under Robolectric: each test starts the main screen
 * against a fresh stub server, acts as the user through real views, and then checks the stub
 * catalog's state for what was charged or granted. The demo account found in setUp is the shared
 * handle for credit, owned books and the subscription end that the server records, and
 * subscriptionEnd() reads that record back. Most tests log in before buying, since the logged-out
 * case takes a different path to the register sheet. Slow steps are awaited with Wait helpers that
 * idle the main looper between checks, and tearDown drains late answers before the server stops.
 */
package ir.zennetro.mybook.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import ir.privazo.subscription.SubsCheckService;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.dialogfragments.ChangeBookSubscriptionDialogFragment;
import ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment;
import ir.zennetro.mybook.fragments.WebViewFragment;
import java.util.concurrent.atomic.AtomicBoolean;
import mybook.server.Catalog;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** Buying (a subscription through PurchaseRepository), changing a subscription book, the subscription check service. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PurchaseTest {
    /**
     * A new stub server is started for every test, so catalog changes such as credit, owned books
     * or the subscription end never carry over from one test to the next.
     */
    private StubServer server;
    /**
     * The catalog's own user record, not a copy, so tests can set its credit before the app starts
     * and read credit and owned books after a purchase.
     */
    private Catalog.User demo;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Picks the user whose email matches; if several matched, the last one would win, and if
        // none matched demo would stay null and every test that reads it would fail.
        for (Catalog.User u : server.catalog.users.values()) if ("demo@example.com".equals(u.email)) demo = u;
    }

    @After
    public void tearDown() throws Exception {
        // answers still on their way land while the app is up, not in the next test's start
        for (int i = 0; i < 3; i++) {
            // Three rounds of a 100 ms sleep followed by a looper idle give network callbacks
            // about 300 ms to arrive and run before the server is stopped.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        server.stop();
    }

    /**
     * Returns null until the server records a subscription for the demo user, so the tests read a
     * non-null value as proof that the subscription was granted.
     */
    private Object subscriptionEnd() {
        return server.catalog.extra.get("subscriptionEnd:" + demo.id);
    }

    @Test
    public void buyingASubscriptionWithoutEnoughCreditOpensThePaymentPageAndGrantsNothing() throws Exception {
        // With no credit nothing can be paid from the balance, so the app has to send the user to
        // the payment page.
        demo.credit = 0;
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        a.startSubscription(false, null);
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof WebViewFragment));
        String url = ((WebViewFragment) a.getCurrentFragment()).getArguments().getString("URL");
        // The URL is passed as the assertion message so a failure shows it; type=1 is only checked
        // for being present, not interpreted.
        assertTrue(url, url.contains("/pay.example/page") && url.contains("type=1"));
        // No subscription is recorded, because opening the page alone must not grant one.
        assertEquals(null, subscriptionEnd());
    }

    @Test
    public void aSubscriptionThatTheCreditCoversIsPaidWithoutAPaymentPage() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        a.startSubscription(false, null);
        // Waits on the server's record rather than on the UI, since the grant is the server's
        // answer to the purchase request.
        assertTrue(Wait.idleUntil(() -> subscriptionEnd() != null));
        // the server's message about the purchase is shown
        assertTrue(Wait.idleUntil(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains("خرید انجام شد.")));
        assertFalse(a.getCurrentFragment() instanceof WebViewFragment);
        // The credit starts at 50,000 and the plan costs 30 * 1000 = 30,000, so 20,000 must remain
        // after it is paid from the balance.
        assertEquals(50000 - 30 * 1000, demo.credit);
    }

    /** The account tab's subscription row: its button buys a subscription, paid from the credit that covers it. */
    @Test
    public void theAccountRowsSubscriptionButtonBuysASubscriptionFromTheCredit() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        // Switching the bottom navigation to the profile item shows the account tab whose list
        // holds the subscription row.
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.PROFILE);
        Wait.until(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.BaseProfileFragment && a.getCurrentFragment().getView() != null);
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) ir.zennetro.mybook.fragments.StoreTest.find(
                a.getCurrentFragment().requireView(), v -> v instanceof androidx.recyclerview.widget.RecyclerView);
        unnamed.ProfileAdapter adapter = (unnamed.ProfileAdapter) rows.getAdapter();
        // The rows arrive asynchronously, so the test waits until a subscription row is in the
        // adapter's list; this makes the index search below terminate.
        Wait.until(() -> adapter.getCurrentList().stream().anyMatch(r -> r instanceof unnamed.SubscriptionRow));
        int row = 0;
        while (!(adapter.getCurrentList().get(row) instanceof unnamed.SubscriptionRow)) row++;
        // Scrolling and then idling makes the list bind a view holder for that position, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        rows.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        // Finds the buy view by its resource text inside the row, which ties the test to the
        // visible label rather than to a view id.
        android.view.View buy = ir.zennetro.mybook.fragments.StoreTest.text(rows.findViewHolderForAdapterPosition(row).itemView,
                a.getString(ir.zennetro.mybook.R.string.profile_subscription_buy));
        buy.performClick();
        assertTrue(Wait.idleUntil(() -> subscriptionEnd() != null));
        // The same 50,000 minus 30,000 as the direct buy, which shows the row's button uses the
        // credit path.
        assertEquals(50000 - 30 * 1000, demo.credit);
        assertFalse(a.getCurrentFragment() instanceof WebViewFragment);
    }

    /**
     * The subscription tab's header offers a user without a subscription to buy one; its link pays from the credit.
     * The library's subscription list then holds the subscription's books: one downloads from its cover and opens.
     */
    @Test
    public void theSubscriptionTabsHeaderOffersToBuyASubscription() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        // The subscription tab is the INFINITY item in the bottom navigation.
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.INFINITY);
        ShadowLooper.idleMainLooper();
        SubscriptionFirstPageFragment tab = (SubscriptionFirstPageFragment) a.getCurrentFragment();
        android.widget.TextView buy = null;
        // The header text appears only after the tab loads its data, so this polls up to 150 times
        // at 100 ms each, about 15 seconds, and stops early once the text is found.
        for (int i = 0; i < 150 && buy == null; i++) {
            ShadowLooper.idleMainLooper();
            buy = ir.zennetro.mybook.fragments.StoreTest.text(tab.requireView(), "خرید اشتراک");
            Thread.sleep(100);
        }
        // Fails here with a clear assertion if the header never offered the buy within the polling
        // window.
        assertTrue(buy != null);
        buy.performClick();
        assertTrue(Wait.idleUntil(() -> subscriptionEnd() != null));
        assertEquals(50000 - 30 * 1000, demo.credit);
        // The library tab syncs; its subscription list (nothing in the tree opens the library's lists
        // from its tab, so it is opened as the library opens its finished list) shows the book.
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.LIBRARY);
        // Idles so the library tab attaches before it is read as a LibraryFragment on the next
        // line.
        ShadowLooper.idleMainLooper();
        // Looks up book 2's cell in the library tab as part of the sync step the comment above
        // describes; the returned view is discarded.
        ir.privazo.downloader.BookDownloadTest.cell((ir.privazo.library.fragment.library.LibraryFragment) a.getCurrentFragment(), 2);
        ir.privazo.library.fragment.library.LibraryFragment list = new ir.privazo.library.fragment.library.LibraryFragment();
        // Configures the fragment as the subscription category with its chip title; -1 is passed
        // as the third argument exactly as the library does for its own lists.
        list.setBundleArguments(unnamed.LibraryCategory.LIBRARY_CATEGORY_SUBSCRIPTION.id, a.getString(ir.zennetro.mybook.R.string.library_chip_subscription), -1);
        a.startFragment(list);
        ShadowLooper.idleMainLooper();
        android.view.View cell = ir.privazo.downloader.BookDownloadTest.cell(list, 2);
        // A tap borrows the book with the subscription and downloads it; the next one opens it.
        ir.privazo.downloader.BookDownloadTest.find(cell, unnamed.CoverView.BookCoverView.class).performClick();
        // The cover's "downloaded" label is the signal that the borrow and the download finished.
        String downloaded = a.getString(ir.zennetro.mybook.R.string.library_cover_downloaded);
        assertTrue(Wait.idleUntil(() -> ir.privazo.downloader.BookDownloadTest.withText(cell, downloaded) != null));
        while (shadowOf(a).getNextStartedActivity() != null) ShadowLooper.idleMainLooper();
        // Started activities are drained first so that the intent read after this second tap is
        // the one this tap produced.
        ir.privazo.downloader.BookDownloadTest.find(cell, unnamed.CoverView.BookCoverView.class).performClick();
        ShadowLooper.idleMainLooper();
        // The second tap on a downloaded book must start the EPUB reader, which is identified by
        // its class name.
        assertEquals("ir.zennetro.mybook.reader.epub.EpubReaderActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Reading through the subscription does not add book 2 to the books the user owns.
        assertFalse(demo.owned.contains(2));
    }

    @Test
    public void changingTheSubscriptionBookRunsOnlyTheChosenAnswer() throws Exception {
        MainActivity a = MainScreen.start();
        // Two separate flags let the test prove that exactly one callback ran, not merely that the
        // right one ran.
        AtomicBoolean confirmed = new AtomicBoolean(), cancelled = new AtomicBoolean();
        // Book 2 is passed with a confirm callback and a cancel callback; no login is done,
        // because the dialog is shown without one.
        a.changeSubscriptionBook(2, () -> confirmed.set(true), () -> cancelled.set(true));
        ShadowLooper.idleMainLooper();
        ChangeBookSubscriptionDialogFragment dialog = null;
        // The dialog is found among the activity's fragments by its type, so if more than one were
        // added the last one would be kept.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangeBookSubscriptionDialogFragment) dialog = (ChangeBookSubscriptionDialogFragment) f;
        }
        assertTrue(dialog != null);
        dialog.getBinding().confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(confirmed.get());
        assertFalse(cancelled.get());
        // After confirming, the dialog must have been removed from the fragment manager.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theStoreHomeStartsTheSubscriptionCheckWhichStopsItselfOnACleanDevice() throws Exception {
        // Only starting the main screen is needed; the store home is expected to start the check
        // service on its own.
        MainScreen.start();
        Intent started = null;
        // Pops every service intent the app started and keeps the last one aimed at
        // SubsCheckService; intents with no component are skipped to avoid a null dereference.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && SubsCheckService.class.getName().equals(i.getComponent().getClassName())) started = i;
        }
        assertTrue(started != null);
        // Builds the service from the intent the app sent, so it sees the same extras, then
        // delivers one start command with flags 0 and start id 1.
        ServiceController<SubsCheckService> service = Robolectric.buildService(SubsCheckService.class, started).create().startCommand(0, 1);
        // On the test device nothing calls for a check, so the service is expected to stop itself
        // after this first command.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /**
     * Searches depth first for any TextView, buttons included, whose text contains the given
     * substring, so a partial label is enough to match.
     */
    private static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void offlineTheBuyIsRefusedWithTheConnectionWarning() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        // The network is removed only after login, so the login succeeds and the buy is the first
        // call to meet the offline state.
        shadowOf((android.net.ConnectivityManager) a.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.startSubscription(false, null);
        ShadowLooper.idleMainLooper();
        // The warning is searched for anywhere in the window's view tree instead of in a
        // particular view.
        assertTrue(shows(a.getWindow().getDecorView(), a.getString(ir.zennetro.mybook.R.string.connectivity_error)));
        assertFalse(a.getCurrentFragment() instanceof WebViewFragment);
        assertEquals(null, subscriptionEnd());
        // The credit is unchanged at 50,000, so no charge was attempted while offline.
        assertEquals(50000, demo.credit);
    }

    @Test
    public void loggedOutTheBuyOpensTheRegisterSheetWithItsLoginButtonAndRegisterText() throws Exception {
        MainActivity a = MainScreen.start();
        // Without a login the buy goes to the register sheet and not to the server.
        a.startSubscription(false, null);
        ShadowLooper.idleMainLooper();
        ir.privazo.register.bottomSheet.RegisterBottomSheet sheet = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ir.privazo.register.bottomSheet.RegisterBottomSheet) sheet = (ir.privazo.register.bottomSheet.RegisterBottomSheet) f;
        }
        assertTrue(sheet != null);
        // btnLoginLoading is a container, so shows() searches its children for the login label.
        assertTrue(shows(sheet.binding.btnLoginLoading, a.getString(ir.zennetro.mybook.R.string.register_sheet_login)));
        // The register line must be the two resource strings joined by one space, matched in full.
        assertEquals(a.getString(ir.zennetro.mybook.R.string.register_sheet_no_account) + " " + a.getString(ir.zennetro.mybook.R.string.register_sheet_sign_up),
                sheet.binding.register.getText().toString());
        assertEquals(null, subscriptionEnd());
    }

    @Test
    public void theSubscriptionTabShowsItsHeaderAndItsBooks() throws Exception {
        MainActivity a = MainScreen.start();
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.INFINITY);
        ShadowLooper.idleMainLooper();
        SubscriptionFirstPageFragment tab = (SubscriptionFirstPageFragment) a.getCurrentFragment();
        // The tab is ready when its list holds three items, the header row plus the two books 2
        // and 8 checked below.
        assertTrue(Wait.idleUntil(() -> tab.getListItems().size() == 3));
        android.widget.ListView list = tab.requireView().findViewById(ir.zennetro.mybook.R.id.endless_list_view);
        // An exact measure and layout at 1080 by 4000 pixels makes the ListView create its child
        // views; without this, getChildAt would return null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // the page's header row first (its own row, not a book's), then the books the subscription covers
        Object header = list.getChildAt(list.getHeaderViewsCount()).getTag();
        // getHeaderViewsCount() skips the ListView's own header views, so this child is the first
        // adapter row, whose tag holds its holder.
        assertTrue(String.valueOf(header), header instanceof unnamed.SubscriptionInfinityHolder);
        // The book count is formatted from the resource with "2", then its digits are converted
        // the same way the card converts them, so the comparison matches the displayed digits.
        assertEquals(unnamed.DigitUtils.convertDigits(a.getString(ir.zennetro.mybook.R.string.member_book_count, "2")),
                ((unnamed.SubscriptionInfinityHolder) header).binding.txtBookInfinity.getText().toString());
        // Each covered book's title must appear somewhere in the list.
        for (int id : new int[] {2, 8}) assertTrue(shows(list, server.catalog.books.get(id).title));
    }

    /** With a running subscription the subscription tab's card (its message and its renew link) reads on its face: each word's colour against the nearest background behind it, at least 4.5 to 1. */
    @Test
    public void theActiveSubscriptionsCardReadsOnItsFace() throws Exception {
        // Sets a subscription ending 30 days from now: 30L * 24 * 3600 * 1000 = 2,592,000,000 ms,
        // which is larger than the maximum int, so the long literal is needed.
        server.catalog.extra.put("subscriptionEnd:" + demo.id, System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.INFINITY);
        ShadowLooper.idleMainLooper();
        SubscriptionFirstPageFragment tab = (SubscriptionFirstPageFragment) a.getCurrentFragment();
        assertTrue(Wait.idleUntil(() -> tab.getListItems().size() == 3));
        android.widget.ListView list = tab.requireView().findViewById(ir.zennetro.mybook.R.id.endless_list_view);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The card's binding comes from the first adapter row's holder, the same row the header
        // test reads.
        ir.zennetro.mybook.databinding.ItemMemberTopInfinityBinding card = ((unnamed.SubscriptionInfinityHolder) list.getChildAt(list.getHeaderViewsCount()).getTag()).binding;
        // trim() removes surrounding whitespace so only the link's words are compared.
        assertEquals("تمدید اشتراک", card.txtRenewSubscription.getText().toString().trim());
        for (android.widget.TextView words : new android.widget.TextView[] {card.txtSubscriptionRemainingTime, card.txtRenewSubscription}) {
            android.text.Spanned text = (android.text.Spanned) words.getText();
            // The colours checked are the foreground spans inside the text, not the TextView's own
            // text colour.
            android.text.style.ForegroundColorSpan[] colours = text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class);
            // A view that is not shown, or text with no colour span, fails here, so the contrast
            // loop below can never pass by checking nothing.
            assertTrue(words.isShown() && colours.length > 0);
            for (android.text.style.ForegroundColorSpan c : colours) {
                assertTrue(text + " " + Integer.toHexString(c.getForegroundColor()),
                        ir.zennetro.mybook.dialogfragments.StoreDialogsTest.contrastOnFace(words, c.getForegroundColor()) >= 4.5);
            }
        }
    }

    /** A subscription message that is only a number, or a number and one word, binds on the card. */
    @Test
    public void aSubscriptionMessageOfANumberAndAtMostOneWordBindsOnTheCard() throws Exception {
        server.catalog.extra.put("subscriptionEnd:" + demo.id, System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.INFINITY);
        ShadowLooper.idleMainLooper();
        SubscriptionFirstPageFragment tab = (SubscriptionFirstPageFragment) a.getCurrentFragment();
        assertTrue(Wait.idleUntil(() -> tab.getListItems().size() == 3));
        android.widget.ListView list = tab.requireView().findViewById(ir.zennetro.mybook.R.id.endless_list_view);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        unnamed.SubscriptionInfinityHolder card = (unnamed.SubscriptionInfinityHolder) list.getChildAt(list.getHeaderViewsCount()).getTag();
        // Covers the two message shapes the test is named for: a bare number, and a number
        // followed by one word.
        for (String message : new String[] {"30", "30 روز"}) {
            // The message is written directly into the holder's data, with no server round trip.
            card.subscriptionInfo.subscriptionMessage = message;
            card.applyTheme(unnamed.AppIntrinsics.currentTheme()); // as BoxAdapter binds the row
            // The card must show the message exactly as given, unchanged.
            assertEquals(message, card.binding.txtSubscriptionRemainingTime.getText().toString());
        }
    }

    @Test
    public void theBookBuyButtonOpensThePaymentPageWhenTheCreditDoesNotCoverThePrice() throws Exception {
        // The book costs 120,000 and the credit is 50,000, so the buy cannot be paid from the
        // balance.
        MainActivity a = ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.openBook("کلیدر"); // 120,000; the credit is 50,000
        DemoUser.logIn(a);
        ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding header = androidx.databinding.DataBindingUtil.getBinding(
                ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, 0));
        // The main buy button of the text book's header row is clicked.
        header.bookDetailsBuyOriginTextBtn.performClick();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof WebViewFragment));
        String url = ((WebViewFragment) a.getCurrentFragment()).getArguments().getString("URL");
        assertTrue(url, url.contains("/pay.example/page"));
        // Book 2 is not owned and the 50,000 credit is untouched, because only the page was
        // opened.
        assertFalse(demo.owned.contains(2));
        assertEquals(50000, demo.credit);
    }

    /** The payment page left unpaid (back, leaving confirmed): the buy button shows the price again and opens the page again. */
    @Test
    public void leavingThePaymentPageUnpaidGivesTheBuyButtonBack() throws Exception {
        MainActivity a = ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.openBook("کلیدر"); // 120,000; the credit is 50,000
        DemoUser.logIn(a);
        ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding header = androidx.databinding.DataBindingUtil.getBinding(
                ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, 0));
        header.bookDetailsBuyOriginTextBtn.performClick();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof WebViewFragment));
        // This first page instance is kept so the test can later prove that the second tap opened
        // a new page.
        WebViewFragment page = (WebViewFragment) a.getCurrentFragment();
        android.webkit.WebView web = WebViewFragment.getBinding(page).webView;
        // the payment page loads, then moves on to the bank's page, so leaving asks first
        shadowOf(web).getWebViewClient().onPageStarted(web, page.getArguments().getString("URL"), null);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://bank.example/pay", null);
        // Pressing back after the page has moved on brings up a confirmation dialog instead of
        // leaving at once.
        a.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // The confirm button of the most recent dialog accepts leaving the unpaid page.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ir.zennetro.mybook.R.id.confirm_ok).performClick();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment
                && a.getCurrentFragment().requireView().isShown()));
        // The header binding is read again because the details view is shown anew after the
        // return, and the earlier binding may refer to views that are no longer displayed.
        header = androidx.databinding.DataBindingUtil.getBinding(ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, 0));
        ir.zennetro.presentation.purchase.ButtonProgressBar buy = header.bookDetailsBuyOriginTextBtn;
        // The price must be visible again in Persian digits, with the progress wheel hidden, so
        // the button is ready to be used again.
        assertTrue(buy.contentView.isShown() && shows(buy, "۱۲۰,۰۰۰"));
        assertFalse(buy.progressWheel.isShown());
        buy.performClick();
        // Waits for a WebViewFragment that is not the first instance, which proves the second tap
        // opened the page again.
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof WebViewFragment && a.getCurrentFragment() != page));
        assertFalse(demo.owned.contains(2));
        assertEquals(50000, demo.credit);
    }

    @Test
    public void theAudioBookBuyButtonOpensThePaymentPageWhenTheCreditDoesNotCoverThePrice() throws Exception {
        // The audio book costs 95,000, which is more than the 50,000 credit.
        MainActivity a = ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.openBook("شاهنامه صوتی"); // 95,000; the credit is 50,000
        DemoUser.logIn(a);
        ir.zennetro.mybook.databinding.FragmentAudioBookDetailsTopBinding header = androidx.databinding.DataBindingUtil.getBinding(
                ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, 0));
        header.bookDetailsAudioMainButton.performClick();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof WebViewFragment));
        String url = ((WebViewFragment) a.getCurrentFragment()).getArguments().getString("URL");
        assertTrue(url, url.contains("/pay.example/page"));
        assertEquals(50000, demo.credit);
    }

    /** For an audio book: its payment page left unpaid, the buy button shows the price again and opens the page again. */
    @Test
    public void leavingTheAudioBooksPaymentPageUnpaidGivesTheBuyButtonBack() throws Exception {
        MainActivity a = ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.openBook("شاهنامه صوتی"); // 95,000; the credit is 50,000
        DemoUser.logIn(a);
        ir.zennetro.mybook.databinding.FragmentAudioBookDetailsTopBinding header = androidx.databinding.DataBindingUtil.getBinding(
                ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, 0));
        // The audio header has one main button, which serves both to buy and to play.
        header.bookDetailsAudioMainButton.performClick();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof WebViewFragment));
        WebViewFragment page = (WebViewFragment) a.getCurrentFragment();
        android.webkit.WebView web = WebViewFragment.getBinding(page).webView;
        // The same two page starts as for the text book, first the payment page and then another
        // host, so leaving asks for confirmation.
        shadowOf(web).getWebViewClient().onPageStarted(web, page.getArguments().getString("URL"), null);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://bank.example/pay", null);
        a.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ir.zennetro.mybook.R.id.confirm_ok).performClick();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment
                && a.getCurrentFragment().requireView().isShown()));
        header = androidx.databinding.DataBindingUtil.getBinding(ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, 0));
        ir.zennetro.presentation.purchase.AudioButtonView buy = header.bookDetailsAudioMainButton;
        // For the audio button the price is shown in titleText, and it must read 95,000 in Persian
        // digits.
        assertTrue(buy.titleText.isShown() && shows(buy, "۹۵,۰۰۰"));
        assertFalse(buy.progressWheel.isShown());
        buy.performClick();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof WebViewFragment && a.getCurrentFragment() != page));
        assertEquals(50000, demo.credit);
    }

    /** An audio book bought from the credit: its main button leaves the price, and a tap opens the book in the player. */
    @Test
    public void anAudioBookBoughtFromTheCreditLeavesItsPriceAndPlays() throws Exception {
        // A credit of 500,000 covers the 95,000 price, leaving 405,000 after the purchase.
        demo.credit = 500000;
        MainActivity a = ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.openBook("شاهنامه صوتی"); // 95,000
        DemoUser.logIn(a);
        ir.zennetro.presentation.purchase.AudioButtonView main = androidx.databinding.DataBindingUtil.<ir.zennetro.mybook.databinding.FragmentAudioBookDetailsTopBinding>getBinding(
                ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, 0)).bookDetailsAudioMainButton;
        main.performClick();
        // Waits for both the server's grant of book 7 and the end of the button's progress state,
        // so the checks below see the button after the purchase.
        assertTrue(Wait.idleUntil(() -> demo.owned.contains(7) && !main.progressWheel.isShown()));
        assertEquals(500000 - 95000, demo.credit);
        // The button must still be shown but must not display the price, whether because the title
        // is hidden or because its text changed.
        assertTrue(main.isShown() && !(main.titleText.isShown() && main.titleText.getText().toString().contains("۹۵,۰۰۰")));
        AtomicBoolean opened = new AtomicBoolean();
        // The listener is registered before the second tap so the open event cannot be missed; it
        // flags only events for book 7.
        a.eventFlowBus.builderFor(unnamed.BookOpenedEvent.class).build(e -> {
            if (e.bookId == 7) opened.set(true);
            return null;
        });
        main.performClick();
        assertTrue(Wait.idleUntil(opened::get));
        // The player service must have book 7 as its active book, which confirms that the tap
        // opened it in the player.
        assertEquals(7, a.getPlayerService().getActiveBook().getId());
    }

    /** A subscription book's "read with the subscription" button, without a subscription: the plan is paid from the credit that covers it. */
    @Test
    public void aSubscriptionBooksReadButtonPaysTheSubscriptionFromTheCredit() throws Exception {
        MainActivity a = ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.openBook("کلیدر"); // in the subscription
        DemoUser.logIn(a);
        ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding header = androidx.databinding.DataBindingUtil.getBinding(
                ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, 0));
        // This button shows only for a user without a subscription, and tapping it buys the plan
        // and not the book.
        header.textBookDetailsInfinityDownloadBtnInUserNotSubscription.performClick();
        assertTrue(Wait.idleUntil(() -> subscriptionEnd() != null));
        assertEquals(50000 - 30 * 1000, demo.credit);
        assertFalse(a.getCurrentFragment() instanceof WebViewFragment);
        // Paying for the plan does not add book 2 to the books the user owns.
        assertFalse(demo.owned.contains(2));
    }

    @Test
    public void theMarketPurchaseFromThePaymentPageWithoutTheMarketAppShowsItsMessageAndTheBookStaysLocked() throws Exception {
        MainActivity a = ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.openBook("کلیدر");
        DemoUser.logIn(a);
        ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding header = androidx.databinding.DataBindingUtil.getBinding(
                ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, 0));
        header.bookDetailsBuyOriginTextBtn.performClick();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof WebViewFragment));
        WebViewFragment page = (WebViewFragment) a.getCurrentFragment();
        android.webkit.WebView web = WebViewFragment.getBinding(page).webView;
        // the payment page hands the purchase to the market (the store named in resources) with its payload
        shadowOf(web).getWebViewClient().onPageFinished(web, android.net.Uri.parse(page.getArguments().getString("URL")).buildUpon()
                .appendQueryParameter("cxgfthyer", "book2").appendQueryParameter("payload", "p2").toString());
        // The finished-page URL is the payment page with two query parameters added, and idling
        // lets the app act on it.
        ShadowLooper.idleMainLooper();
        // The test device has no market app installed, so the app shows its "not installed"
        // message.
        assertTrue(shows(a.getWindow().getDecorView(), a.getString(ir.zennetro.mybook.R.string.iab_not_installed)));
        // Book 2 stays locked and the credit stays at 50,000, since the market purchase never took
        // place.
        assertFalse(demo.owned.contains(2));
        assertEquals(50000, demo.credit);
    }

    /** The change-subscription-book dialog's confirm word reads on its face in the light and the night theme. */
    @Test
    public void theChangeSubscriptionBookConfirmReadsInTheLightAndTheNightTheme() throws Exception {
        // Themes 1 and 2 are the light and night themes, and each one starts its own main screen.
        for (int theme : new int[] {1, 2}) {
            // The theme is committed synchronously before the screen starts, so the new activity
            // reads it when it is created.
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putInt(unnamed.ThemeManager.PREF_THEME_ID, theme).commit();
            MainActivity a = MainScreen.start();
            a.changeSubscriptionBook(2, () -> {}, () -> {});
            ShadowLooper.idleMainLooper();
            android.widget.TextView confirm = null;
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChangeBookSubscriptionDialogFragment) confirm = ((ChangeBookSubscriptionDialogFragment) f).getBinding().confirmButton;
            }
            // If no dialog were found, confirm would stay null and this line would throw instead
            // of failing an assertion.
            assertTrue(confirm.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(confirm));
        }
    }

    /** In the night theme the payment page's address line reads on the page. */
    @Test
    public void inTheNightThemeThePaymentPagesAddressReads() throws Exception {
        // Theme 2 is the night theme, and it is stored before the book opens so every screen uses
        // it.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.openBook("کلیدر"); // 120,000; the credit is 50,000
        DemoUser.logIn(a);
        ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding header = androidx.databinding.DataBindingUtil.getBinding(
                ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, 0));
        header.bookDetailsBuyOriginTextBtn.performClick();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof WebViewFragment));
        WebViewFragment page = (WebViewFragment) a.getCurrentFragment();
        android.webkit.WebView web = WebViewFragment.getBinding(page).webView;
        shadowOf(web).getWebViewClient().onPageStarted(web, page.getArguments().getString("URL"), null); // the address line shows the page
        android.widget.TextView address = WebViewFragment.getBinding(page).addressBar.urlText;
        // The address line must be visible and show the payment page's address before its contrast
        // is checked.
        assertTrue(address.isShown() && address.getText().toString().contains("/pay.example/page"));
        // readable() checks the address text against what lies behind it in the night theme.
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(address));
    }
}
