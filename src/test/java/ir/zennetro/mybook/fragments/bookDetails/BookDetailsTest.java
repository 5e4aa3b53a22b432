package ir.zennetro.mybook.fragments.bookDetails;

import static ir.zennetro.mybook.fragments.StoreTest.find;
import static ir.zennetro.mybook.fragments.StoreTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentAudioBookDetailsTopBinding;
import ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding;
import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.player.service.AudioPlayerService;
import mybook.server.StubServer;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BookDetailsAdapter;
import unnamed.DownloadController;
import unnamed.DownloadInfo;
import unnamed.DownloadInfoBase;
import unnamed.PlaybackListener;

/** A book cell of the store home opens the book's details page. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BookDetailsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        AudioPlayerService.serviceRunning = false; // a static: a test that played leaves it set for the next one
        server.stop();
    }

    /** Idles the main looper until the current page shows the text (at most 15 s, as Wait). */
    static TextView waitForText(MainActivity a, String s) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            View page = a.getCurrentFragment() == null ? null : a.getCurrentFragment().getView();
            TextView t = page == null ? null : text(page, s);
            if (t != null) return t;
            Thread.sleep(100);
        }
        return null;
    }

    /** Store home -> taps the cell of the book with that title in the first box's strip. */
    public static MainActivity openBook(String title) throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        RecyclerView strip = (RecyclerView) find(a.getCurrentFragment().getView(), v -> v instanceof RecyclerView);
        for (int p = 0; p < strip.getAdapter().getItemCount(); p++) {
            strip.scrollToPosition(p);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder h = strip.findViewHolderForAdapterPosition(p);
            if (h != null && text(h.itemView, title) != null) {
                h.itemView.performClick();
                // The details page loads the book (GET v2/book/{id}) and fills the rows under the header.
                for (int i = 0; i < 150 && detailsCount(a) < 3; i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
                return a;
            }
        }
        throw new AssertionError("no cell for " + title);
    }

    static int detailsCount(MainActivity a) {
        View page = a.getCurrentFragment().getView();
        View list = page == null ? null : find(page, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BookDetailsAdapter);
        return list == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The details list of the shown card, scrolled to the row at position p so it is laid out. */
    public static View detailsRow(MainActivity a, int p) {
        RecyclerView list = (RecyclerView) find(a.getCurrentFragment().getView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BookDetailsAdapter);
        list.scrollToPosition(p);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(p).itemView;
    }

    @Test
    public void aTextBookShowsItsTitlePriceAndDescription() throws Exception {
        MainActivity a = openBook("کلیدر");
        assertTrue(a.getCurrentFragment() instanceof HorizontalBookDetailsFragment);
        View header = detailsRow(a, 0);
        assertNotNull(text(header, "کلیدر"));
        assertNotNull(text(header, "محمود دولت‌آبادی"));
        // Not owned, priced: the buy button carries the price (and the subscription button beside it).
        FragmentTextBookDetailsTopBinding binding = DataBindingUtil.getBinding(header);
        assertTrue(binding.bookDetailsBuyOriginTextBtn.isShown());
        assertNotNull(text(binding.bookDetailsBuyOriginTextBtn, "۱۲۰,۰۰۰"));
        assertNotNull(text(binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription, "اشتراک"));
        assertFalse(binding.shareAndRatingBarPanel.bookDetailsDurationPanel.isShown()); // no duration for a text book
        // Under the header, once GET v2/book/2 answers: the description, the details section, the
        // rating row and the related books row.
        assertEquals(5, ((RecyclerView) header.getParent()).getAdapter().getItemCount());
        assertNotNull(text(detailsRow(a, 1), "معرفی کتاب «کلیدر» نوشته محمود دولت‌آبادی."));
        assertNotNull(text(detailsRow(a, 2), "نشر نمونه"));
    }

    /** The rating row's stars take a touch; a guest's rating asks them to log in first (BookRatingListener). */
    @Test
    public void aGuestsTouchOnTheStarsOpensTheLoginSheet() throws Exception {
        MainActivity a = openBook("کلیدر");
        android.widget.RatingBar stars = detailsRow(a, 3).findViewById(R.id.ratingBar_itemRow_ratingReview);
        assertTrue(stars.isShown() && stars.getWidth() > 0);
        float x = stars.getWidth() * 0.7f, y = stars.getHeight() / 2f;
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Wait.idleUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ir.privazo.register.bottomSheet.RegisterBottomSheet));
        assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ir.privazo.register.bottomSheet.RegisterBottomSheet));
    }

    @Test
    public void theHeaderCountsTheBooksRatings() throws Exception {
        // GET v2/book/2 gives the ratings as "rates" (24 in all), without a separate total.
        FragmentTextBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(openBook("کلیدر"), 0));
        assertNotNull(text(binding.shareAndRatingBarPanel.bookDetailsCommentNumber, "۲۴"));
    }

    /** The header's share button offers the book's share text (title and link, GET v2/book/2's shareText). */
    @Test
    public void theShareButtonSharesTheBooksTitleAndLink() throws Exception {
        MainActivity a = openBook("کلیدر");
        FragmentTextBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        binding.shareAndRatingBarPanel.imageViewShare.performClick();
        assertTrue(Wait.idleUntil(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null));
        android.content.Intent send = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        String text = send.getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(text, text != null && text.startsWith("کلیدر") && text.endsWith("/book/2"));
    }

    @Test
    public void theRelatedBooksRowShowsTheServersBooksAndOpensOne() throws Exception {
        MainActivity a = openBook("کلیدر");
        // The books of the same category that GET v2/book/2 sends in its "boxes".
        View row = detailsRow(a, 4);
        RecyclerView cells = (RecyclerView) find(row, v -> v instanceof RecyclerView);
        assertEquals(2, cells.getAdapter().getItemCount());
        assertNotNull(text(row, "بوف کور"));
        View cell = (View) text(row, "سمفونی مردگان").getParent();
        Object page = a.getCurrentFragment();
        cell.performClick();
        for (int i = 0; i < 150 && (a.getCurrentFragment() == page || detailsCount(a) < 3); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue(a.getCurrentFragment() != page);
        assertTrue(a.getCurrentFragment() instanceof HorizontalBookDetailsFragment);
        assertNotNull(text(detailsRow(a, 0), "سمفونی مردگان"));
        assertNotNull(text(detailsRow(a, 1), "معرفی کتاب «سمفونی مردگان»"));
    }

    @Test
    public void anAudioBookShowsItsAudioHeader() throws Exception {
        MainActivity a = openBook("شاهنامه صوتی");
        View header = detailsRow(a, 0);
        FragmentAudioBookDetailsTopBinding binding = DataBindingUtil.getBinding(header);
        assertNotNull(text(header, "شاهنامه صوتی"));
        assertNotNull(text(binding.bookDetailsAudioMainButton, "۹۵,۰۰۰"));
        assertTrue(binding.shareAndRatingBarPanel.bookDetailsDurationPanel.isShown());
        assertFalse(binding.shareAndRatingBarPanel.pricePanel.isShown()); // the price is on the main button; nothing fills the panel
        assertNotNull(text(header, "فردوسی"));
        assertNotNull(text(binding.shareAndRatingBarPanel.bookDetailsCommentNumber, "۵۹")); // its rates' total
        assertNotNull(text(detailsRow(a, 1), "معرفی کتاب «شاهنامه صوتی»"));
    }

    /**
     * A guest plays an audiobook's sample from its details page in the app's player, and the sample
     * button follows the player: playing while the sample plays, paused once it pauses.
     */
    @Test
    public void aGuestListensToAnAudiobooksSampleAndItsButtonFollowsThePlayer() throws Exception {
        MainActivity a = openBook("شاهنامه صوتی"); // GET v2/book/7 lists its sample part; no subscription
        FragmentAudioBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        assertTrue(binding.bookDetailsDownloadSampleAudioBtn.isShown());
        binding.bookDetailsDownloadSampleAudioBtn.performClick();
        // The sample order's tracks play in the app's player.
        assertTrue(Wait.idleUntil(() -> a.getPlayerService() != null && a.getPlayerService().getActiveBook() != null
                && a.getPlayerService().getActiveBook().getId() == 7));
        assertTrue(a.getPlayerService().getActiveBook().isSample());
        // Played from the player's control screen, then paused from its notification (the service's ACTION_PAUSE).
        a.reinitPlayerControlFragment(false); // from the sample's contents to the control screen
        ShadowLooper.idleMainLooper();
        a.getSupportFragmentManager().findFragmentByTag("PlayerControlSampleFragment").getView().findViewById(R.id.player_play_pause_button).performClick();
        ShadowLooper.idleMainLooper();
        AudioPlayerService service = a.getPlayerService();
        assertEquals(3, binding.bookDetailsDownloadSampleAudioBtn.getState()); // showCompleted: playing
        service.onStartCommand(AudioPlayerService.Companion.createActionIntent(service, AudioPlayerService.ACTION_PAUSE), 0, 1);
        assertTrue(Wait.idleUntil(() -> binding.bookDetailsDownloadSampleAudioBtn.getState() == 2)); // showPaused
    }

    @Test
    public void aFreeBookOffersTheDownloadInsteadOfAPrice() throws Exception {
        MainActivity a = openBook("روانشناسی امید");
        FragmentTextBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        assertNotNull(text(binding.bookDetailsBuyOriginTextBtn, a.getString(R.string.book_details_free_download)));
        assertFalse(binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.isShown());
    }

    /** A guest on the page of a book of theirs logs in on the account tab; back on the store tab the page offers reading, not the price. */
    @Test
    public void backOnTheDetailsPageAfterALoginTheUsersBookOffersReading() throws Exception {
        MainActivity a = openBook("بوف کور"); // the demo user's book, 45,000
        a.provideBottomNavigation().findViewById(ir.privazo.generics.base.MservicesActivity.PROFILE).performClick();
        ShadowLooper.idleMainLooper();
        DemoUser.logIn(a);
        // the login's library sync stores the user's books
        assertTrue(Wait.idleUntil(() -> ((ir.privazo.repository.model.db.DbRepository) a.getPrivazoAppRepository().getDbRepository()).getBookCopy(1) != null));
        a.provideBottomNavigation().findViewById(ir.privazo.generics.base.MservicesActivity.STORE).performClick();
        ShadowLooper.idleMainLooper();
        FragmentTextBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        assertNotNull(text(binding.bookDetailsBuyOriginTextBtn, a.getString(R.string.book_details_read)));
        assertTrue(binding.shareAndRatingBarPanel.pricePanel.isShown());
    }

    /** The user's book, shown as theirs on the store tab's details page; after a logout on the account tab the page offers it for its price again. */
    @Test
    public void afterALogoutTheDetailsPageOffersTheUsersBookForItsPrice() throws Exception {
        MainActivity a = openBook("بوف کور"); // the demo user's book, 45,000
        logInOnTheAccountTab(a, 1);
        assertTrue(DataBindingUtil.<FragmentTextBookDetailsTopBinding>getBinding(detailsRow(a, 0)).shareAndRatingBarPanel.pricePanel.isShown());
        logOutOnTheAccountTab(a);
        FragmentTextBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        assertNull(text(binding.bookDetailsBuyOriginTextBtn, a.getString(R.string.book_details_read)));
        assertFalse(binding.shareAndRatingBarPanel.pricePanel.isShown());
    }

    /** Logs the demo user in on the account tab, waits for the stored copy of the book and goes back to the store tab. */
    private static void logInOnTheAccountTab(MainActivity a, int bookId) {
        a.provideBottomNavigation().findViewById(ir.privazo.generics.base.MservicesActivity.PROFILE).performClick();
        ShadowLooper.idleMainLooper();
        DemoUser.logIn(a);
        assertTrue(Wait.idleUntil(() -> ((ir.privazo.repository.model.db.DbRepository) a.getPrivazoAppRepository().getDbRepository()).getBookCopy(bookId) != null));
        a.provideBottomNavigation().findViewById(ir.privazo.generics.base.MservicesActivity.STORE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs out on the account tab (its confirm) and goes back to the store tab. */
    private static void logOutOnTheAccountTab(MainActivity a) {
        a.provideBottomNavigation().findViewById(ir.privazo.generics.base.MservicesActivity.PROFILE).performClick();
        assertTrue(Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.BaseProfileFragment && a.getCurrentFragment().getView() != null));
        ((ir.zennetro.mybook.fragments.BaseProfileFragment) a.getCurrentFragment()).confirmLogout();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        assertTrue(Wait.idleUntil(() -> !unnamed.LoginUtils.isLoggedIn()));
        a.provideBottomNavigation().findViewById(ir.privazo.generics.base.MservicesActivity.STORE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The user's audiobook on the store tab's details page; after a logout on the account tab its main button offers it for its price again. */
    @Test
    public void afterALogoutAnAudiobooksDetailsOfferItForItsPrice() throws Exception {
        MainActivity a = openBook("قصه‌های شب"); // the demo user's audiobook, 30,000
        logInOnTheAccountTab(a, 5);
        assertNotNull(text(detailsRow(a, 0), a.getString(R.string.book_details_listen)));
        logOutOnTheAccountTab(a);
        FragmentAudioBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        assertNotNull(text(binding.bookDetailsAudioMainButton, "۳۰,۰۰۰"));
    }

    @Test
    public void aGuestDownloadsATextBooksSample() throws Exception {
        MainActivity a = openBook("کلیدر"); // GET v2/book/2 lists its sample (preview) file
        FragmentTextBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        assertTrue(binding.textBookDetailsDownloadSampleTextBtn.isShown());
        binding.textBookDetailsDownloadSampleTextBtn.performClick();
        // The sample's EPUB downloads: its notification under the book's negated id.
        android.app.NotificationManager nm = a.getSystemService(android.app.NotificationManager.class);
        assertTrue(Wait.idleUntil(() -> org.robolectric.Shadows.shadowOf(nm).getNotification(-2) != null));
        // Downloaded, the sample opens in the reader from the same button.
        binding.textBookDetailsDownloadSampleTextBtn.performClick();
        ShadowLooper.idleMainLooper();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("ir.zennetro.mybook.reader.epub.EpubReaderActivity", next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void aPausedDownloadGoesOnFromTheDetailsButton() throws Exception {
        MainActivity a = openBook("روانشناسی امید");
        DemoUser.logIn(a);
        // The book's download is stopped as soon as it is queued (as the library cell's stop does).
        DownloadInfo[] record = {null};
        a.downloadHandler.addDownloadListener(new PlaybackListener() {
            @Override
            public void onInfoChange(DownloadInfoBase info, int change) {
                if (record[0] == null) a.downloadHandler.downloader.pause((record[0] = (DownloadInfo) info).id);
            }

            @Override
            public void onProgressChange(DownloadInfoBase info) {
            }
        });
        DataBindingUtil.<FragmentTextBookDetailsTopBinding>getBinding(detailsRow(a, 0)).bookDetailsBuyOriginTextBtn.performClick();
        assertTrue(Wait.idleUntil(() -> record[0] != null && record[0].state == DownloadInfo.STATE_PAUSED));
        // The button shows it paused; tapped, the download goes on to the end.
        FragmentTextBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        assertEquals(3, binding.bookDetailsBuyOriginTextBtn.getState());
        binding.bookDetailsBuyOriginTextBtn.performClick();
        assertTrue(Wait.idleUntil(() -> record[0].state == DownloadInfo.STATE_FINISHED));
    }

    /** A running download stopped from the details button: the button is idle again, with no failure notification. */
    @Test
    public void theDetailsButtonCancelsARunningDownload() throws Exception {
        MainActivity a = openBook("روانشناسی امید");
        DemoUser.logIn(a);
        // A slow network: once the download is queued, the server (which serves under its
        // catalogue's lock) answers the file only when the test lets it.
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        DownloadInfo[] record = {null};
        a.downloadHandler.addDownloadListener(new PlaybackListener() {
            @Override
            public void onInfoChange(DownloadInfoBase info, int change) {
                if (record[0] != null || change != DownloadController.CHANGE_ADDED) return;
                record[0] = (DownloadInfo) info;
                new Thread(() -> {
                    synchronized (server.catalog) {
                        held.countDown();
                        try {
                            release.await();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }).start();
                try {
                    held.await();
                } catch (InterruptedException ignored) {
                }
            }

            @Override
            public void onProgressChange(DownloadInfoBase info) {
            }
        });
        try {
            DataBindingUtil.<FragmentTextBookDetailsTopBinding>getBinding(detailsRow(a, 0)).bookDetailsBuyOriginTextBtn.performClick();
            FragmentTextBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
            assertTrue(Wait.idleUntil(() -> record[0] != null && record[0].state == DownloadInfo.STATE_RUNNING
                    && binding.bookDetailsBuyOriginTextBtn.getState() == 2));
            binding.bookDetailsBuyOriginTextBtn.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(null, a.downloadHandler.getDownloadRecord(record[0].id));
            assertEquals(0, binding.bookDetailsBuyOriginTextBtn.getState());
            android.app.NotificationManager nm = a.getSystemService(android.app.NotificationManager.class);
            assertEquals(null, org.robolectric.Shadows.shadowOf(nm).getNotification(-4));
        } finally {
            release.countDown();
        }
    }

    /** The rating row (its face and its "rate and comment" words) reads in the light and the night theme. */
    @Test
    public void theRatingRowReadsInTheLightAndTheNightTheme() throws Exception {
        for (int theme : new int[] {1, 2}) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                    .putInt(unnamed.ThemeManager.PREF_THEME_ID, theme).commit();
            MainActivity a = openBook("کلیدر");
            assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((TextView) detailsRow(a, 3).findViewById(R.id.tvWaitForReview)));
        }
    }

    /** In the night theme the header's empty stars (a text book's, an audiobook's) are a colour that reads on the header's card. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the stars are drawn to be seen
    public void inTheNightThemeTheHeadersEmptyStarsRead() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        for (String book : new String[] {"کلیدر", "شاهنامه صوتی"}) {
            MainActivity a = openBook(book);
            android.widget.RatingBar stars = detailsRow(a, 0).findViewById(book.equals("کلیدر") ? R.id.bookDetailsRatingBar : R.id.library_sheet_item_check);
            int card = ((com.google.android.material.card.MaterialCardView) a.getCurrentFragment().getView().findViewById(R.id.bookDetailsCard)).getCardBackgroundColor().getDefaultColor();
            // the stars' colour, their alpha aside (theHeadersStarsShowOnTheCardInTheLightAndNightThemes takes them as drawn)
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(ir.zennetro.mybook.comments.fragments.CommentsTest.emptyStar(stars) | 0xFF000000, card) >= 3);
        }
    }

    /** The header's small stars, empty and filled, show on the header's card: a text book's in the light theme, an audiobook's at night. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the stars are drawn to be seen
    public void theHeadersStarsShowOnTheCardInTheLightAndNightThemes() throws Exception {
        for (String book : new String[] {"کلیدر", "شاهنامه صوتی"}) {
            if (!book.equals("کلیدر")) androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                    .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
            MainActivity a = openBook(book);
            android.widget.RatingBar stars = detailsRow(a, 0).findViewById(book.equals("کلیدر") ? R.id.bookDetailsRatingBar : R.id.library_sheet_item_check);
            int card = ((com.google.android.material.card.MaterialCardView) a.getCurrentFragment().getView().findViewById(R.id.bookDetailsCard)).getCardBackgroundColor().getDefaultColor();
            for (float rating : new float[] {0, stars.getNumStars()}) { // as drawn on the card, with the stars' own alpha
                int star = androidx.core.graphics.ColorUtils.compositeColors(ir.zennetro.mybook.comments.fragments.CommentsTest.star(stars, rating), card);
                assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(star, card) >= 3);
            }
        }
    }

    /** The night theme picked in the settings while a details page is open: back on it, its rows read on its card (the description's title). */
    @Test
    public void aThemePickedInTheSettingsRepaintsAnOpenDetailsPage() throws Exception {
        MainActivity a = openBook("کلیدر");
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.PROFILE);
        Wait.until(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.BaseProfileFragment && a.getCurrentFragment().getView() != null
                && find(a.getCurrentFragment().getView(), v -> v instanceof RecyclerView) != null);
        unnamed.ProfileAdapter rows = (unnamed.ProfileAdapter) ((RecyclerView) find(a.getCurrentFragment().getView(), v -> v instanceof RecyclerView)).getAdapter();
        Wait.until(() -> rows.getCurrentList().stream().anyMatch(r -> r.key == unnamed.ProfileItemType.SETTINGS));
        ((ir.zennetro.mybook.fragments.BaseProfileFragment) a.getCurrentFragment()).onRowClick(rows.getCurrentList().stream()
                .filter(r -> r.key == unnamed.ProfileItemType.SETTINGS).findFirst().get());
        Wait.until(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.InnerAccountFragment && a.getCurrentFragment().getView() != null
                && find(a.getCurrentFragment().getView(), v -> v instanceof ir.zennetro.presentation.components.ThemeLayout) != null);
        ((ir.zennetro.presentation.components.ThemeLayout) find(a.getCurrentFragment().getView(),
                v -> v instanceof ir.zennetro.presentation.components.ThemeLayout)).imgNight.performClick();
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.STORE);
        ShadowLooper.idleMainLooper();
        TextView title = detailsRow(a, 1).findViewById(R.id.book_details_desc_title);
        View card = title;
        while (!(card instanceof com.google.android.material.card.MaterialCardView)) card = (View) card.getParent();
        assertTrue(title.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(title.getCurrentTextColor(),
                ((com.google.android.material.card.MaterialCardView) card).getCardBackgroundColor().getDefaultColor()) >= 3);
    }

    /** A shown text whose colour reads on the theme's page (contrast of at least 3 to 1). */
    static boolean readsOnThePage(MainActivity a, TextView t) {
        double fg = androidx.core.graphics.ColorUtils.calculateLuminance(t.getCurrentTextColor()),
                page = androidx.core.graphics.ColorUtils.calculateLuminance(unnamed.ThemeManager.getCurrentTheme().getBackgroundColor(a));
        return t.isShown() && (Math.max(fg, page) + 0.05) / (Math.min(fg, page) + 0.05) >= 3;
    }

    /** In the night theme an audiobook's header reads on the page: its title, duration and rating count. */
    @Test
    public void anAudioBooksHeaderReadsInTheNightTheme() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = openBook("شاهنامه صوتی");
        FragmentAudioBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        assertTrue(readsOnThePage(a, binding.bookDetailsTitle));
        assertTrue(readsOnThePage(a, binding.shareAndRatingBarPanel.durationHourValue));
        assertTrue(readsOnThePage(a, binding.shareAndRatingBarPanel.bookDetailsCommentNumber));
    }

    /** In the night theme an audiobook's sample button has words that read on the page. */
    @Test
    public void anAudioBooksSampleButtonReadsInTheNightTheme() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = openBook("شاهنامه صوتی");
        FragmentAudioBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        assertTrue(readsOnThePage(a, binding.bookDetailsDownloadSampleAudioBtn.title));
    }

    /** In the night theme, a bought text book's price panel (its price and old price) reads on the page. */
    @Test
    public void aBoughtBooksPricePanelReadsInTheNightTheme() throws Exception {
        for (mybook.server.Catalog.User u : server.catalog.users.values()) u.credit = 500000;
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = openBook("کلیدر"); // 120,000, before the discount 150,000
        DemoUser.logIn(a);
        DataBindingUtil.<FragmentTextBookDetailsTopBinding>getBinding(detailsRow(a, 0)).bookDetailsBuyOriginTextBtn.performClick();
        assertTrue(Wait.idleUntil(() -> DataBindingUtil.<FragmentTextBookDetailsTopBinding>getBinding(detailsRow(a, 0)).shareAndRatingBarPanel.pricePanel.isShown()));
        FragmentTextBookDetailsTopBinding binding = DataBindingUtil.getBinding(detailsRow(a, 0));
        assertTrue(readsOnThePage(a, binding.shareAndRatingBarPanel.currentPrice));
        assertTrue(readsOnThePage(a, binding.shareAndRatingBarPanel.oldPrice));
    }
}
