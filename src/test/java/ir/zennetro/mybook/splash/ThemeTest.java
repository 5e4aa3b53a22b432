/*
 * Checks that themes reach the screens. Picking night in the account tab's settings saves the id
 * and repaints the main screen, and a night id saved before start paints pages across the tabs.
 * Each test starts a fresh stub server, opens MainActivity, moves between tabs through the bottom
 * navigation, and waits on the current fragment until the views it reads exist. Views are found by
 * type with the depth-first find helper, by id, or through the store tests' predicate search. Text
 * and icon colours must reach a contrast ratio of 3 against the night background.
 */
package ir.zennetro.mybook.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.ColorUtils;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.BaseProfileFragment;
import ir.zennetro.mybook.fragments.InnerAccountFragment;
import ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest;
import ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment;
import ir.zennetro.presentation.components.ThemeLayout;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import unnamed.ProfileAdapter;
import unnamed.ProfileItemType;
import unnamed.ProfileRow;
import unnamed.ThemeManager;

/** The theme picked in the account tab's settings is saved and repaints the main screen. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ThemeTest {
    /**
     * Stub backend started before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first, pre-order search: the view itself is tested first, then each child subtree in
     * index order, so the first match in layout order wins. For a FrameLayout holding a TextView
     * and then a LinearLayout with a RecyclerView, the visit order is FrameLayout, TextView,
     * LinearLayout, RecyclerView.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no view of the type anywhere under view, which includes a leaf view of
        // another type.
        return null;
    }

    @Test
    public void pickingNightInSettingsSavesItAndRepaintsTheMainScreen() {
        MainActivity a = MainScreen.start();
        // Captured before any theme is saved, so the background after the night pick can be shown
        // to differ.
        int lightBackground = ThemeManager.getCurrentTheme().getBackgroundColor(a);
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        // The condition requires the fragment, its view, and an adapter on its first RecyclerView,
        // because the rows are read from that adapter next.
        Wait.until(() -> a.getCurrentFragment() instanceof BaseProfileFragment && a.getCurrentFragment().getView() != null
                && find(a.getCurrentFragment().getView(), RecyclerView.class).getAdapter() != null);
        BaseProfileFragment account = (BaseProfileFragment) a.getCurrentFragment();
        ProfileAdapter rows = (ProfileAdapter) find(account.getView(), RecyclerView.class).getAdapter();
        // The settings row can arrive after the adapter itself, so its presence in getCurrentList
        // is waited for separately.
        Wait.until(() -> rows.getCurrentList().stream().anyMatch(r -> r.key == ProfileItemType.SETTINGS));
        ProfileRow settings = rows.getCurrentList().stream().filter(r -> r.key == ProfileItemType.SETTINGS).findFirst().get();
        // Clicking the row through the fragment's handler opens the inner account screen, whose
        // ThemeLayout holds the theme choices.
        account.onRowClick(settings);
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment && a.getCurrentFragment().getView() != null
                && find(a.getCurrentFragment().getView(), ThemeLayout.class) != null);

        // find takes the first ThemeLayout in the settings view, and a click on its night image
        // switches the theme.
        find(a.getCurrentFragment().getView(), ThemeLayout.class).imgNight.performClick();

        // The switch is checked twice: in ThemeManager's current id and in saved preferences.
        assertEquals(2, ThemeManager.getCurrentThemeId());
        // The default of 1 makes a missing key read as 1 and fail, so the id must actually have
        // been written.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(a).getInt(ThemeManager.PREF_THEME_ID, 1));
        int night = ThemeManager.getCurrentTheme().getBackgroundColor(a);
        assertNotEquals(lightBackground, night);
        // The decor view and the bottom navigation must both be painted in exactly the night
        // colour, read from their ColorDrawable backgrounds.
        assertEquals(night, ((ColorDrawable) a.findViewById(R.id.decor_view1).getBackground()).getColor());
        assertEquals(night, ((ColorDrawable) a.provideBottomNavigation().getBackground()).getColor());
        // The other tabs' labels and icons (the bar's unchecked item colour) read on the night bar.
        double tabs = ColorUtils.calculateLuminance(a.provideBottomNavigation().getItemTextColor().getDefaultColor()),
                bar = ColorUtils.calculateLuminance(night);
        // For example, tab luminance 0.6 against a night bar of 0.02 gives 0.65 / 0.07 ≈ 9.3, well
        // above 3.
        assertTrue((Math.max(tabs, bar) + 0.05) / (Math.min(tabs, bar) + 0.05) >= 3);

        // Back on the store home (made in the light theme), its book cells' titles are readable on the night page.
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.STORE);
        // The wait is for the store's first RecyclerView that already has children, since an empty
        // strip has no cell to read.
        Wait.until(() -> a.getCurrentFragment().getView() != null && ir.zennetro.mybook.fragments.StoreTest.find(a.getCurrentFragment().getView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) != null);
        RecyclerView strip = (RecyclerView) ir.zennetro.mybook.fragments.StoreTest.find(a.getCurrentFragment().getView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0);
        // Index 1 of the first cell is taken as the title; the cast throws if that child is not a
        // TextView.
        android.widget.TextView title = (android.widget.TextView) ((ViewGroup) strip.getChildAt(0)).getChildAt(1);
        double fg = ColorUtils.calculateLuminance(title.getCurrentTextColor()), bg = ColorUtils.calculateLuminance(night);
        assertTrue((Math.max(fg, bg) + 0.05) / (Math.min(fg, bg) + 0.05) >= 3);
        // So is the "more" link of a box's title row.
        double more = ColorUtils.calculateLuminance(ir.zennetro.mybook.fragments.StoreTest.text(a.getCurrentFragment().getView(),
                a.getString(R.string.box_more)).getCurrentTextColor());
        assertTrue((Math.max(more, bg) + 0.05) / (Math.min(more, bg) + 0.05) >= 3);
    }

    /** In the night theme the primary buttons' white labels read on their face: the account tab's guest login button. */
    @Test
    public void theNightThemesPrimaryButtonsCarryReadableLabels() {
        // Night is saved before the main screen starts, so the screen is built in that theme
        // rather than switched to it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = MainScreen.start();
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        Wait.until(() -> a.getCurrentFragment() instanceof BaseProfileFragment && a.getCurrentFragment().getView() != null
                && a.getCurrentFragment().getView().findViewById(R.id.acct_guest_login) != null);
        android.widget.TextView login = a.getCurrentFragment().getView().findViewById(R.id.acct_guest_login);
        // isShown requires the button and all its ancestors to be visible; readable is the check
        // shared with the store dialog tests.
        assertTrue(login.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(login));
    }

    @Test
    public void aScreenOfTheTabStacksIsPaintedInTheSavedTheme() throws Exception {
        // The night theme saved: the book details page paints its pager (syncTheme) in it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(ThemeManager.PREF_THEME_ID, 2).commit();
        // The current fragment is cast to HorizontalBookDetailsFragment on the next line, so
        // openBook must leave the book's details in front.
        MainActivity a = BookDetailsTest.openBook("کلیدر");
        HorizontalBookDetailsFragment details = (HorizontalBookDetailsFragment) a.getCurrentFragment();
        int night = ThemeManager.getCurrentTheme().getBackgroundColor(a);
        // The pager's background must equal the night colour exactly.
        assertEquals(night, ((ColorDrawable) details.binding.cardViewPager.getBackground()).getColor());
        // Its header's title reads on the night page.
        double title = ColorUtils.calculateLuminance(((android.widget.TextView) BookDetailsTest.detailsRow(a, 0).findViewById(R.id.bookDetailsTitle)).getCurrentTextColor()),
                page = ColorUtils.calculateLuminance(night);
        assertTrue((Math.max(title, page) + 0.05) / (Math.min(title, page) + 0.05) >= 3);

        // The account tab's header: a signed-in user's credit and gift-code link read on the night page.
        ir.zennetro.mybook.DemoUser.logIn(a);
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        Wait.until(() -> a.getCurrentFragment() instanceof BaseProfileFragment && a.getCurrentFragment().getView() != null
                && a.getCurrentFragment().getView().findViewById(R.id.acct_header_info) != null);
        // The info text and the action link must each reach 3 against the night background.
        for (int id : new int[] {R.id.acct_header_info, R.id.acct_header_action}) {
            double fg = ColorUtils.calculateLuminance(((android.widget.TextView) a.getCurrentFragment().getView().findViewById(id)).getCurrentTextColor()),
                    bg = ColorUtils.calculateLuminance(night);
            assertTrue((Math.max(fg, bg) + 0.05) / (Math.min(fg, bg) + 0.05) >= 3);
        }
        // About us (settings, about us): its version, update button and questions read on their faces.
        RecyclerView accountRows = find(a.getCurrentFragment().getView(), RecyclerView.class);
        ((BaseProfileFragment) a.getCurrentFragment()).onRowClick(((ProfileAdapter) accountRows.getAdapter()).getCurrentList().stream()
                .filter(r -> r.key == ProfileItemType.SETTINGS).findFirst().get());
        // The settings screen is recognised by its RecyclerView having an adapter, which is then
        // read as a ProfileAdapter.
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment && a.getCurrentFragment().getView() != null
                && find(a.getCurrentFragment().getView(), RecyclerView.class).getAdapter() != null);
        ProfileAdapter settings = (ProfileAdapter) find(a.getCurrentFragment().getView(), RecyclerView.class).getAdapter();
        Wait.until(() -> settings.getCurrentList().stream().anyMatch(r -> r.key == ProfileItemType.ABOUT_US));
        ((BaseProfileFragment) a.getCurrentFragment()).onRowClick(settings.getCurrentList().stream()
                .filter(r -> r.key == ProfileItemType.ABOUT_US).findFirst().get());
        Wait.until(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.AboutUsFragment && a.getCurrentFragment().getView() != null);
        // The version text, the update link and the questions view each go through the shared
        // readable check.
        for (int id : new int[] {R.id.about_version_text, R.id.about_check_update_text, R.id.mvQuestion}) {
            assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(a.getCurrentFragment().getView().findViewById(id)));
        }
        // So does the library's list header: the sort it is in ("Recent activity").
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.LIBRARY);
        Wait.until(() -> a.getCurrentFragment().getView() != null && a.getCurrentFragment().getView().findViewById(R.id.library_header_title) != null);
        double sort = ColorUtils.calculateLuminance(((android.widget.TextView) a.getCurrentFragment().getView().findViewById(R.id.library_header_title)).getCurrentTextColor());
        // page is the night luminance computed for the details title, reused here for the
        // library's sort label.
        assertTrue((Math.max(sort, page) + 0.05) / (Math.min(sort, page) + 0.05) >= 3);
    }
}
