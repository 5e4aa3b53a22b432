/*
 * Robolectric tests for the invitation screen, run against one StubServer that is started before
 * the application exists and shared by every test in the class. Each test fetches the server's
 * URLs through initUrl and waits for the invitation base, then logs in the demo user and opens the
 * invitation screen, either from the account page or directly. The tests check the invite link,
 * its copy to the clipboard, the two tabs, and the history tab's prize rows, paging and scrolling.
 * Tests that need prizes put them in server.catalog.extra under "invited:" plus the user's id and
 * remove them in a finally block, so no later test inherits them. The history, openHistory,
 * emptyRowShown, words and clickable helpers find the history page and walk its view trees.
 */
package ir.zennetro.mybook.invitation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import mybook.server.StubServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** The invitations screen opens on the signed-in user's invite link, which its copy action puts on the clipboard; its history tab lists who joined (nobody yet). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InvitationFragmentTest {
    private static StubServer server;

    /** Up before the application is created: the app's clients take the server's address when they are built. */
    @BeforeClass
    public static void setUp() throws Exception {
        server = StubServer.start();
        // The limit is keyed by the demo user's catalog id, looked up by e-mail rather than
        // written as a number.
        server.catalog.extra.put("deviceLimit:" + server.catalog.findUser("demo@example.com").id, 10); // each test signs in on a new device
    }

    @AfterClass
    public static void tearDown() {
        // Runs once, after the last test in the class.
        server.stop();
    }

    /**
     * Returns an empty string instead of throwing when the view is not inflated yet or has no
     * text, so idleUntil conditions can call contains on the result while the screen is still
     * loading.
     */
    static String text(MainActivity a, int id) {
        TextView view = a.findViewById(id);
        return view == null || view.getText() == null ? "" : view.getText().toString();
    }

    @Test
    public void invitationScreenShowsTheUsersLink() throws Exception {
        MainActivity a = MainScreen.start();
        // The application's start-up request for the server's URLs (initUrl, made when it starts in the foreground).
        ((ir.zennetro.mybook.core.MyBookApplication) a.getApplication()).initUrl();
        // Waits until the core URLs have arrived with a non-empty invitation base before signing
        // in and opening the screen.
        Wait.idleUntil(() -> !a.commonServiceProxy.getCoreUrl().invitationBase.isEmpty());
        DemoUser.logIn(a);
        // Selecting the profile item makes the account page current, which the next wait confirms
        // before the invitation screen is started from it.
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.PROFILE);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.AccountFragment);
        a.startInvitationFragment(); // the account list's invitation row
        // The code the test expects the server to hand out: "INV" followed by 1000 plus the user's
        // id, so a user with id 5 gets INV1005.
        String code = "INV" + (1000 + server.catalog.findUser("demo@example.com").id);
        // The link is filled in asynchronously, so the test idles until the expected code appears
        // in its text.
        Wait.idleUntil(() -> text(a, R.id.invitation_link).contains(code));
        InvitationFragment invitations = (InvitationFragment) a.getCurrentFragment();
        // The link text is the assertion message, so a failure shows what was actually displayed.
        assertTrue(text(a, R.id.invitation_link), text(a, R.id.invitation_link).endsWith("/invite/" + code));
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(((ir.zennetro.presentation.components.TextWithIcon) a.findViewById(R.id.invitation_copy)).textView));
        a.findViewById(R.id.invitation_copy).performClick(); // the copy action: the page's link observer puts the link on the clipboard
        // Runs the work the click posted on the main thread before the clipboard is read.
        ShadowLooper.idleMainLooper();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) a.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("http") && copied.endsWith("/invite/" + code));
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Index 0 is the history tab and index 1 is the link page, which is the one selected when
        // the screen opens.
        assertEquals(2, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        // Copying the link leaves the invitation screen as the current fragment.
        assertEquals(invitations, a.getCurrentFragment());

        tabs.getTabAt(0).select(); // the history: nobody has joined with the code yet
        // The history page is created only after its tab is selected, so the wait needs both a
        // page with a view and its empty-state row placed below the header.
        Wait.idleUntil(() -> history(invitations) != null && emptyRowShown(history(invitations)));
        assertEquals(0, history(invitations).getAdapter().getItemCount());
        assertTrue(emptyRowShown(history(invitations))); // the list's empty-state row says so
    }

    /** The history's empty-state row ("nobody accepted yet") is on the screen, below the header that counts the friends invited. */
    static boolean emptyRowShown(unnamed.InvitationHistoryFragment history) {
        // Searches the history's view tree for a TextView containing the empty-history string; the
        // row may be absent, and the null checks below cover that case.
        TextView row = (TextView) ir.zennetro.mybook.fragments.StoreTest.find(history.requireView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().contains(history.getString(R.string.invitation_history_empty)));
        // Each array receives a window position as x and y; only index 1, the y value, is
        // compared.
        int[] at = new int[2], header = new int[2];
        if (row != null) row.getLocationInWindow(at);
        history.getBinding().txtTotalCount.getLocationInWindow(header);
        // The row must be shown and its top must sit at or below the header's bottom edge: with
        // the header at y 200 and height 60, the row's y must be 260 or more.
        return row != null && row.isShown() && at[1] >= header[1] + history.getBinding().txtTotalCount.getHeight();
    }

    /** In the night theme the invite link reads on the page. */
    @Test
    public void inTheNightThemeTheLinkReads() throws Exception {
        MainActivity a = MainScreen.start();
        unnamed.ThemeManager.applyTheme(a, 2, null); // the night theme, as picked in settings
        ((ir.zennetro.mybook.core.MyBookApplication) a.getApplication()).initUrl();
        Wait.idleUntil(() -> !a.commonServiceProxy.getCoreUrl().invitationBase.isEmpty());
        DemoUser.logIn(a);
        a.startInvitationFragment();
        // Only the "/invite/" part is waited for, because this test does not check the user's
        // code.
        Wait.idleUntil(() -> text(a, R.id.invitation_link).contains("/invite/"));
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((TextView) a.findViewById(R.id.invitation_link)));
    }

    @Test
    public void historyListsThePrizesAndOneIsActivated() throws Exception {
        // The server reads the user's prizes from the catalog under this key.
        String key = "invited:" + server.catalog.findUser("demo@example.com").id;
        com.google.gson.JsonObject prize = new com.google.gson.JsonObject(); // a subscription won by an invitation
        prize.addProperty("id", 7);
        prize.addProperty("type", 1);
        prize.addProperty("used", false);
        prize.addProperty("expirationStatus", 0);
        prize.addProperty("description", "یک ماه اشتراک");
        prize.addProperty("activationTitle", "فعال‌سازی");
        // The deep copy lets the expired prize get its own id and status without changing the
        // first prize's object.
        com.google.gson.JsonObject expired = prize.deepCopy(); // and one that expired unused
        expired.addProperty("id", 8);
        expired.addProperty("expirationStatus", 2);
        // The catalog holds these same JsonObject instances, so the final check can read the
        // activation straight from prize.
        server.catalog.extra.put(key, new java.util.ArrayList<>(java.util.Arrays.asList(prize, expired)));
        try {
            // Waits for exactly two rows and lays them out, so both cards exist as children of the
            // list.
            InvitationFragment invitations = openHistory(MainScreen.start(), 2);
            androidx.recyclerview.widget.RecyclerView list = history(invitations).binding.recycler;
            assertEquals(2, list.getChildCount()); // the prizes' rows are laid out
            for (int i = 0; i < 2; i++) { // every word of both cards reads on the card's face
                for (TextView word : words(list.getChildAt(i))) {
                    assertTrue(word.getText().toString(), ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(word));
                }
            }
            org.junit.Assert.assertFalse(emptyRowShown(history(invitations))); // and no "nobody accepted yet" above it
            // Takes the first card's data binding to read its expiry field; the first prize has no
            // persianExpirationDate, so the text must not contain the word null.
            String expiry = ((ir.zennetro.mybook.databinding.ItemInvitationSubscriptionBinding) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0))).txtExpirationDate.getText().toString();
            org.junit.Assert.assertFalse(expiry, expiry.contains("null")); // the prize has no expiry date
            // the header counts the friends invited, from the count the page brought
            assertTrue(history(invitations).getBinding().txtTotalCount.getText().toString().endsWith("friends invited"));
            // The first view with a click listener inside the first card, searched depth-first
            // from the card itself.
            android.view.View activate = clickable(list.getChildAt(0));
            activate.performClick();
            Wait.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
            // Activation asks for confirmation first; its OK button sends the request.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
            androidx.paging.PagingDataAdapter<?, ?> rows = (androidx.paging.PagingDataAdapter<?, ?>) history(invitations).getAdapter();
            // The paging adapter's snapshot is refreshed asynchronously, so the test waits until
            // its first item reports itself used.
            Wait.idleUntil(() -> ((unnamed.InvitationItem) rows.snapshot().get(0)).isUsed());
            assertTrue(prize.get("used").getAsBoolean()); // the server took the activation and the row shows it used
        } finally {
            // Removing the key keeps later tests on the shared server from seeing these prizes.
            server.catalog.extra.remove(key);
        }
    }

    /** A prize's row bound again (recycled) for a prize with no expiry date and no activation shows neither (it kept the first prize's). */
    @Test
    public void aRecycledPrizeRowDropsTheEarlierPrizesDateAndActivation() throws Exception {
        String key = "invited:" + server.catalog.findUser("demo@example.com").id;
        com.google.gson.JsonObject dated = new com.google.gson.JsonObject();
        dated.addProperty("id", 11);
        dated.addProperty("type", 1);
        dated.addProperty("used", false);
        dated.addProperty("expirationStatus", 0);
        dated.addProperty("description", "یک ماه اشتراک");
        dated.addProperty("persianExpirationDate", "۱۴۰۵/۰۱/۰۱");
        dated.addProperty("activationTitle", "فعال‌سازی");
        com.google.gson.JsonObject plain = new com.google.gson.JsonObject(); // a subscription prize without date or activation
        plain.addProperty("id", 12);
        plain.addProperty("type", 1);
        plain.addProperty("used", false);
        plain.addProperty("expirationStatus", 0);
        plain.addProperty("description", "یک هفته اشتراک");
        server.catalog.extra.put(key, new java.util.ArrayList<>(java.util.Arrays.asList(dated, plain)));
        try {
            androidx.recyclerview.widget.RecyclerView list = history(openHistory(MainScreen.start(), 2)).binding.recycler;
            @SuppressWarnings("rawtypes") androidx.recyclerview.widget.RecyclerView.Adapter raw = list.getAdapter();
            // A holder made directly from the adapter, instead of a laid-out child, can be bound
            // twice in a row to reproduce recycling.
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = raw.onCreateViewHolder(list, raw.getItemViewType(0));
            raw.onBindViewHolder(row, 0);
            ir.zennetro.mybook.databinding.ItemInvitationSubscriptionBinding b = androidx.databinding.DataBindingUtil.getBinding(row.itemView);
            // After the first bind the date field holds the dated prize's expiry date.
            assertTrue(b.txtExpirationDate.getText().toString(), b.txtExpirationDate.getText().toString().contains("۱۴۰۵"));
            raw.onBindViewHolder(row, 1); // the same row, recycled for the second prize
            assertTrue(b.txtDescription.getText().toString().contains("یک هفته اشتراک"));
            // Empty strings show that the second bind cleared the date and activation fields and
            // did not leave the first prize's values.
            assertEquals("", b.txtExpirationDate.getText().toString());
            assertEquals("", b.txtActivationTitle.getText().toString());
        } finally {
            server.catalog.extra.remove(key);
        }
    }

    /** In the night theme a used and an expired prize's descriptions read on their cards. */
    @Test
    public void inTheNightThemeTheUsedAndExpiredPrizesRead() throws Exception {
        String key = "invited:" + server.catalog.findUser("demo@example.com").id;
        // The used prize sets no type or expirationStatus; the expired copy keeps the description
        // and overrides used and expirationStatus.
        com.google.gson.JsonObject used = new com.google.gson.JsonObject();
        used.addProperty("id", 9);
        used.addProperty("used", true);
        used.addProperty("description", "یک ماه اشتراک");
        com.google.gson.JsonObject expired = used.deepCopy();
        expired.addProperty("id", 10);
        expired.addProperty("used", false);
        expired.addProperty("expirationStatus", 2);
        server.catalog.extra.put(key, new java.util.ArrayList<>(java.util.Arrays.asList(used, expired)));
        try {
            MainActivity a = MainScreen.start();
            // The theme is applied before the history opens, so its cards are inflated in the
            // night colours.
            unnamed.ThemeManager.applyTheme(a, 2, null); // the night theme, as picked in settings
            androidx.recyclerview.widget.RecyclerView list = history(openHistory(a, 2)).binding.recycler;
            for (int i = 0; i < 2; i++) {
                TextView description = list.getChildAt(i).findViewById(R.id.txtDescription);
                assertTrue(description.isShown() && description.getText().toString().contains("اشتراک"));
                // The message carries the measured contrast, so a failure reports how far off the
                // colour was.
                assertTrue("contrast " + ir.zennetro.mybook.dialogfragments.StoreDialogsTest.contrastOnFace(description, description.getCurrentTextColor()),
                        ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(description));
            }
        } finally {
            server.catalog.extra.remove(key);
        }
    }

    /** Logs in, opens the invitation screen's history tab, waits for its rows and lays them out on a 1080 x 1920 screen. */
    private static InvitationFragment openHistory(MainActivity a, int rows) throws Exception {
        ((ir.zennetro.mybook.core.MyBookApplication) a.getApplication()).initUrl();
        // The same start-up sequence as the other tests: URLs first, then login, then the
        // invitation screen.
        Wait.idleUntil(() -> !a.commonServiceProxy.getCoreUrl().invitationBase.isEmpty());
        DemoUser.logIn(a);
        a.startInvitationFragment();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof InvitationFragment && a.findViewById(R.id.tabLayout) != null);
        InvitationFragment invitations = (InvitationFragment) a.getCurrentFragment();
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(0).select();
        // The wait ends only when the adapter holds exactly the number of rows the caller expects.
        Wait.idleUntil(() -> history(invitations) != null && history(invitations).getAdapter().getItemCount() == rows);
        androidx.recyclerview.widget.RecyclerView list = history(invitations).binding.recycler;
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create its child
        // rows, which the callers then count and inspect.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return invitations;
    }

    @Test
    public void historyPagesBringEachPrizeOnce() throws Exception {
        String key = "invited:" + server.catalog.findUser("demo@example.com").id;
        java.util.List<com.google.gson.JsonObject> prizes = new java.util.ArrayList<>();
        // Thirty-five ids 1 to 35, all marked used, so every prize has the same kind of row.
        for (int id = 1; id <= 35; id++) { // more than the first load (30) and its next page (10)
            com.google.gson.JsonObject prize = new com.google.gson.JsonObject();
            prize.addProperty("id", id);
            prize.addProperty("used", true);
            prizes.add(prize);
        }
        server.catalog.extra.put(key, prizes);
        try {
            MainActivity a = MainScreen.start();
            ((ir.zennetro.mybook.core.MyBookApplication) a.getApplication()).initUrl();
            Wait.idleUntil(() -> !a.commonServiceProxy.getCoreUrl().invitationBase.isEmpty());
            DemoUser.logIn(a);
            a.startInvitationFragment();
            Wait.idleUntil(() -> a.getCurrentFragment() instanceof InvitationFragment && a.findViewById(R.id.tabLayout) != null);
            InvitationFragment invitations = (InvitationFragment) a.getCurrentFragment();
            ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(0).select();
            Wait.idleUntil(() -> history(invitations) != null && history(invitations).getAdapter().getItemCount() > 0);
            androidx.paging.PagingDataAdapter<?, ?> rows = (androidx.paging.PagingDataAdapter<?, ?>) history(invitations).getAdapter();
            @SuppressWarnings("rawtypes") androidx.recyclerview.widget.RecyclerView.Adapter raw = rows;
            // Each bind of the last position lets the pager request the next page; the main-looper
            // idle and the 20 ms sleep give the background load time to deliver it.
            for (int i = 0; i < 40; i++) { // the last row bound again and again: every page is asked for
                int last = rows.getItemCount() - 1;
                raw.onBindViewHolder(raw.onCreateViewHolder(history(invitations).binding.recycler, raw.getItemViewType(last)), last);
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            // Collecting ids in a set exposes duplicates: a page delivered twice would raise the
            // item count above 35 or leave fewer than 35 distinct ids.
            java.util.Set<Integer> ids = new java.util.HashSet<>();
            for (Object row : rows.snapshot()) ids.add(((unnamed.InvitationItem) row).id);
            assertEquals(35, rows.getItemCount());
            assertEquals(35, ids.size());
        } finally {
            server.catalog.extra.remove(key);
        }
    }

    /** Scrolled down a long history and back up to its top, the list can be pulled to refresh again. */
    @Test
    public void backAtTheHistorysTopItCanBePulledToRefresh() throws Exception {
        String key = "invited:" + server.catalog.findUser("demo@example.com").id;
        java.util.List<com.google.gson.JsonObject> prizes = new java.util.ArrayList<>();
        // Thirty prizes, the size of the first load, so openHistory's wait for 30 rows is met
        // without paging.
        for (int id = 1; id <= 30; id++) {
            com.google.gson.JsonObject prize = new com.google.gson.JsonObject();
            prize.addProperty("id", id);
            prize.addProperty("used", true);
            prize.addProperty("description", "یک ماه اشتراک");
            prizes.add(prize);
        }
        server.catalog.extra.put(key, prizes);
        try {
            unnamed.InvitationHistoryFragment history = history(openHistory(MainScreen.start(), 30));
            androidx.recyclerview.widget.RecyclerView list = history.binding.recycler;
            list.smoothScrollBy(0, 3000);
            Wait.until(() -> list.getScrollState() == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE);
            // Proves the first scroll moved the list away from its top.
            assertTrue(list.canScrollVertically(-1));
            // The distance far exceeds the list's height, so the scroll ends at the top.
            list.smoothScrollBy(0, -100000);
            Wait.until(() -> list.getScrollState() == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE);
            org.junit.Assert.assertFalse(list.canScrollVertically(-1)); // back at the top
            // Refresh is enabled again once the list is back at the top.
            assertTrue(history.binding.swipeRefresh.isEnabled());
        } finally {
            server.catalog.extra.remove(key);
        }
    }

    /** The shown texts (with words) in a view. */
    static java.util.List<TextView> words(android.view.View v) {
        // Collects depth-first every shown TextView whose text is not blank, starting with the
        // view itself.
        java.util.List<TextView> found = new java.util.ArrayList<>();
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().trim().length() > 0) found.add((TextView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) found.addAll(words(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return found;
    }

    /**
     * Returns the first view with a click listener in depth-first order, the view itself first, or
     * null if none has one.
     */
    static android.view.View clickable(android.view.View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View hit = clickable(((android.view.ViewGroup) v).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }

    static unnamed.InvitationHistoryFragment history(InvitationFragment invitations) {
        // The child fragment manager is searched first, then the activity's, where the pager's
        // pages live.
        java.util.List<androidx.fragment.app.Fragment> pages = new java.util.ArrayList<>(invitations.getChildFragmentManager().getFragments());
        pages.addAll(invitations.requireActivity().getSupportFragmentManager().getFragments()); // the pager's pages live in the activity's
        for (androidx.fragment.app.Fragment f : pages) {
            // A page without a view is skipped, so callers get null until the history page has
            // been created and inflated, which their wait conditions check for.
            if (f instanceof unnamed.InvitationHistoryFragment && f.getView() != null) return (unnamed.InvitationHistoryFragment) f;
        }
        return null;
    }
}
