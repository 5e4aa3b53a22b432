package ir.privazo.library.fragment.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.library.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.core.MainActivity;
import android.view.View;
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
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.LibraryCategory;
import unnamed.SelectableBookViewData;

/** Job 11: the library tab lists the signed-in user's books; its lists by category; the guest's invitation to log in. */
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

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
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
        DemoUser.logIn();
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        assertEquals(3, titles(library).size());
        assertTrue(titles(library).contains("بوف کور"));
    }

    @Test
    public void audiobooksListShowsOnlyAudiobooks() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn();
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
        DemoUser.logIn();
        LibraryFragment library = libraryTab(a);
        waitFor(() -> titles(library).size() == 3);
        RecyclerView list = library.getLibraryList().recyclerView;
        int first = library.getLibraryList().adapter.getDiffer().getCurrentList().size() - 3;
        waitFor(() -> list.findViewHolderForAdapterPosition(first) != null);
        list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.library_cover_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("LibraryBookBottomSheetDialogFragment");
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void guestSeesTheLoginInvitation() throws Exception {
        LibraryFragment library = libraryTab(MainScreen.start());
        View login = library.requireView().findViewById(2131363533);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertTrue(titles(library).isEmpty());
    }
}
