package ir.zennetro.mybook.dialogfragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import ir.privazo.dataprovider.data.response.ForceUpdateData;
import ir.privazo.register.RegisterActivity;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.StoreTest;
import ir.zennetro.mybook.fragments.UpdateDialogFragment;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment;
import ir.zennetro.mybook.utils.VersionFeature;
import ir.zennetro.presentation.views.ButtonWithLoading;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.InAppReviewData;
import unnamed.RemotePopupData;

/** Genre selection, the update and force-update dialogs, the remote popup, new features and in-app review. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StoreDialogsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The shown dialog of that class (its content view), waiting for it at most 15 s (as Wait). */
    static View dialog(MainActivity a, Class<? extends DialogFragment> type) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    return ((DialogFragment) f).getDialog().getWindow().getDecorView();
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return StoreTest.find(root, v -> v instanceof android.widget.TextView
                && ((android.widget.TextView) v).getText().toString().contains(text)) != null;
    }

    @Test
    public void genreSelectionListsTheGenresOfTheStore() throws Exception {
        MainActivity a = MainScreen.start();
        a.showGenreSelection(true);
        View d = dialog(a, SelectGenreDialogFragment.class);
        assertNotNull(d);
        RecyclerView list = d.findViewById(R.id.genreList);
        for (int i = 0; i < 150 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(shows(d, "تاریخ"));
    }

    @Test
    public void aGuestSavingGenresIsSentToRegister() throws Exception {
        MainActivity a = MainScreen.start();
        a.showGenreSelection(true);
        View d = dialog(a, SelectGenreDialogFragment.class);
        for (int i = 0; i < 150 && !shows(d, "تاریخ"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        d.findViewById(R.id.genreSave).performClick(); // nothing chosen yet: nothing happens
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(a).getNextStartedActivity());
        StoreTest.click(StoreTest.text(d, "تاریخ"));
        d.findViewById(R.id.genreSave).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSignedInUserSavingGenresSeesTheServersMessage() throws Exception {
        // a signed-in user (who has a nickname): the genre choice is saved, not sent to register
        MainActivity a = MainScreen.start();
        ir.zennetro.mybook.DemoUser.logIn(a);
        a.showGenreSelection(true);
        View d = dialog(a, SelectGenreDialogFragment.class);
        for (int i = 0; i < 150 && !shows(d, "تاریخ"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        StoreTest.click(StoreTest.text(d, "تاریخ"));
        d.findViewById(R.id.genreSave).performClick();
        assertTrue(shows(dialog(a, GenreSuccessDialogFragment.class), "موضوع‌های مورد علاقه‌تان ذخیره شد."));
    }

    @Test
    public void aTapOnTheGenreSuccessButtonClosesTheDialog() throws Exception {
        MainActivity a = MainScreen.start();
        ir.zennetro.mybook.DemoUser.logIn(a);
        a.showGenreSelection(true);
        View d = dialog(a, SelectGenreDialogFragment.class);
        for (int i = 0; i < 150 && !shows(d, "تاریخ"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        StoreTest.click(StoreTest.text(d, "تاریخ"));
        d.findViewById(R.id.genreSave).performClick();
        View success = dialog(a, GenreSuccessDialogFragment.class);
        ButtonWithLoading button = (ButtonWithLoading) StoreTest.find(success, v -> v instanceof ButtonWithLoading);
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        // a real tap (touch down and up at its middle), which a disabled button does not turn into a click
        long t = android.os.SystemClock.uptimeMillis();
        float x = button.getWidth() / 2f, y = button.getHeight() / 2f;
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            assertTrue(!(f instanceof GenreSuccessDialogFragment) || ((DialogFragment) f).getDialog() == null || !((DialogFragment) f).getDialog().isShowing());
        }
    }

    /** A button with a word whose colour reads on its face (contrast of at least 3 to 1). */
    static boolean readable(ButtonWithLoading button) {
        android.graphics.drawable.Drawable d = button.backgroundView.getBackground();
        int face = d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : ((GradientDrawable) d).getColor().getDefaultColor();
        double a = ColorUtils.calculateLuminance(face), b = ColorUtils.calculateLuminance(button.textView.getCurrentTextColor());
        return button.textView.getText().toString().trim().length() > 0 && (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05) >= 3;
    }

    /** A text whose colour reads on the face behind it (the nearest background; contrast of at least 3 to 1). */
    public static boolean readable(android.widget.TextView text) {
        return readable(text, text.getCurrentTextColor());
    }

    /** A colour drawn on the view (a word's, an icon's tint) that reads on the face behind it. */
    public static boolean readable(View view, int colour) {
        return contrastOnFace(view, colour) >= 3;
    }

    /** The contrast of a colour drawn on the view against the face behind it (the nearest background, in the view's state). */
    public static double contrastOnFace(View view, int colour) {
        View v = view;
        while (v.getBackground() == null) {
            v = (View) v.getParent();
        }
        android.graphics.drawable.Drawable d = v.getBackground().getCurrent(); // a state list's face in the view's state
        int face = d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : ((GradientDrawable) d).getColor().getDefaultColor();
        double a = ColorUtils.calculateLuminance(face), b = ColorUtils.calculateLuminance(colour);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    /** The app's preferences, where a force update or a remote popup waits for the next start. */
    static SharedPreferences stored() {
        return new Prefs(RuntimeEnvironment.getApplication(), null).prefs;
    }

    @Test
    public void updateIntentAndForceUpdateShowTheirDialogs() throws Exception {
        stored().edit().putString("PREFS_FORCE_UPDATE_DATA", new Gson().toJson(
                new ForceUpdateData("نسخه تازه", "برنامه را به‌روز کنید", null, server.url() + "/app.apk"))).commit();
        MainActivity a = MainScreen.start(); // the start shows a stored force update
        View force = dialog(a, ForceUpdateDialog.class);
        assertTrue(shows(force, "نسخه تازه"));
        assertTrue(shows(force, "برنامه را به‌روز کنید"));
        assertTrue(readable(StoreTest.text(force, "نسخه تازه")));
        assertTrue(readable((ButtonWithLoading) force.findViewById(R.id.force_update_button)));
        // Its update button opens the update's link (MainActivity hears the OpenUrlEvent); the
        // button ignores taps in the first 600 ms of the clock, so the clock moves on first.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        force.findViewById(R.id.force_update_button).performClick();
        assertTrue(Wait.idleUntil(() -> {
            Intent started = shadowOf(a).peekNextStartedActivity();
            return started != null && (server.url() + "/app.apk").equals(String.valueOf(started.getData()));
        }));
        shadowOf(a).clearNextStartedActivities();

        a.onNewIntent(MainActivity.newIntent(a, 1022));
        assertTrue(shows(dialog(a, UpdateDialogFragment.class), "به‌روزرسانی"));
    }

    /**
     * After an upgrade the start shows the new-features list (raw/new_feature.json) in the main
     * screen's message dialog, as the first commit's MainActivity does; NewFeaturesDialog and the
     * in-app review dialog have no opener in the current code and are opened directly below.
     */
    @Test
    public void anUpgradeShowsTheNewFeaturesAtStart() throws Exception {
        // the application is made before the test, so the upgrade that onAppUpdated records is set here
        java.lang.reflect.Field upgraded = ir.zennetro.mybook.core.MyBookApplication.class.getDeclaredField("showNewFeaturesDialog");
        upgraded.setAccessible(true);
        upgraded.set(null, true);
        ir.zennetro.mybook.core.MyBookApplication.previousVersion = 980;
        stored().edit().putBoolean("NEW_FEATURES_INDICATOR", true).commit();
        try {
            MainScreen.start();
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(d);
            assertTrue(d.isShowing() && shows(d.getWindow().getDecorView(), "Themes: light"));
            assertTrue(!stored().getBoolean("NEW_FEATURES_INDICATOR", true));
        } finally {
            upgraded.set(null, false);
            ir.zennetro.mybook.core.MyBookApplication.previousVersion = 0;
        }
    }

    @Test
    public void remotePopupNewFeaturesAndReviewShowTheirTexts() throws Exception {
        stored().edit().putString("PREFS_REMOTE_POPUP", new Gson().toJson(new RemotePopupData("پیام تازه", "متن پیام", "باشه", null))).commit();
        MainActivity a = MainScreen.start(); // the main screen's resume shows a stored popup once
        View popup = dialog(a, RemotePopupDialogFragment.class);
        assertTrue(shows(popup, "پیام تازه"));
        assertTrue(shows(popup, "متن پیام"));
        assertTrue(readable((ButtonWithLoading) popup.findViewById(R.id.popup_action_button)));
        assertNull(stored().getString("PREFS_REMOTE_POPUP", null));

        VersionFeature v = new VersionFeature();
        v.version = 984;
        v.features = new String[] {"تم شب"};
        NewFeaturesDialog features = new NewFeaturesDialog();
        features.setBundleArguments(new VersionFeature[] {v});
        features.show(a.getSupportFragmentManager(), null);
        assertTrue(shows(dialog(a, NewFeaturesDialog.class), "تم شب"));

        InAppReviewDialogFragment.newInstance(new InAppReviewData("نظر شما", "از برنامه راضی هستید؟", "بله", "نه"))
                .show(a.getSupportFragmentManager(), null);
        assertTrue(shows(dialog(a, InAppReviewDialogFragment.class), "از برنامه راضی هستید؟"));
    }

    /** The force update and the in-app review open about as wide as the screen (their windows shrank to the 48dp logo and the close icon, 80 and 64 px, breaking their words). */
    @Test
    public void theForceUpdateAndReviewDialogsOpenWide() throws Exception {
        stored().edit().putString("PREFS_FORCE_UPDATE_DATA", new Gson().toJson(
                new ForceUpdateData("نسخه تازه", "برنامه را به‌روز کنید", null, server.url() + "/app.apk"))).commit();
        MainActivity a = MainScreen.start();
        assertTrue(dialog(a, ForceUpdateDialog.class).getWidth() >= a.getWindow().getDecorView().getWidth() * 3 / 4);
        InAppReviewDialogFragment.newInstance(new InAppReviewData("نظر شما", "از برنامه راضی هستید؟", "بله", "نه"))
                .show(a.getSupportFragmentManager(), null);
        assertTrue(dialog(a, InAppReviewDialogFragment.class).getWidth() >= a.getWindow().getDecorView().getWidth() * 3 / 4);
    }

    /** In the night theme the genre dialog's save word, off until a genre is picked, reads on its face (Material's 38% black on 12% black over the night bar). */
    @Test
    public void theGenreDialogsSaveReadsInTheNightTheme() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = MainScreen.start();
        a.showGenreSelection(true);
        android.widget.Button save = dialog(a, SelectGenreDialogFragment.class).findViewById(R.id.genreSave);
        int face = ColorUtils.compositeColors(save.getBackgroundTintList().getColorForState(save.getDrawableState(), 0),
                ((ColorDrawable) ((View) save.getParent()).getBackground()).getColor());
        assertTrue(!save.isEnabled() && ColorUtils.calculateContrast(ColorUtils.compositeColors(save.getCurrentTextColor(), face), face) >= 3);
    }

    /** In the night theme the force-update dialog's button words read on its face. */
    @Test
    public void theForceUpdateButtonReadsInTheNightTheme() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        stored().edit().putString("PREFS_FORCE_UPDATE_DATA", new Gson().toJson(
                new ForceUpdateData("نسخه تازه", "برنامه را به‌روز کنید", null, server.url() + "/app.apk"))).commit();
        View force = dialog(MainScreen.start(), ForceUpdateDialog.class);
        assertTrue(readable((ButtonWithLoading) force.findViewById(R.id.force_update_button)));
    }
}
