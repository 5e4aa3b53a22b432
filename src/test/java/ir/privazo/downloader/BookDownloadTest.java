package ir.privazo.downloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.library.DemoUser;
import ir.privazo.library.fragment.library.LibraryFragment;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.core.MainActivity;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CoverView;
import unnamed.DownloadInfo;
import unnamed.SelectableBookViewData;

/** Job 12: a book's download from its library cell, with its notification. */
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

    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }

    static View find(View v, Class<?> type) {
        if (type.isInstance(v) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void coverClickDownloadsTheBookWithANotification() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn();
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.LIBRARY);
        ShadowLooper.idleMainLooper();
        LibraryFragment library = (LibraryFragment) a.getCurrentFragment();
        int[] position = {-1};
        assertTrue(waitFor(() -> {
            List<Object> rows = (List) library.getLibraryList().adapter.getDiffer().getCurrentList();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) instanceof SelectableBookViewData && ((SelectableBookViewData) rows.get(i)).book.getId() == 4) position[0] = i;
            }
            return position[0] >= 0;
        }));
        RecyclerView list = library.getLibraryList().recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(position[0]) != null);
        find(list.findViewHolderForAdapterPosition(position[0]).itemView, CoverView.BookCoverView.class).performClick();

        // The book's file comes from the stand-in server into the app's books folder.
        File epub = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "books/4_3.epub");
        assertTrue(waitFor(() -> {
            for (Object d : a.downloadHandler.downloader.getAll()) {
                if (((DownloadInfo) d).state == DownloadInfo.STATE_FINISHED && epub.length() > 0) return true;
            }
            return false;
        }));
        // The finished download's notification, under the book's negated id (book 4: the notifier
        // cancels id -1, its progress notification, after posting, so book 1's would not stay).
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(waitFor(() -> shadowOf(nm).getNotification(-4) != null));
    }
}
