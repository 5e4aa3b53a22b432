package ir.privazo.worker.myworkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import io.realm.Realm;
import io.realm.RealmList;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.zennetro.mybook.DemoUser;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.BookRepository;
import unnamed.FeatureFlags;
import unnamed.PushRequest;
import unnamed.WorkerRequest;

/** The app's background work, queued through its worker manager and run by WorkManager with the app's worker factory. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WorkersTest {
    private StubServer server;
    private DefaultWorkerManager workers;

    /**
     * The host as a device would be: Robolectric leaves ApplicationInfo.processName null (a device
     * gives the package name; WorkManager's in-process scheduler took the app for a secondary
     * process and ran nothing), keeps WorkManager's static instance from an earlier test's
     * application (dropped, and this application's own made at once from its configuration, under
     * WorkManager's lock: left to be made on first use, an earlier test's worker thread still
     * finishing, asking for WorkManager with its own application, made it first, and that one ran
     * this test's work with the earlier test's objects and its stopped server), and its network
     * lacks the VALIDATED capability that the CONNECTED constraint asks for.
     */
    public static void deviceHost() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        Field lock = WorkManagerImpl.class.getDeclaredField("sLock");
        lock.setAccessible(true);
        synchronized (lock.get(null)) {
            for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
                Field instance = WorkManagerImpl.class.getDeclaredField(name);
                instance.setAccessible(true);
                instance.set(null, null);
            }
            WorkManager.initialize(app, ((androidx.work.Configuration.Provider) app).getWorkManagerConfiguration());
        }
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        deviceHost();
        DemoUser.logIn();
        // The app's worker manager (a singleton in its Hilt graph): it queues the work on WorkManager.
        workers = new DefaultWorkerManager(RuntimeEnvironment.getApplication(), FeatureFlags.repository.commonServiceProxy);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits (at most 10 s) until the unique work has finished, and gives its last state. */
    static WorkInfo.State finish(String uniqueName) throws Exception {
        WorkInfo.State state = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(uniqueName).get();
            state = infos.isEmpty() ? null : infos.get(infos.size() - 1).getState();
            if (state != null && state.isFinished()) break;
        }
        ShadowLooper.idleMainLooper();
        return state;
    }

    static List<String> libraryTitles() {
        List<String> titles = new ArrayList<>();
        for (BookWrapper b : BookRepository.getInstance(RuntimeEnvironment.getApplication()).getAllMyBooks(0, 20, 2, false, 0)) {
            titles.add(b.getTitle());
        }
        return titles;
    }

    @Test
    public void librarySyncBringsTheUsersBooks() throws Exception {
        workers.syncLibrary();
        assertEquals(WorkInfo.State.SUCCEEDED, finish(DefaultWorkerManager.SYNC_LIBRARY));
        List<String> titles = libraryTitles();
        assertEquals(3, titles.size());
        assertTrue(titles.contains("قصه‌های شب"));
    }

    /** A library the server sends in pages: while it has more, the worker queues its next run, named by the page's version. */
    @Test
    public void librarySyncGoesOnWhileTheServerHasMore() throws Exception {
        server.catalog.extra.put("libdiffPageSize", 2);
        workers.syncLibrary();
        assertEquals(WorkInfo.State.SUCCEEDED, finish(DefaultWorkerManager.SYNC_LIBRARY));
        long version = 0;
        for (mybook.server.Catalog.User u : server.catalog.users.values()) if ("demo@example.com".equals(u.email)) version = u.libraryVersion;
        // The first page brought two of the three books; its version names the next run.
        assertEquals(WorkInfo.State.SUCCEEDED, finish(version + ".2"));
        assertEquals(3, libraryTitles().size());
    }

    @Test
    public void highlightPullBringsTheServersNoteOfABook() throws Exception {
        workers.syncLibrary();
        finish(DefaultWorkerManager.SYNC_LIBRARY);
        // A note made on another device reaches the server through the app's sync client.
        BookHighlight h = new BookHighlight();
        h.setBookId(1);
        h.setLocalId("other-device-1");
        h.setNote("یادداشت");
        CommonServiceProxy proxy = FeatureFlags.repository.commonServiceProxy;
        ((ApiProviderImpl) FeatureFlags.repository.apiProvider).syncApi()
                .pushChanges(new PushRequest(proxy.getSession(), proxy.getAccount().id, new BookHighlight[]{h})).blockingFirst();

        workers.pullHighlights(1);
        assertEquals(WorkInfo.State.SUCCEEDED, finish(DefaultWorkerManager.PULL_HIGHLIGHT));
        // The worker hands the notes to an async Realm write: wait for it.
        String note = null;
        for (long end = System.currentTimeMillis() + 5000; note == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            Realm realm = Realm.getDefaultInstance();
            BookHighlight pulled = realm.where(BookHighlight.class).equalTo("bookId", 1).findFirst();
            note = pulled == null ? null : pulled.getNote();
            realm.close();
        }
        assertEquals("یادداشت", note);
    }

    @Test
    public void logoutCleanupEmptiesTheLibrary() throws Exception {
        workers.syncLibrary();
        finish(DefaultWorkerManager.SYNC_LIBRARY);
        workers.startLogoutCleanup();
        assertEquals(WorkInfo.State.SUCCEEDED, finish(LogoutCleanupWorker.UNIQUE_NAME));
        assertEquals(0, libraryTitles().size());
    }

    @Test
    public void theLogoutFromTheAccountTabEndsItsProgressOnceTheCleanupIsDone() throws Exception {
        ir.zennetro.mybook.core.MainActivity a = ir.zennetro.mybook.MainScreen.start();
        DemoUser.logIn(a);
        a.provideBottomNavigation().setSelectedItemId(ir.privazo.generics.base.MservicesActivity.PROFILE);
        ir.zennetro.mybook.Wait.until(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.BaseProfileFragment
                && a.getCurrentFragment().getView() != null);
        ((ir.zennetro.mybook.fragments.BaseProfileFragment) a.getCurrentFragment()).confirmLogout();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ir.zennetro.mybook.R.id.confirm_ok).performClick();
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(WorkInfo.State.SUCCEEDED, finish(LogoutCleanupWorker.UNIQUE_NAME));
        assertTrue(ir.zennetro.mybook.Wait.idleUntil(() -> !progress.isShowing()));
    }

    /** Waits (at most 5 s) for an async Realm write the worker handed on, and gives what it read. */
    static <T> T await(Supplier<T> read) throws Exception {
        T value = null;
        for (long end = System.currentTimeMillis() + 5000; value == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            value = read.get();
        }
        return value;
    }

    static <T> T readRealm(java.util.function.Function<Realm, T> query) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return query.apply(realm);
        } finally {
            realm.close();
        }
    }

    @Test
    public void pdfHighlightPullBringsTheServersPdfNote() throws Exception {
        workers.syncLibrary();
        finish(DefaultWorkerManager.SYNC_LIBRARY);
        // A PDF note made on another device reaches the server through the app's sync client.
        PdfHighlight h = new PdfHighlight();
        h.setBookId(1);
        h.setLocalId("other-device-pdf");
        h.setPageIndex(3);
        h.setNote("حاشیه");
        CommonServiceProxy proxy = FeatureFlags.repository.commonServiceProxy;
        ((ApiProviderImpl) FeatureFlags.repository.apiProvider).syncApi()
                .runWorker(new WorkerRequest(proxy.getSession(), proxy.getAccount().id, new PdfHighlight[]{h})).blockingFirst();

        workers.pullPdfHighlights(1);
        assertEquals(WorkInfo.State.SUCCEEDED, finish(DefaultWorkerManager.PULL_PDF_HIGHLIGHT));
        PdfHighlight pulled = await(() -> readRealm(r -> {
            PdfHighlight p = r.where(PdfHighlight.class).equalTo("bookId", 1).findFirst();
            return p == null ? null : r.copyFromRealm(p);
        }));
        assertEquals("حاشیه", pulled.getNote());
        assertEquals(3, pulled.getPageIndex());
    }

    @Test
    public void bookLinkRefreshStoresTheAudiobooksFreshLinks() throws Exception {
        workers.syncLibrary();
        finish(DefaultWorkerManager.SYNC_LIBRARY);
        workers.refreshBookLinks(5, 1);
        assertEquals(WorkInfo.State.SUCCEEDED, finish(DefaultWorkerManager.REFRESH_BOOK_LINKS + "_5"));
        BookWrapper book = ((DbRepository) FeatureFlags.repository.dbRepository).getBookCopy(5);
        assertFalse(book.getAudioFilesOnLocal().isEmpty());
        for (BookFile f : book.getAudioFilesOnLocal()) assertTrue(f.getLink(), f.getLink().startsWith(server.url()));
    }

    @Test
    public void keepUpdatePushesTheUnsyncedNote() throws Exception {
        workers.syncLibrary();
        finish(DefaultWorkerManager.SYNC_LIBRARY);
        BookHighlight h = new BookHighlight();
        h.setNote("یادداشت محلی");
        DbRepository db = (DbRepository) FeatureFlags.repository.dbRepository;
        assertTrue(db.addHighlight(h, 1));

        workers.scheduleKeepUpdate(true);
        assertEquals(WorkInfo.State.SUCCEEDED, finish(DefaultWorkerManager.KEEP_UPDATE_ONE_TIME));
        // The pushed note is marked synced with the server's id.
        BookHighlight pushed = await(() -> readRealm(r -> {
            BookHighlight b = r.where(BookHighlight.class).equalTo("note", "یادداشت محلی").equalTo("isChangesCommitted", true).findFirst();
            return b == null ? null : r.copyFromRealm(b);
        }));
        assertTrue(pushed.getServerId() != null && !pushed.getServerId().isEmpty());
    }

    @Test
    public void highlightPushWorkerFinishes() throws Exception {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueueUniqueWork("TG_PushHighlight",
                androidx.work.ExistingWorkPolicy.REPLACE, new androidx.work.OneTimeWorkRequest.Builder(HighlightPushWorker.class).build());
        assertEquals(WorkInfo.State.SUCCEEDED, finish("TG_PushHighlight"));
    }

    @Test
    public void keepUpdateKeepsTheServersSettings() throws Exception {
        workers.scheduleKeepUpdate(true);
        assertEquals(WorkInfo.State.SUCCEEDED, finish(DefaultWorkerManager.KEEP_UPDATE_ONE_TIME));
        // The answer's systemParams are the app's settings: the contact-us page reads the support phone.
        assertEquals("021-00000000", FeatureFlags.repository.commonServiceProxy.cache.get("PREFS_SUPPORT_PHONE"));
        assertEquals(Boolean.TRUE, FeatureFlags.repository.commonServiceProxy.cache.get("PREFS_CHECK_IN_PARAMS")); // the account tab's check-in row
    }

    @Test
    public void offlineReminderReachesTheServer() throws Exception {
        PrivazoAppRepository repo = FeatureFlags.repository;
        ReadingReportViewModel report = new ReadingReportViewModel((ApiRepository) repo.apiRepository, (DbRepository) repo.dbRepository,
                repo.apiProvider, workers, new ir.privazo.downloader.base.MyDownloadHandler(repo.application, repo, repo.bookCoverRepository, repo.eventFlowBus),
                repo.bookCoverRepository, repo.commonServiceProxy, repo.eventFlowBus, repo.application);
        ReminderWrapper reminder = new ReminderWrapper();
        reminder.setHour(21);
        reminder.setMinute(30);
        reminder.setRepeating(true);
        reminder.setRepeatingDays(new RealmList<>(1, 3));
        // Offline the reminder waits in a worker (TG_AddReadingDeskBook) until the network is back.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        shadowOf(cm).setActiveNetworkInfo(null);
        report.scheduleReminder(RuntimeEnvironment.getApplication(), reminder, true);
        String key = "reminders:" + repo.commonServiceProxy.getAccount().id;
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("TG_AddReadingDeskBook").get().get(0).getState());
        assertNull(server.catalog.extra.get(key));
        // The network comes back: WorkManager's network callback hears of it and runs the worker.
        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        assertEquals(WorkInfo.State.SUCCEEDED, finish("TG_AddReadingDeskBook"));
        assertEquals("{\"readingReminders\":[{\"time\":1290,\"dayOfWeek\":1},{\"time\":1290,\"dayOfWeek\":3}],\"enableReminder\":true}",
                String.valueOf(server.catalog.extra.get(key)));
    }
}
