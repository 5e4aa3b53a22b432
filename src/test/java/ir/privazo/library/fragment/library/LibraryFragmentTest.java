package ir.privazo.library.fragment.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.chip.Chip;
import ir.privazo.library.filter.LibraryFilterDetailFragment;
import ir.privazo.library.filter.LibraryFilterFragment;
import ir.privazo.library.selection.BulkShelfPickerBottomSheet;
import ir.zennetro.mybook.dialogfragments.CreateUserCategoryBottomSheet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import ir.zennetro.mybook.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CoverView;
import unnamed.LibraryCategory;
import unnamed.LibraryFirstPageHeaderItem;
import unnamed.NumberFormatter;
import unnamed.SelectableBookViewData;

/** The library tab lists the signed-in user's books; its lists by category; the guest's invitation to log in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LibraryFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits (at most 5 s) for done, then lets the main looper settle once more. */
    static void waitFor(BooleanSupplier done) {
        Wait.idleUntil(done);
        ShadowLooper.idleMainLooper();
    }

    static List<String> titles(LibraryFragment library) {
        List<String> titles = new ArrayList<>();
        for (Object item : library.getLibraryList().adapter.getDiffer().getCurrentList()) {
            if (item instanceof SelectableBookViewData) titles.add(((SelectableBookViewData) item).book.getTitle());
        }
        return titles;
    }

    static LibraryFragment libraryTab(MainActivity a) {
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.LIBRARY);
        ShadowLooper.idleMainLooper();
        return (LibraryFragment) a.getCurrentFragment();
    }

    @Test
    public void libraryTabListsTheUsersBooks() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        assertEquals(3, titles(library).size());
        assertTrue(titles(library).contains("بوف کور"));
        // a subscription book is not in the library of a user without a subscription
        assertTrue(!titles(library).contains(server.catalog.books.get(2).title));
        // the header counts the books the filter lets through
        waitFor(() -> headerCount(library) == 3);
        assertEquals(3, headerCount(library));
    }

    static int headerCount(LibraryFragment library) {
        for (Object item : library.getLibraryList().adapter.getDiffer().getCurrentList()) {
            if (item instanceof LibraryFirstPageHeaderItem) return ((LibraryFirstPageHeaderItem) item).bookCount;
        }
        return -1;
    }

    /** On a 320dp-wide phone the cells stand side by side: no cover, nor the words under it, lies over the next one's. */
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void theCoversStandSideBySide() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        CoverView first = (CoverView) row(library, firstBook(library)), second = (CoverView) row(library, firstBook(library) + 1);
        assertEquals(box(first).top, box(second).top);
        assertTrue(!Rect.intersects(box(first.getVisibleCover()), box(second.getVisibleCover())));
        assertTrue(!Rect.intersects(box(first.findViewById(R.id.library_cover_download_container)), box(second.findViewById(R.id.library_cover_download_container))));
    }

    /** On a 360dp-wide phone the word under a cover not yet downloaded stands whole on one line (it broke after "Downloa"). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the words are measured
    public void theCoversDownloadWordStandsWhole() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        TextView word = row(library, firstBook(library)).findViewById(R.id.library_cover_download_status);
        assertTrue(word.isShown() && word.getText().toString().endsWith(a.getString(R.string.library_cover_not_downloaded)));
        assertEquals(1, word.getLineCount());
        assertEquals(0, word.getLayout().getEllipsisCount(0));
    }

    static Rect box(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void audiobooksListShowsOnlyAudiobooks() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        LibraryFragment audio = new LibraryFragment();
        audio.setBundleArguments(LibraryCategory.LIBRARY_CATEGORY_AUDIO.id, "", -1);
        a.startFragment(audio);
        ShadowLooper.idleMainLooper();
        waitFor(() -> audio.isAdded() && titles(audio).size() == 1);
        assertEquals(Arrays.asList("قصه‌های شب"), titles(audio));
    }

    @Test
    public void aBooksMenuOpensItsActionSheet() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        RecyclerView list = library.getLibraryList().getRecyclerView();
        int first = library.getLibraryList().adapter.getDiffer().getCurrentList().size() - 3;
        waitFor(() -> list.findViewHolderForAdapterPosition(first) != null);
        list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        assertTrue(sheet.getDialog().isShowing());
    }

    /** The reading-stats card's favourites (through LibraryItemUpdater) open the bookmarked books. */
    @Test
    public void theStatsCardsFavouritesOpenTheBookmarkedBooks() throws Exception {
        MainActivity a = MainScreen.start();
        // The start's config answer (its client took its address before this server was up, as in ReadingTimeTest): showReadingStats.
        try (java.io.Reader config = new java.io.InputStreamReader(new java.net.URL(server.url() + "/base.reader.example/v2/config/url").openStream(), "UTF-8")) {
            new ir.zennetro.mybook.core.CoreUrlCallback((ir.zennetro.mybook.core.MyBookApplication) a.getApplication())
                    .success(new com.google.gson.Gson().fromJson(config, ir.privazo.dataprovider.data.response.CoreUrlResponse.class), null);
        }
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        View card = row(library, 0).findViewById(2131363427);
        // in portrait the card has a size on screen, as a user sees it
        assertTrue(card.isShown() && card.getWidth() > 0 && card.getHeight() > 0);
        card.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.getCurrentFragment() instanceof ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment);
        // The user's one bookmarked book shows as a row of the list.
        View list = a.getCurrentFragment().requireView();
        waitFor(() -> find(list, "کلیدر") != null);
        assertTrue(find(list, "کلیدر") != null);
    }

    /** The action sheet's "mark as read" (the server's answer marks the book here): the stats card's finished list shows it. */
    @Test
    public void aBookMarkedReadShowsInTheFinishedList() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        SelectableBookViewData book = (SelectableBookViewData) library.getLibraryList().adapter.getDiffer().getCurrentList().get(firstBook(library));
        row(library, firstBook(library)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet.getDialog().getWindow().getDecorView(), a.getString(R.string.mark_as_read)));
        waitFor(() -> ((ir.privazo.repository.model.db.DbRepository) unnamed.FeatureFlags.repository.dbRepository).getBookCopy(book.book.getId()).isRead());
        row(library, 0).findViewById(R.id.library_stats_finished_card).performClick();
        ShadowLooper.idleMainLooper();
        LibraryFragment finished = (LibraryFragment) a.getCurrentFragment();
        waitFor(() -> finished.isAdded() && finished.getLibraryList().adapter.getDiffer().getCurrentList().size() == 1);
        Object row = finished.getLibraryList().adapter.getDiffer().getCurrentList().get(0);
        assertEquals(book.book.getTitle(), ((unnamed.FirstLastBookViewData) row).book.getTitle());
    }

    /** The book sheet's "share the cover" offers the cover's picture to share (it showed "Something went wrong"). */
    @Test
    public void theSheetSharesTheBooksCover() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        row(library, firstBook(library)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet.getDialog().getWindow().getDecorView(), a.getString(R.string.share_cover)));
        waitFor(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        android.content.Intent send = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(send.getParcelableExtra(android.content.Intent.EXTRA_STREAM) != null);
    }

    /** The book sheet's "write a review" opens the comment screen and the sheet closes (it stayed over the screen). */
    @Test
    public void theSheetsReviewOpensTheCommentScreenWithoutTheSheet() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        row(library, firstBook(library)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet.getDialog().getWindow().getDecorView(), a.getString(R.string.library_send_comment)));
        waitFor(() -> (Object) a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.SendCommentNewFragment);
        assertTrue((Object) a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.SendCommentNewFragment);
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }

    /** On a phone, the sheets' rows start under their header and the shelf picker's footer buttons lie on the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSheetsHeaderAndFooterSitOnTheirRows() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        row(library, firstBook(library)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        View dialog = sheet.getDialog().getWindow().getDecorView();
        // the first row (after the spacer that the header lies over) lies right under the header, with no blank between them
        View firstRow = ((ViewGroup) dialog.findViewById(R.id.library_sheet_items)).getChildAt(1);
        assertTrue(box(firstRow).top - box(dialog.findViewById(R.id.library_sheet_header)).bottom < 10);
        sheet.dismissNow();
        find(row(library, firstBook(library)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        library.requireView().findViewById(R.id.library_bulk_action_shelf_button).performClick();
        waitFor(() -> library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG) != null);
        View picker = ((DialogFragment) library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG)).getDialog().getWindow().getDecorView();
        for (int id : new int[] {R.id.tv_btn_create_shelf, R.id.btn_cancel}) assertTrue(box(picker.findViewById(id)).bottom <= picker.getHeight());
    }

    /** In the night theme the book sheet's "see details", the bulk bar's labels and the shelf picker's "new shelf" read on their faces. */
    @Test
    public void inTheNightThemeTheSheetAndTheBulkBarReadOnTheirFaces() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        int night = unnamed.ThemeManager.getCurrentTheme().getBackgroundColor(a);
        row(library, firstBook(library)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        List<TextView> words = new ArrayList<>(Arrays.asList((TextView) sheet.getDialog().findViewById(R.id.seeDetail)));
        sheet.dismissNow();
        find(row(library, firstBook(library)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        for (int id : new int[] {R.id.library_bulk_action_primary_text, R.id.library_bulk_action_shelf_text, R.id.library_bulk_action_mark_read_text}) words.add(a.findViewById(id));
        // and the shelf picker's "new shelf"
        library.requireView().findViewById(R.id.library_bulk_action_shelf_button).performClick();
        waitFor(() -> library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG) != null);
        words.add(((DialogFragment) library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG)).getDialog().findViewById(R.id.tv_btn_create_shelf));
        for (TextView word : words) assertTrue(word.getText() + "", androidx.core.graphics.ColorUtils.calculateContrast(word.getCurrentTextColor(), night) >= 3);
    }

    /** In the night theme the new-shelf sheet's title and the typed shelf name read on the sheet. */
    @Test
    public void inTheNightThemeTheNewShelfSheetReads() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        find(row(library, firstBook(library)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        library.requireView().findViewById(R.id.library_bulk_action_shelf_button).performClick();
        waitFor(() -> library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG) != null);
        ((DialogFragment) library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG)).getDialog().findViewById(R.id.tv_btn_create_shelf).performClick();
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CreateUserCategoryBottomSheet && f.isResumed()));
        CreateUserCategoryBottomSheet create = (CreateUserCategoryBottomSheet) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CreateUserCategoryBottomSheet).findFirst().get();
        CreateUserCategoryBottomSheet.getBinding(create).inputEditText.setText("قفسه تازه");
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((TextView) ((ViewGroup) create.rootView).getChildAt(0)));
        assertTrue(ir.zennetro.mybook.fragments.AccountFragmentTest.typedTextReads(CreateUserCategoryBottomSheet.getBinding(create).textInputLayout, create.rootView));
    }

    @Test
    public void guestSeesTheLoginInvitation() throws Exception {
        LibraryFragment library = libraryTab(MainScreen.start());
        View login = library.requireView().findViewById(2131363533);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertTrue(titles(library).isEmpty());
    }

    /** A user who owns no book: a list without the filter (the audiobooks) shows its empty state in place of the list. */
    @Test
    public void anEmptyListShowsItsEmptyState() throws Exception {
        for (mybook.server.Catalog.User u : server.catalog.users.values()) u.owned.clear();
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        libraryTab(a);
        LibraryFragment audio = new LibraryFragment();
        audio.setBundleArguments(LibraryCategory.LIBRARY_CATEGORY_AUDIO.id, "", -1);
        a.startFragment(audio);
        ShadowLooper.idleMainLooper();
        waitFor(() -> audio.isAdded() && find(audio.requireView(), a.getString(R.string.library_empty_audio)) != null);
        View message = find(audio.requireView(), a.getString(R.string.library_empty_audio));
        assertTrue(message != null && message.isShown());
        assertTrue(titles(audio).isEmpty());
    }

    /** The list's row at position, scrolled to and laid out. */
    static View row(LibraryFragment library, int position) throws InterruptedException {
        RecyclerView list = library.getLibraryList().getRecyclerView();
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int firstBook(LibraryFragment library) {
        List<?> rows = library.getLibraryList().adapter.getDiffer().getCurrentList();
        for (int i = 0; i < rows.size(); i++) if (rows.get(i) instanceof SelectableBookViewData) return i;
        return -1;
    }

    /** The first view under v (itself included) of the given type, or showing the given text (right-to-left mark aside). */
    static View find(View v, Object typeOrText) {
        if (typeOrText instanceof Class ? ((Class<?>) typeOrText).isInstance(v)
                : v instanceof TextView && typeOrText.equals(((TextView) v).getText().toString().replace("\u200f", ""))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), typeOrText);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps v, or its nearest ancestor that takes clicks (a row around its label). */
    static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String selectionCount(MainActivity a) {
        TextView count = a.findViewById(R.id.library_selection_count);
        return count == null ? "" : count.getText().toString();
    }

    /** A long press on a cover starts the selection; a tap on another cell adds it; back ends it. */
    @Test
    public void aLongPressSelectsBooksAndTheBarCountsThem() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        int first = firstBook(library);
        find(row(library, first), CoverView.BookCoverView.class).performLongClick();
        // the selection state reaches the bar through the view model's flow, and the cells through the
        // list's differ: a cell in selection takes the tap itself
        RecyclerView list = library.getLibraryList().getRecyclerView();
        waitFor(() -> selectionCount(a).endsWith(NumberFormatter.format(1)) && list.findViewHolderForAdapterPosition(first + 1) != null
                && list.findViewHolderForAdapterPosition(first + 1).itemView.hasOnClickListeners());
        row(library, first + 1).performClick();
        waitFor(() -> selectionCount(a).endsWith(NumberFormatter.format(2)));
        String count = ((TextView) a.findViewById(R.id.library_selection_count)).getText().toString();
        assertTrue(count, count.endsWith(NumberFormatter.format(2)));
        assertEquals(View.VISIBLE, library.requireView().findViewById(R.id.library_bulk_action_bar).getVisibility());
        assertTrue(library.back());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, library.requireView().findViewById(R.id.library_bulk_action_bar).getVisibility());
    }

    /** The bulk bar's mark-as-read: the book stays read after the library sync that follows. */
    @Test
    public void theBulkMarkAsReadKeepsTheBookRead() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        int id = ((SelectableBookViewData) library.getLibraryList().adapter.getDiffer().getCurrentList().get(firstBook(library))).book.getId();
        find(row(library, firstBook(library)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        library.requireView().findViewById(R.id.library_bulk_action_mark_read_button).performClick();
        waitFor(() -> !library.getSelectionViewModel().getSelectionState().getValue().isActive());
        // the sync the action starts, then a pull to refresh's sync
        syncAgain(library);
        assertTrue(((ir.privazo.repository.model.db.DbRepository) unnamed.FeatureFlags.repository.dbRepository).getBookCopy(id).isRead());
    }

    /** Two books marked read with the bulk bar stay read, also in the finished list, though the sync the mark starts is answered before the mark reaches the server. */
    @Test
    public void twoBooksBulkMarkedReadOutlastTheSyncTheMarkStarts() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        waitFor(() -> !library.getViewModel().librarySyncProvider.syncing);
        markTwoReadOverTheSyncTheMarkStarts(a, library);
    }

    /**
     * As above, with one of the two books put on a new shelf from its sheet first: the server's
     * library changed since the app's last sync, so the sync the mark starts answers that book,
     * still unread.
     */
    @Test
    public void twoBooksBulkMarkedReadOutlastTheSyncTheMarkStartsThoughOneWasShelved() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        int shelved = shelveFirstBook(a, library);
        assertTrue(markTwoReadOverTheSyncTheMarkStarts(a, library).contains(shelved));
    }

    /**
     * As above, with the mark reaching the server once the sync the mark starts is answered (the
     * shelved book still unread), and that sync still running when the library asks for the sync
     * that follows the mark: the asked-for sync runs after it.
     */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void twoBooksBulkMarkedReadOutlastTheSyncTheMarkStartsThoughTheNextIsAskedForWhileItRuns() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        int shelved = shelveFirstBook(a, library);
        java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1), asked = new java.util.concurrent.CountDownLatch(1);
        // the first sync's answer waits on its io thread till the sync that follows the mark is asked for
        io.reactivex.plugins.RxJavaPlugins.setOnObservableSubscribe((source, observer) -> new io.reactivex.Observer() {
            @Override public void onSubscribe(io.reactivex.disposables.Disposable d) { observer.onSubscribe(d); }
            @Override public void onNext(Object value) {
                if (value instanceof unnamed.LibrarySyncResponse && answered.getCount() > 0) {
                    answered.countDown();
                    try {
                        asked.await();
                    } catch (InterruptedException ignored) {
                    }
                }
                observer.onNext(value);
            }
            @Override public void onError(Throwable e) { observer.onError(e); }
            @Override public void onComplete() { observer.onComplete(); }
        });
        kotlinx.coroutines.Job job = library.getViewModel().librarySyncProvider.eventFlowBus.stickyBuilderFor(unnamed.SyncStatusEvent.class)
                .build(e -> { if (e.synced && answered.getCount() == 0) asked.countDown(); return kotlin.Unit.INSTANCE; });
        try {
            assertTrue(markTwoRead(a, library, answered).contains(shelved));
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setOnObservableSubscribe(null);
            ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus.cancelJob(job);
            asked.countDown();
        }
    }

    /** Puts the list's first book on a new shelf from its sheet (no sync running); its id. */
    private static int shelveFirstBook(MainActivity a, LibraryFragment library) throws Exception {
        waitFor(() -> titles(library).size() == 3);
        waitFor(() -> !library.getViewModel().librarySyncProvider.syncing);
        int shelved = ((SelectableBookViewData) library.getLibraryList().adapter.getDiffer().getCurrentList().get(firstBook(library))).book.getId();
        row(library, firstBook(library)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet.getDialog().getWindow().getDecorView(), a.getString(R.string.create_a_new_list)));
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CreateUserCategoryBottomSheet && f.getView() != null));
        CreateUserCategoryBottomSheet create = (CreateUserCategoryBottomSheet) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CreateUserCategoryBottomSheet).findFirst().get();
        CreateUserCategoryBottomSheet.getBinding(create).inputEditText.setText("قفسه سفر");
        CreateUserCategoryBottomSheet.getBinding(create).buttonWithLoading.performClick();
        DialogFragment[] shelves = {null};
        waitFor(() -> (shelves[0] = (DialogFragment) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet
                && f.getView() != null && find(((DialogFragment) f).getDialog().getWindow().getDecorView(), "قفسه سفر") != null).findFirst().orElse(null)) != null);
        View dialog = shelves[0].getDialog().getWindow().getDecorView();
        tap(find(dialog, "قفسه سفر"));
        dialog.findViewById(R.id.text_view_save).performClick();
        waitFor(() -> !shelves[0].isAdded());
        return shelved;
    }

    /**
     * Selects the list's first two books and marks them read with the bulk bar, holding the mark's
     * upload (on Rx's io scheduler) until the library sync that the mark starts is over; then both
     * are read (waiting out a sync that follows) and the finished list shows them. Their ids.
     */
    private static List<Integer> markTwoReadOverTheSyncTheMarkStarts(MainActivity a, LibraryFragment library) throws Exception {
        java.util.concurrent.CountDownLatch synced = new java.util.concurrent.CountDownLatch(1);
        library.getViewModel().librarySyncProvider.listeners.add(new unnamed.LibraryListener() {
            @Override public void onSyncStarted() {}
            @Override public void onSyncFinished(boolean success) { synced.countDown(); }
        });
        return markTwoRead(a, library, synced);
    }

    /** As above, holding the mark's upload until upload opens. */
    private static List<Integer> markTwoRead(MainActivity a, LibraryFragment library, java.util.concurrent.CountDownLatch upload) throws Exception {
        ir.privazo.repository.model.library.LibrarySyncProvider sync = library.getViewModel().librarySyncProvider;
        int first = firstBook(library);
        find(row(library, first), CoverView.BookCoverView.class).performLongClick();
        RecyclerView list = library.getLibraryList().getRecyclerView();
        waitFor(() -> list.findViewHolderForAdapterPosition(first + 1) != null && list.findViewHolderForAdapterPosition(first + 1).itemView.hasOnClickListeners());
        row(library, first + 1).performClick();
        waitFor(() -> selectionCount(a).endsWith(NumberFormatter.format(2)));
        List<Integer> ids = new ArrayList<>(library.getSelectionViewModel().getSelectionState().getValue().getSelectedIds());
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.from(task -> new Thread(() -> {
            try {
                upload.await();
            } catch (InterruptedException ignored) {
            }
            task.run();
        }).start()));
        try {
            library.requireView().findViewById(R.id.library_bulk_action_mark_read_button).performClick();
            waitFor(() -> !library.getSelectionViewModel().getSelectionState().getValue().isActive());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
            upload.countDown();
        }
        ir.privazo.repository.model.db.DbRepository db = (ir.privazo.repository.model.db.DbRepository) unnamed.FeatureFlags.repository.dbRepository;
        waitFor(() -> !sync.syncing && ids.stream().allMatch(id -> db.getBookCopy(id).isRead()));
        for (int id : ids) assertTrue(db.getBookCopy(id).isRead());
        row(library, 0).findViewById(R.id.library_stats_finished_card).performClick();
        ShadowLooper.idleMainLooper();
        LibraryFragment finished = (LibraryFragment) a.getCurrentFragment();
        waitFor(() -> finished.isAdded() && finishedIds(finished).size() == 2);
        assertEquals(new java.util.HashSet<>(ids), new java.util.HashSet<>(finishedIds(finished)));
        return ids;
    }

    static List<Integer> finishedIds(LibraryFragment finished) {
        List<Integer> ids = new ArrayList<>();
        for (Object row : finished.getLibraryList().adapter.getDiffer().getCurrentList()) {
            if (row instanceof unnamed.FirstLastBookViewData) ids.add(((unnamed.FirstLastBookViewData) row).book.getId());
        }
        return ids;
    }

    /** A desk book marked read with the bulk bar (the desk open under the list): its desk sheet offers to mark it unread. */
    @Test
    public void theBulkMarkAsReadReachesTheOpenDesk() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        waitFor(() -> titles(libraryTab(a)).size() == 3);
        ((LibraryFragment) a.getCurrentFragment()).showReminder();
        waitFor(() -> a.getCurrentFragment() instanceof unnamed.ReadingTimeFragment && a.getCurrentFragment().getView() != null
                && a.getCurrentFragment().getView().findViewById(R.id.rvReadingDesk) != null);
        RecyclerView desk = a.getCurrentFragment().getView().findViewById(R.id.rvReadingDesk);
        waitFor(() -> desk.getAdapter() != null && desk.getAdapter().getItemCount() == 3 && desk.getChildCount() == 3);
        LibraryFragment ebooks = new LibraryFragment();
        ebooks.setBundleArguments(LibraryCategory.LIBRARY_CATEGORY_EBOOK.id, "", -1);
        a.startFragment(ebooks);
        waitFor(() -> ebooks.isAdded() && titles(ebooks).size() == 2);
        find(row(ebooks, firstBook(ebooks)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        // the selected book (the list may have been reordered by its sync since it was first shown)
        int id = ebooks.getSelectionViewModel().getSelectionState().getValue().getSelectedIds().iterator().next();
        String title = ((ir.privazo.repository.model.db.DbRepository) unnamed.FeatureFlags.repository.dbRepository).getBookCopy(id).getTitle();
        ebooks.requireView().findViewById(R.id.library_bulk_action_mark_read_button).performClick();
        waitFor(() -> !ebooks.getSelectionViewModel().getSelectionState().getValue().isActive());
        a.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // the mark reaches the desk through the event bus, which emits on a background thread
        assertTrue(Wait.idleUntil(() -> deskSheetOffers(a, desk, title, a.getString(R.string.mark_as_unread))));
    }

    /** Waits out the library sync under way, then syncs once more, as a pull to refresh would. */
    private static void syncAgain(LibraryFragment library) {
        ir.privazo.repository.model.library.LibrarySyncProvider sync = library.getViewModel().librarySyncProvider;
        waitFor(() -> !sync.syncing);
        sync.sync(true, false);
        waitFor(() -> !sync.syncing);
    }

    /** The hidden books' list, opened over the current screen. */
    private static LibraryFragment openHiddenList(MainActivity a) {
        LibraryFragment hidden = new LibraryFragment();
        hidden.setBundleArguments(LibraryCategory.LIBRARY_CATEGORY_ARCHIVE.id, "", -1);
        a.startFragment(hidden);
        ShadowLooper.idleMainLooper();
        return hidden;
    }

    /** Opens the desk book's sheet by a long press (unless it is open); true if it offers the label, else it is closed again. */
    private static boolean deskSheetOffers(MainActivity a, RecyclerView desk, String title, String label) {
        String tag = ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment.TAG;
        if (a.getSupportFragmentManager().findFragmentByTag(tag) == null) {
            ((View) deskTitle(desk, title).getParent()).performLongClick();
            ShadowLooper.idleMainLooper();
        }
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        if (find(sheet.requireView(), label) != null) return true;
        sheet.dismissNow();
        return false;
    }

    /** The desk row's title, by adapter position: a row that the desk has rebuilt may still be fading out beside it. */
    private static View deskTitle(RecyclerView desk, String title) {
        for (int i = 0; i < desk.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = desk.findViewHolderForAdapterPosition(i);
            View found = row == null ? null : find(row.itemView, title);
            if (found != null) return found;
        }
        return null;
    }

    /** Selection -> shelf action -> the picker's "new shelf" -> named and saved -> picked: the shelf lists the book. */
    @Test
    public void aNewShelfTakesTheSelectedBookAndListsIt() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        int first = firstBook(library);
        String title = titles(library).get(0);
        int bookId = ((SelectableBookViewData) library.getLibraryList().adapter.getDiffer().getCurrentList().get(first)).book.getId();
        find(row(library, first), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        library.requireView().findViewById(R.id.library_bulk_action_shelf_button).performClick();
        waitFor(() -> library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG) != null);
        DialogFragment picker = (DialogFragment) library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG);
        picker.getDialog().findViewById(R.id.tv_btn_create_shelf).performClick();
        ShadowLooper.idleMainLooper();
        CreateUserCategoryBottomSheet create = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof CreateUserCategoryBottomSheet) create = (CreateUserCategoryBottomSheet) f;
        CreateUserCategoryBottomSheet.getBinding(create).inputEditText.setText("قفسه تازه");
        CreateUserCategoryBottomSheet.getBinding(create).buttonWithLoading.performClick();
        waitFor(() -> library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG) != picker
                && library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG) != null);
        DialogFragment picker2 = (DialogFragment) library.getChildFragmentManager().findFragmentByTag(BulkShelfPickerBottomSheet.TAG);
        View dialog = picker2.getDialog().getWindow().getDecorView();
        tap(find(dialog, "قفسه تازه"));
        dialog.findViewById(R.id.TV_dialog_sheet_btn).performClick();
        waitFor(() -> !library.getSelectionViewModel().getSelectionState().getValue().isActive());
        // the shelf was made on the server, under the id the device keeps, and it holds the book there
        int created = -1;
        for (mybook.server.Catalog.User u : server.catalog.users.values()) {
            for (java.util.Map.Entry<Integer, String> e : u.shelves.entrySet()) if (e.getValue().equals("قفسه تازه")) created = e.getKey();
            if (u.shelves.get(created) != null) assertTrue(u.shelfBooks.get(created).contains(bookId));
        }
        assertTrue(created != -1);
        LibraryFragment shelf = new LibraryFragment();
        shelf.setBundleArguments(LibraryCategory.LIBRARY_USER_CATEGORY.id, "قفسه تازه", created);
        a.startFragment(shelf);
        ShadowLooper.idleMainLooper();
        waitFor(() -> shelf.isAdded() && titles(shelf).size() == 1);
        assertEquals(Arrays.asList(title), titles(shelf));
    }

    /**
     * Shelves of the account (from another device) come with the library sync; a book's sheet
     * shows the shelf that holds the book ticked, and puts the book on another one, keeping it there.
     */
    @Test
    public void theSheetPutsABookOnTheAccountsShelf() throws Exception {
        for (mybook.server.Catalog.User u : server.catalog.users.values()) {
            u.shelves.put(7, "قفسه دوم");
            u.shelfBooks.put(7, new java.util.LinkedHashSet<>(u.owned));
            u.shelves.put(77, "قفسه اول");
        }
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        String title = titles(library).get(0);
        int bookId = ((SelectableBookViewData) library.getLibraryList().adapter.getDiffer().getCurrentList().get(firstBook(library))).book.getId();
        row(library, firstBook(library)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet.getDialog().getWindow().getDecorView(), a.getString(R.string.add_to_list)));
        DialogFragment[] shelves = {null};
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet) shelves[0] = (DialogFragment) f;
            return shelves[0] != null;
        });
        View dialog = shelves[0].getDialog().getWindow().getDecorView();
        // the footer's cancel reads on the footer (it was white on white)
        android.widget.TextView cancel = dialog.findViewById(R.id.text_view_cancel);
        View footer = cancel;
        while (!(footer.getBackground() instanceof android.graphics.drawable.ColorDrawable)) footer = (View) footer.getParent();
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(cancel.getCurrentTextColor(),
                ((android.graphics.drawable.ColorDrawable) footer.getBackground()).getColor()) >= 3);
        View held = find(dialog, "قفسه دوم");
        while (find(held, android.widget.CompoundButton.class) == null) held = (View) held.getParent();
        assertTrue(((android.widget.CompoundButton) find(held, android.widget.CompoundButton.class)).isChecked());
        tap(find(dialog, "قفسه اول"));
        dialog.findViewById(R.id.text_view_save).performClick();
        LibraryFragment shelf = new LibraryFragment();
        shelf.setBundleArguments(LibraryCategory.LIBRARY_USER_CATEGORY.id, "قفسه اول", 77);
        waitFor(() -> !shelves[0].isAdded());
        for (mybook.server.Catalog.User u : server.catalog.users.values()) {
            if ("demo@example.com".equals(u.email)) assertTrue(u.shelfBooks.get(7).contains(bookId) && u.shelfBooks.get(77).contains(bookId));
        }
        a.startFragment(shelf);
        ShadowLooper.idleMainLooper();
        waitFor(() -> shelf.isAdded() && titles(shelf).size() == 1);
        assertEquals(Arrays.asList(title), titles(shelf));
    }

    /** A book's sheet offers a user without shelves a new shelf: its sheet's save button shows its word, and the saved shelf is offered for the book. */
    @Test
    public void theNewShelfSheetsSaveButtonHasItsWord() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        row(library, firstBook(library)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet.getDialog().getWindow().getDecorView(), a.getString(R.string.create_a_new_list)));
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CreateUserCategoryBottomSheet && f.getView() != null));
        CreateUserCategoryBottomSheet create = (CreateUserCategoryBottomSheet) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CreateUserCategoryBottomSheet).findFirst().get();
        CreateUserCategoryBottomSheet.getBinding(create).inputEditText.setText("قفسه سفر");
        ir.zennetro.presentation.views.ButtonWithLoading save = CreateUserCategoryBottomSheet.getBinding(create).buttonWithLoading;
        assertEquals(a.getString(R.string.library_save), save.textView.getText().toString().replace("\u200f", ""));
        assertTrue(save.textView.isShown() && save.textView.getWidth() > 0);
        save.performClick();
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet
                && f.getView() != null && find(((DialogFragment) f).getDialog().getWindow().getDecorView(), "قفسه سفر") != null));
    }

    /** In the night theme the shelf manager that a book sheet's "new shelf" opens: its footer's "new shelf" and "save" read on the footer. */
    @Test
    public void inTheNightThemeTheShelfManagersFooterReads() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        row(library, firstBook(library)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet.getDialog().getWindow().getDecorView(), a.getString(R.string.create_a_new_list)));
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CreateUserCategoryBottomSheet && f.getView() != null));
        CreateUserCategoryBottomSheet create = (CreateUserCategoryBottomSheet) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CreateUserCategoryBottomSheet).findFirst().get();
        CreateUserCategoryBottomSheet.getBinding(create).inputEditText.setText("قفسه شب");
        CreateUserCategoryBottomSheet.getBinding(create).buttonWithLoading.performClick();
        DialogFragment[] shelves = {null};
        waitFor(() -> (shelves[0] = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet && f.getView() != null).findFirst().orElse(null)) != null);
        View dialog = shelves[0].getDialog().getWindow().getDecorView();
        for (int id : new int[] {R.id.text_view_create, R.id.text_view_save}) {
            TextView word = dialog.findViewById(id); // its own face is a ripple: the footer's is behind it
            assertTrue(word.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((View) word.getParent(), word.getCurrentTextColor()));
        }
    }

    /** A book hidden from the library: on the hidden list its action sheet removes it from the library after the confirmation. */
    @Test
    public void theHiddenListsSheetRemovesABookFromTheLibrary() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        int id = ((SelectableBookViewData) library.getLibraryList().adapter.getDiffer().getCurrentList().get(firstBook(library))).book.getId();
        find(row(library, firstBook(library)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        library.requireView().findViewById(R.id.library_bulk_action_primary_button).performClick();
        waitFor(() -> !library.getSelectionViewModel().getSelectionState().getValue().isActive());
        LibraryFragment hidden = openHiddenList(a);
        waitFor(() -> hidden.isAdded() && rowOf(hidden, id) != -1);
        row(hidden, rowOf(hidden, id)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet.getDialog().getWindow().getDecorView(), a.getString(R.string.remove_from_library)));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        waitFor(() -> rowOf(hidden, id) == -1);
        assertEquals(-1, rowOf(hidden, id));
        assertNull(((ir.privazo.repository.model.db.DbRepository) unnamed.FeatureFlags.repository.dbRepository).getBookCopy(id));
        for (mybook.server.Catalog.User u : server.catalog.users.values()) assertTrue(!u.owned.contains(id));
    }

    /** A book's sheet hides it: it leaves the library for the hidden list, whose sheet brings it back. */
    @Test
    public void theSheetHidesABookAndTheHiddenListsSheetBringsItBack() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        int id = ((SelectableBookViewData) library.getLibraryList().adapter.getDiffer().getCurrentList().get(firstBook(library))).book.getId();
        row(library, firstBook(library)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet.getDialog().getWindow().getDecorView(), a.getString(R.string.archive)));
        waitFor(() -> rowOf(library, id) == -1);
        assertEquals(-1, rowOf(library, id));
        LibraryFragment hidden = openHiddenList(a);
        waitFor(() -> hidden.isAdded() && rowOf(hidden, id) != -1);
        row(hidden, rowOf(hidden, id)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet2 = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet2.getDialog().getWindow().getDecorView(), a.getString(R.string.remove_from_arcive_library)));
        waitFor(() -> rowOf(hidden, id) == -1);
        assertEquals(-1, rowOf(hidden, id));
        a.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        waitFor(() -> rowOf(library, id) != -1);
        assertTrue(rowOf(library, id) != -1);
    }

    /** A book hidden with the bulk bar goes back to the library from the hidden list's sheet. */
    @Test
    public void theHiddenListsSheetBringsBackABulkHiddenBook() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        find(row(library, rowOf(library, 5)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        library.requireView().findViewById(R.id.library_bulk_action_primary_button).performClick();
        waitFor(() -> !library.getSelectionViewModel().getSelectionState().getValue().isActive());
        LibraryFragment hidden = openHiddenList(a);
        waitFor(() -> hidden.isAdded() && rowOf(hidden, 5) != -1);
        row(hidden, rowOf(hidden, 5)).findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        tap(find(sheet.getDialog().getWindow().getDecorView(), a.getString(R.string.remove_from_arcive_library)));
        waitFor(() -> rowOf(hidden, 5) == -1);
        assertEquals(-1, rowOf(hidden, 5));
    }

    /** The bulk bar's hide takes a book off the list; restored with the hidden list's bulk bar, it is back. */
    @Test
    public void theBulkRestoreBringsTheBookBackToTheLibrary() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        find(row(library, rowOf(library, 5)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        library.requireView().findViewById(R.id.library_bulk_action_primary_button).performClick();
        waitFor(() -> rowOf(library, 5) == -1);
        assertEquals(-1, rowOf(library, 5)); // the bulk hide takes it off the shown list (the selection's BookShelfEvent)
        LibraryFragment hidden = openHiddenList(a);
        waitFor(() -> hidden.isAdded() && rowOf(hidden, 5) != -1);
        find(row(hidden, rowOf(hidden, 5)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        View back = hidden.requireView().findViewById(R.id.library_bulk_action_shelf_button);
        Wait.until(() -> back.isShown() && back.getWidth() > 0); // the bar's two buttons (the slots' weights cleared) have their width
        back.performClick();
        waitFor(() -> rowOf(hidden, 5) == -1);
        a.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        waitFor(() -> rowOf(library, 5) != -1);
        assertTrue(rowOf(library, 5) != -1);
    }

    /** The search button opens the library search; typing narrows the list to the matching book. */
    @Test
    public void searchFindsTheBookByItsTitle() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        library.onActionButtonSelected(library.requireView(), 1);
        ShadowLooper.idleMainLooper();
        LibraryFragment search = (LibraryFragment) a.getCurrentFragment();
        ((TextView) a.findViewById(R.id.library_search_edit)).setText("بوف");
        waitFor(() -> titles(search).size() == 1);
        assertEquals(Arrays.asList("بوف کور"), titles(search));
    }

    /** The e-books list's sort row opens the sort options; sorting by title reorders the list. */
    @Test
    public void sortingByTitleReordersTheList() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        waitFor(() -> titles(libraryTab(a)).size() == 3);
        LibraryFragment ebooks = new LibraryFragment();
        ebooks.setBundleArguments(LibraryCategory.LIBRARY_CATEGORY_EBOOK.id, "", -1);
        a.startFragment(ebooks);
        ShadowLooper.idleMainLooper();
        waitFor(() -> ebooks.isAdded() && titles(ebooks).size() == 2);
        row(ebooks, 0);
        tap(ebooks.getLibraryList().getRecyclerView().findViewById(R.id.library_header_sort_row));
        ShadowLooper.idleMainLooper();
        DialogFragment sort = (DialogFragment) ebooks.getChildFragmentManager().findFragmentByTag("LibrarySort");
        tap(find(sort.getDialog().getWindow().getDecorView(), a.getString(R.string.library_sort_title)));
        List<String> byTitle = new ArrayList<>(titles(ebooks));
        java.util.Collections.sort(byTitle);
        waitFor(() -> titles(ebooks).equals(byTitle));
        assertEquals(byTitle, titles(ebooks));
        assertEquals(a.getString(R.string.library_sort_title), ebooks.getViewModel().selectedSortOption.title);
    }

    /** The filter page's "audio" chip narrows the library to the audiobook; closing its chip in the list brings all back. */
    @Test
    public void theAudioFilterNarrowsTheLibraryUntilItsChipIsClosed() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        a.startFragment(new LibraryFilterFragment()); // nothing in the tree opens the filter page
        ShadowLooper.idleMainLooper();
        tap(find(a.getCurrentFragment().requireView(), a.getString(R.string.audioBook2)));
        a.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        waitFor(() -> titles(library).size() == 1);
        assertEquals(Arrays.asList("قصه‌های شب"), titles(library));
        Chip chip = (Chip) find(row(library, 0), Chip.class);
        // the chip's word reads on the chip
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(chip.getCurrentTextColor(), chip.getChipBackgroundColor().getDefaultColor()) >= 3);
        chip.performCloseIconClick();
        waitFor(() -> titles(library).size() == 3);
        assertEquals(3, titles(library).size());
    }

    /** The filter's detail pages: a picked category shows as a chip and a typed page count and an hour preset reach the filter. */
    @Test
    public void theFilterDetailPagesWriteTheirValuesIntoTheFilter() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        waitFor(() -> titles(libraryTab(a)).size() == 3);
        LibraryFilterFragment filter = new LibraryFilterFragment();
        a.startFragment(filter);
        ShadowLooper.idleMainLooper();
        tap(filter.requireView().findViewById(R.id.library_filter_category_row));
        ShadowLooper.idleMainLooper();
        LibraryFilterDetailFragment categories = (LibraryFilterDetailFragment) a.getCurrentFragment();
        categories.getTokenPicker().toggleTag("Novel");
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewGroup) categories.requireView().findViewById(R.id.library_filter_token_chips)).getChildCount());
        Chip picked = (Chip) ((ViewGroup) categories.requireView().findViewById(R.id.library_filter_token_chips)).getChildAt(0);
        assertTrue(picked.getCloseIconContentDescription().toString().contains(a.getString(R.string.chip_remove))); // its close icon says what it does
        a.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        tap(filter.requireView().findViewById(R.id.library_filter_size_row));
        ShadowLooper.idleMainLooper();
        LibraryFilterDetailFragment size = (LibraryFilterDetailFragment) a.getCurrentFragment();
        ((TextView) size.requireView().findViewById(R.id.library_filter_pages_min)).setText("150");
        tap(((ViewGroup) size.requireView().findViewById(R.id.library_filter_hours_chips)).getChildAt(1));
        ShadowLooper.idleMainLooper();
        unnamed.LibraryFilter f = filter.getViewModel().filterFlow.getValue();
        assertEquals(new java.util.HashSet<>(Arrays.asList("Novel")), f.getCategories());
        assertEquals(Integer.valueOf(150), f.getPageRange().getMin());
        assertEquals(Double.valueOf(3.0), f.getHourRange().getMin());
    }

    /** The row of the book with this id in the list. */
    static int rowOf(LibraryFragment library, int bookId) {
        List<?> rows = library.getLibraryList().adapter.getDiffer().getCurrentList();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof SelectableBookViewData && ((SelectableBookViewData) rows.get(i)).book.getId() == bookId) return i;
        }
        return -1;
    }

    /**
     * A book hidden from the library is deleted from the hidden list with the bulk action: the
     * server no longer lists it for the user, and the bulk result is shown (and taken) once.
     */
    @Test
    public void theBulkDeleteTellsTheServerAndShowsItsResult() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        find(row(library, rowOf(library, 5)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        library.requireView().findViewById(R.id.library_bulk_action_primary_button).performClick();
        waitFor(() -> !library.getSelectionViewModel().getSelectionState().getValue().isActive());
        LibraryFragment hidden = openHiddenList(a);
        waitFor(() -> hidden.isAdded() && rowOf(hidden, 5) != -1);
        find(row(hidden, rowOf(hidden, 5)), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        hidden.requireView().findViewById(R.id.library_bulk_action_primary_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        waitFor(() -> !hidden.getSelectionViewModel().getSelectionState().getValue().isActive());
        waitFor(() -> hidden.getSelectionViewModel().getPendingAction().getValue() == null);
        for (mybook.server.Catalog.User u : server.catalog.users.values()) assertTrue(!u.owned.contains(5));
        assertNull(hidden.getSelectionViewModel().getPendingAction().getValue());
    }
}
