package ir.privazo.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.DemoUser;
import ir.privazo.library.fragment.library.LibraryFragment;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CoverView;
import unnamed.DownloadInfo;
import unnamed.DownloadInfoBase;
import unnamed.PlaybackListener;
import unnamed.SelectableBookViewData;

/** A book's download from its library cell, with its notification; its stop, its failure and its removal. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BookDownloadTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits (at most 8 s) for done, then lets the main looper settle once more. */
    static boolean waitFor(BooleanSupplier done) {
        Wait.idleUntil(8000, done);
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }

    public static View find(View v, Class<?> type) {
        if (type.isInstance(v) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first view under root (itself included) showing text, or null. */
    public static View withText(View v, String text) {
        // (the app's text views add a direction mark to their texts)
        if (v instanceof TextView && ((TextView) v).getText().toString().replaceAll("[\u200e\u200f]", "").equals(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The library tab's cell of the given book, once the list shows it. */
    static View libraryCell(MainActivity a, int bookId) throws InterruptedException {
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.LIBRARY);
        ShadowLooper.idleMainLooper();
        return cell((LibraryFragment) a.getCurrentFragment(), bookId);
    }

    /** The list's cell of the given book, once the list shows it. */
    public static View cell(LibraryFragment library, int bookId) {
        int[] position = {-1};
        assertTrue(waitFor(() -> {
            List<Object> rows = (List) library.getLibraryList().adapter.getDiffer().getCurrentList();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) instanceof SelectableBookViewData && ((SelectableBookViewData) rows.get(i)).book.getId() == bookId) position[0] = i;
            }
            return position[0] >= 0;
        }));
        RecyclerView list = library.getLibraryList().getRecyclerView();
        list.scrollToPosition(position[0]);
        waitFor(() -> list.findViewHolderForAdapterPosition(position[0]) != null);
        return list.findViewHolderForAdapterPosition(position[0]).itemView;
    }

    static File bookFile() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "books/4_3.epub");
    }

    /** The book's latest download record, or null. */
    static DownloadInfo record(MainActivity a) {
        DownloadInfo last = null;
        for (Object d : a.downloadHandler.downloader.getAll()) {
            if (String.valueOf(((DownloadInfo) d).tag).startsWith("4:")) last = (DownloadInfo) d;
        }
        return last;
    }

    /** Library tab -> a text book's cover: its file comes from the server; the cell shows it downloaded. */
    public static View download(MainActivity a) throws InterruptedException {
        View cell = libraryCell(a, 4);
        find(cell, CoverView.BookCoverView.class).performClick();
        assertTrue(waitFor(() -> record(a) != null && record(a).state == DownloadInfo.STATE_FINISHED && bookFile().length() > 0));
        assertTrue(waitFor(() -> withText(cell, string(R.string.library_cover_downloaded)) != null));
        return cell;
    }

    @Test
    public void coverClickDownloadsTheBookWithANotification() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        View cell = download(a);
        // The finished download's notification, under the book's negated id (book 4: the notifier
        // cancels id -1, its progress notification, after posting, so book 1's would not stay).
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(waitFor(() -> shadowOf(nm).getNotification(-4) != null));
        // The downloaded book opens from its cover: the reader is asked for.
        find(cell, CoverView.BookCoverView.class).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ir.zennetro.mybook.reader.epub.EpubReaderActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A downloaded book's cell bound again by the list (as when it scrolls out and back) still shows the book downloaded. */
    @Test
    public void aDownloadedBooksCellBoundAgainByTheListShowsItDownloaded() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        download(a);
        LibraryFragment library = (LibraryFragment) a.getCurrentFragment();
        library.getLibraryList().adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        assertNotNull(withText(cell(library, 4), string(R.string.library_cover_downloaded)));
    }

    /**
     * A slow network: the server answers the file only once the returned latch is let go (it serves
     * under its catalogue's lock, taken here as the download is queued; a download queued off the main
     * thread may start before its listeners hear of it, so a stopped one may keep part of its file).
     */
    CountDownLatch holdTheServer(MainActivity a) {
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        a.downloadHandler.addDownloadListener(new PlaybackListener() {
            @Override
            public void onInfoChange(DownloadInfoBase info, int change) {
                if (held.getCount() == 0) return;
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
        return release;
    }

    /** The cell's download button stops a running download; the action sheet's download resumes it. */
    @Test
    public void theCellsDownloadButtonStopsARunningDownload() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        View cell = libraryCell(a, 4);
        CountDownLatch release = holdTheServer(a);
        try {
            find(cell, CoverView.BookCoverView.class).performClick();
            assertTrue(waitFor(() -> record(a) != null && record(a).state == DownloadInfo.STATE_RUNNING));
            View button = cell.findViewById(R.id.library_cover_download_container);
            assertTrue(waitFor(() -> button.hasOnClickListeners() && withText(cell, string(R.string.library_cover_not_downloaded)) == null));
            button.performClick();
            assertTrue(waitFor(() -> withText(cell, string(R.string.library_cover_not_downloaded)) != null));
            assertEquals(DownloadInfo.STATE_PAUSED, record(a).state);
        } finally {
            release.countDown();
        }
        // The action sheet's download resumes the paused download.
        cell.findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        View item = withText(sheet.getDialog().getWindow().getDecorView(), string(R.string.download));
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        assertTrue(waitFor(() -> record(a).state == DownloadInfo.STATE_FINISHED && bookFile().length() > 0));
    }

    /** The PDF's download stopped from its cell while it still waits for the server: no file is left behind. */
    @Test
    public void aDownloadStoppedWhileWaitingLeavesNoFile() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        View cell = libraryCell(a, 1);
        CountDownLatch release = holdTheServer(a);
        DownloadInfo[] pdf = {null};
        try {
            find(cell, CoverView.BookCoverView.class).performClick();
            View button = cell.findViewById(R.id.library_cover_download_container);
            assertTrue(waitFor(() -> button.hasOnClickListeners() && withText(cell, string(R.string.library_cover_not_downloaded)) == null));
            for (Object d : a.downloadHandler.downloader.getAll()) if (String.valueOf(((DownloadInfo) d).tag).startsWith("1:")) pdf[0] = (DownloadInfo) d;
            button.performClick();
            assertTrue(waitFor(() -> withText(cell, string(R.string.library_cover_not_downloaded)) != null));
        } finally {
            release.countDown();
        }
        // the stopped transfer gets the server's answer, then ends
        assertTrue(waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(java.util.Arrays::stream)
                .noneMatch(f -> f.getClassName().equals("unnamed.DownloadController") && f.getMethodName().equals("transfer"))));
        assertEquals(DownloadInfo.STATE_PAUSED, pdf[0].state);
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "books/1_1.pdf").exists());
    }

    /** An audiobook's download button: its links come from the server, then its parts download, with the notification. */
    @Test
    public void anAudiobooksDownloadButtonDownloadsItsParts() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        View cell = libraryCell(a, 5);
        cell.findViewById(R.id.library_cover_download_container).performClick();
        assertTrue(waitFor(() -> a.downloadHandler.downloader.getAll().stream().filter(d -> String.valueOf(((DownloadInfo) d).tag).startsWith("5:"))
                .filter(d -> ((DownloadInfo) d).state == DownloadInfo.STATE_FINISHED).count() == 2));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(waitFor(() -> shadowOf(nm).getNotification(-5) != null));
    }

    @Test
    public void theActionSheetsRemovalDeletesTheFile() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        View cell = download(a);
        cell.findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        View item = withText(sheet.getDialog().getWindow().getDecorView(), string(R.string.remove_downloaded_files));
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        assertTrue(waitFor(() -> !bookFile().exists() && withText(cell, string(R.string.library_cover_not_downloaded)) != null));
        assertNull(record(a));
    }

    /** A downloaded book, hidden, then deleted with the hidden list's bulk action: its file leaves the device. */
    @Test
    public void theBulkDeleteRemovesTheDownloadedFile() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        View cell = download(a);
        LibraryFragment library = (LibraryFragment) a.getCurrentFragment();
        find(cell, CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        library.requireView().findViewById(R.id.library_bulk_action_primary_button).performClick();
        waitFor(() -> !library.getSelectionViewModel().getSelectionState().getValue().isActive());
        LibraryFragment hidden = new LibraryFragment();
        hidden.setBundleArguments(unnamed.LibraryCategory.LIBRARY_CATEGORY_ARCHIVE.id, "", -1);
        a.startFragment(hidden);
        ShadowLooper.idleMainLooper();
        find(cell(hidden, 4), CoverView.BookCoverView.class).performLongClick();
        ShadowLooper.idleMainLooper();
        hidden.requireView().findViewById(R.id.library_bulk_action_primary_button).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        assertTrue(waitFor(() -> !hidden.getSelectionViewModel().getSelectionState().getValue().isActive()));
        assertTrue(waitFor(() -> !bookFile().exists()));
    }

    @Test
    public void aFailedDownloadShowsTheAppsError() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        View cell = libraryCell(a, 4);
        // The links are handed out, then the server loses the file: its request answers 404.
        PlaybackListener losesFile = new PlaybackListener() {
            @Override
            public void onInfoChange(DownloadInfoBase info, int change) {
                synchronized (server.catalog) {
                    server.catalog.books.get(4).type = "Audio";
                }
            }

            @Override
            public void onProgressChange(DownloadInfoBase info) {
            }
        };
        a.downloadHandler.addDownloadListener(losesFile);
        find(cell, CoverView.BookCoverView.class).performClick();
        assertTrue(waitFor(() -> record(a) != null && record(a).state == DownloadInfo.STATE_FAILED));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(waitFor(() -> shadowOf(nm).getNotification(-4) != null));
        // The app's failure notification names the book.
        String named = string(R.string.start_dl_failed).replace(string(R.string.start_word_book), " '" + server.catalog.books.get(4).title + "' ");
        assertEquals(named, String.valueOf(shadowOf(nm).getNotification(-4).extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
        assertTrue(waitFor(() -> withText(cell, string(R.string.library_cover_not_downloaded)) != null));
        assertFalse(bookFile().exists() && bookFile().length() > 0);
        // The file is back on the server: a tap on the cover downloads the book anew.
        a.downloadHandler.removeDownloadListener(losesFile);
        synchronized (server.catalog) {
            server.catalog.books.get(4).type = "Text";
        }
        find(cell, CoverView.BookCoverView.class).performClick();
        assertTrue(waitFor(() -> record(a).state == DownloadInfo.STATE_FINISHED && bookFile().length() > 0));
    }

    /**
     * A downloaded book whose file is damaged, opened from its cell: the reader fails to open it,
     * removes the file, marks the book corrupted and closes; the cell takes the mark (clearing it)
     * and downloads the book again.
     */
    @Test
    public void aDamagedBookClosesTheReaderAndIsDownloadedAgain() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        View cell = download(a);
        int damagedRecord = record(a).id;
        try (FileOutputStream out = new FileOutputStream(bookFile())) {
            out.write("not an epub".getBytes());
        }
        find(cell, CoverView.BookCoverView.class).performClick();
        ShadowLooper.idleMainLooper();
        ActivityController<EpubReaderActivity> reader = Robolectric.buildActivity(EpubReaderActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        assertTrue(waitFor(() -> reader.get().isFinishing()));
        reader.pause().stop().destroy();
        assertTrue(waitFor(() -> record(a) != null && record(a).id != damagedRecord && record(a).state == DownloadInfo.STATE_FINISHED && bookFile().length() > 11));
        assertFalse(a.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0).getBoolean("CORRUPTED4", false));
        assertTrue(waitFor(() -> withText(cell, string(R.string.library_cover_downloaded)) != null));
    }
}
